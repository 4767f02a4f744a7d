/*
 * Result callback for the today screen with two modes. Mode 0 receives a navigation result and
 * calls handleSuccess on the view model only for a Value holding true. Any other mode calls
 * skipQuestion(false) when its argument is null.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import kotlin.Unit;

import com.ramcosta.composedestinations.result.NavResult.Canceled;
import com.ramcosta.composedestinations.result.NavResult;
import com.ramcosta.composedestinations.result.NavResult.Value;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class TodayResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final TodayViewModel viewModel;

    public TodayResultHandler(TodayViewModel todayViewModel, int mode) {
        super(1);

        this.mode = mode;
        this.viewModel = todayViewModel;
    }

    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a NavResult, and in a Value the payload must be a non-null
                // Boolean, or the check below throws.
                NavResult result = (NavResult) obj;
                // A null result throws here, before any check.
                Intrinsics.checkNotNullParameter(result, "result");
                // Only a successful result carrying true triggers the view model
                if (!(result instanceof Canceled) && result instanceof Value && (Boolean) ((Value) result).getValue()) {
                    this.viewModel.handleSuccess();
                }
                return Unit.INSTANCE;
            }
            default: {
                // A non-null argument that is not an Error throws ClassCastException; a non-null
                // Error leaves the view model untouched.
                if ((Error) obj == null) {
                    this.viewModel.skipQuestion(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
