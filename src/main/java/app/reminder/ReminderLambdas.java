/*
 * Builds two composable lambda wrappers once, when the class is first loaded, around reminder body
 * objects held in ComposableSingletons.
 */
package app.reminder;

import at.talrerix.zalvelin.ui.generalcomposables.ComposableSingletons;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ReminderLambdas {
    public static final ComposableLambdaImpl firstReminderLambda;
    public static final ComposableLambdaImpl secondReminderLambda;

    static {
        ComposableSingletons firstBody = ComposableSingletons.firstReminderBody;
        // The int is the wrapper's fixed key and false turns off tracking, so the same instance
        // serves every composition.
        firstReminderLambda = new ComposableLambdaImpl(1197120795, false, firstBody);
        ComposableSingletons secondBody = ComposableSingletons.secondReminderBody;
        secondReminderLambda = new ComposableLambdaImpl(-757881027, false, secondBody);
    }
}
