/*
 * Holds the three arguments of timestampToDays so that suspending call can run as a coroutine
 * body: the view model, the new start timestamp and a Context. copy rebuilds the object for a new
 * continuation, and call hands the fields and the continuation it is given to the function.
 */
package app.profile;

import android.content.Context;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import app.coroutines.SuspendCallLambda;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that stores a new relationship start and counts the days together from it
 * (TimestampDaysKt.timestampToDays).
 */
public final class TimestampDays extends SuspendCallLambda {
    public final ProfileViewModel model;
    public final long startTimestamp;
    public final Context context;

    public TimestampDays(ProfileViewModel model, long startTimestamp, Context context, Continuation completion) {
        super(completion);
        this.model = model;
        this.startTimestamp = startTimestamp;
        this.context = context;
    }

    @Override
    protected SuspendCallLambda copy(Continuation completion) {
        // All three fields go into the copy, so a rerun stores the same start for the same model.
        return new TimestampDays(this.model, this.startTimestamp, this.context, completion);
    }

    @Override
    protected Object call(Continuation continuation) {
        return TimestampDaysKt.timestampToDays(this.model, this.startTimestamp, this.context, continuation);
    }
}
