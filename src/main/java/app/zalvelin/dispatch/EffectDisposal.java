package app.zalvelin.dispatch;

import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.ui.window.PopupLayout;

/**
 * onDispose of ScreenLambda's effects: kind 0 unregisters the activity-result launcher, kind 9 disposes
 * the popup's composition and removes its window.
 */
public final class EffectDisposal implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public EffectDisposal(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.kind == 0) {
            ((ActivityResultLauncherHolder) this.target).unregister();
            return;
        }
        PopupLayout popup = (PopupLayout) this.target;
        popup.disposeComposition();
        popup.dismiss();
    }
}
