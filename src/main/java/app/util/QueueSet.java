package app.util;

import at.talrerix.zalvelin.data.database.DatabaseMigration;

/**
 * The database module: the five migrations of AppDatabase, from version 5 to 10 one step each
 * (the singleton component adds them to the Room builder in this order).
 */
public final class QueueSet {
    public final DatabaseMigration stateQueue = new DatabaseMigration(5);
    public final DatabaseMigration eventQueue = new DatabaseMigration(6);
    public final DatabaseMigration timerQueue = new DatabaseMigration(7);
    public final DatabaseMigration retryQueue = new DatabaseMigration(8);
    public final DatabaseMigration errorQueue = new DatabaseMigration(9);
}
