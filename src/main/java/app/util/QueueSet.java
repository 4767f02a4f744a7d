package app.util;

import q5.g_2;

/**
 * Five separate queues, each built with its own int from 7 to 11.
 */
public final class QueueSet {
    public final g_2 stateQueue = new g_2(7);
    public final g_2 eventQueue = new g_2(8);
    public final g_2 timerQueue = new g_2(9);
    public final g_2 retryQueue = new g_2(10);
    public final g_2 errorQueue = new g_2(11);
}
