package app.zalvelin.dispatch;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * Result callback of ScreenLambda id 0 (the launcher registration of rememberLauncherForActivityResult):
 * kind 0 hands each result to the onResult function the state holds at that moment.
 */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final State currentOnResult;
    public final int kind;

    public ResultCallback(State currentOnResult, int kind) {
        this.currentOnResult = currentOnResult;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) this.currentOnResult.getValue()).invoke(result);
    }
}
