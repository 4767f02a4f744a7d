package app.reminder;

import at.talrerix.zalvelin.ui.generalcomposables.ComposableSingletons;

import composeinternal.LayoutNode;

/**
 * Both entries are built once when the class loads, so every use shares the same two instances.
 */
public abstract class ReminderLambdas {
    public static final LayoutNode firstReminderLambda;
    public static final LayoutNode secondReminderLambda;

    static {
        ComposableSingletons firstBody = ComposableSingletons.firstReminderBody;
        firstReminderLambda = new LayoutNode(1197120795, firstBody, false);
        ComposableSingletons secondBody = ComposableSingletons.secondReminderBody;
        secondReminderLambda = new LayoutNode(-757881027, secondBody, false);
    }
}
