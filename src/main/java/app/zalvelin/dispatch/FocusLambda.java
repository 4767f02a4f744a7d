package app.zalvelin.dispatch;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument action. classId chooses which receiver is touched and how flag is applied to it.
 */
public final class FocusLambda extends Lambda implements Function0 {

    public final int classId;
    public final Object target;
    public final boolean flag;

    public FocusLambda(int id, Object target, boolean flag) {
        super(0);
        this.classId = id;
        this.target = target;
        this.flag = flag;
    }

    /**
     * This constructor is fixed to id 2, the focus branch. The view is the AndroidComposeView
     * (javac cannot read that Kotlin class file, so its View type stands here).
     */
    public FocusLambda(View view, boolean flag) {
        super(0);
        this.classId = 2;
        this.flag = flag;
        this.target = view;
    }

    public final void apply() {
        boolean value = this.flag;
        Object receiver = this.target;
        switch (this.classId) {
            case 0:
                OnBackPressedCallback callback = (OnBackPressedCallback) receiver;
                // setEnabled writes the flag before the enabled-changed listener runs, so the
                // listener sees the new value. With no listener, only the flag changes.
                callback.setEnabled(value);
                return;
            case 1:
                ((Function1) receiver).invoke(Boolean.valueOf(!value));
                return;
            default:
                View view = (View) receiver;
                // A true flag clears focus, and a false flag requests it.
                if (value) {
                    view.clearFocus();
                    return;
                } else {
                    view.requestFocus();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                apply();
                return unit;
            case 1:
                apply();
                return unit;
            default:
                apply();
                return unit;
        }
    }
}
