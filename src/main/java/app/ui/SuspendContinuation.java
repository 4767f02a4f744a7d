package app.ui;

import androidx.glance.appwidget.GlanceAppWidgetManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public GlanceAppWidgetManager spilledManager;
    public Object result;
    public int label;
    public final GlanceAppWidgetManager manager;

    public SuspendContinuation(GlanceAppWidgetManager manager, Continuation completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the coroutine state-machine resume flag, before listKnownReceivers
        // runs again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.listKnownReceivers$glance_appwidget_release(this);
    }
}
