package app.zalvelin.dispatch;

import ads.knock.MessageErrorType;

/**
 * Branch of ScreenLambda id 10 for each knock failure, by MessageErrorType ordinal: 1 and 4 show the
 * general error, 2 the offline message, 3 that the partner cannot receive knocks.
 */
public final class KnockResultMapping {
    public static final int[] BRANCH = new int[MessageErrorType.values().length];

    static {
        BRANCH[MessageErrorType.MESSAGEEMPTY.ordinal()] = 1;
        BRANCH[MessageErrorType.NOINTERNET.ordinal()] = 2;
        BRANCH[MessageErrorType.FCMNULLOREMPTY.ordinal()] = 3;
        BRANCH[MessageErrorType.SENDINGFAILURE.ordinal()] = 4;
    }

    private KnockResultMapping() {
    }
}
