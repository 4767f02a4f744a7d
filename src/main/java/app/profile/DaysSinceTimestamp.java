/*
 * Wraps the one suspending call daysSinceTimestamp on the held ProfileViewModel as a coroutine
 * body object. copy builds a fresh instance around a new continuation, and call forwards the model
 * and the continuation it is given.
 */
package app.profile;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import app.coroutines.SuspendCallLambda;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body ProfileViewModel launches once: counts the days together from the stored
 * relationship start (DaysSinceTimestampKt.daysSinceTimestamp).
 */
public final class DaysSinceTimestamp extends SuspendCallLambda {
    public final ProfileViewModel model;

    public DaysSinceTimestamp(ProfileViewModel model, Continuation completion) {
        super(completion);
        this.model = model;
    }

    @Override
    protected SuspendCallLambda copy(Continuation completion) {
        // The copy keeps the same model, so it counts from the same stored start.
        return new DaysSinceTimestamp(this.model, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return DaysSinceTimestampKt.daysSinceTimestamp(this.model, continuation);
    }
}
