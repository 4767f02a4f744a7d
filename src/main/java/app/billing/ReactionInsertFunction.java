/*
 * Bound function reference to ReactionDao.insertAll that inserts one Reaction per call inside a
 * Room transaction.
 */
package app.billing;

import dao.ReactionDao;
import app.model.Reaction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class ReactionInsertFunction extends AdaptedFunctionReference implements Function1 {
    public ReactionInsertFunction(ReactionDao reactionDao) {
        // Stores reactionDao as the bound receiver, which invoke reads back through this.receiver.
        super(1, reactionDao, ReactionDao.class, "insertAll", "insertAll([Lat/example/zalvelin/data/entity/Reaction;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The one argument is wrapped in a one-element array to match insertAll's array parameter.
        Reaction[] p0 = {(Reaction) obj};
        Intrinsics.checkNotNullParameter(p0[0], "p0");
        ReactionDao reactionDao = (ReactionDao) this.receiver;
        androidx.room.RoomDatabase roomDatabase = reactionDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            reactionDao.insertionAdapter.insert(p0);
            roomDatabase.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if insert throws, and Room rolls the insert back unless
            // setTransactionSuccessful was reached.
            roomDatabase.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
