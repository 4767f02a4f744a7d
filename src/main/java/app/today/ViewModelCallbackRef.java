/*
 * Zero-argument function reference that dispatches on kind to one of three receivers. The
 * constructor gives AdaptedFunctionReference the receiver's class, method name and signature, with
 * flag 8 for kinds 1 to 3 and 0 otherwise. run then casts the stored receiver to match, and invoke
 * calls run for every kind and returns Unit.INSTANCE.
 */
package app.today;

import at.talrerix.zalvelin.ui.screens.home.today.TodayViewModel;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

/**
 * Function reference whose receiver and method depend on kind. 0 is TodayViewModel, 1 and 2 are
 * DestinationsNavigator.popBackStack, and 3 is SettingsViewModel.onEmailIntent.
 */
public final class ViewModelCallbackRef extends AdaptedFunctionReference implements Function0 {
    /**
     * Selects both the metadata passed to the superclass and the branch taken in run.
     */
    public final int kind;

    /**
     * obj must match the kind: a TodayViewModel for 0, a DestinationsNavigator for 1 or 2, and a
     * SettingsViewModel for 3; otherwise run's cast throws ClassCastException.
     */
    public ViewModelCallbackRef(Object obj, int i) {
        super(0, obj, (i == 3 ? SettingsViewModel.class : (i == 1 || i == 2 ? DestinationsNavigator.class : TodayViewModel.class)), (i == 3 ? "sendReport" : (i == 1 || i == 2 ? "popBackStack" : "showWriteAnswerDialog")), (i == 3 ? "sendReport()V" : (i == 1 || i == 2 ? "popBackStack()Z" : "showWriteAnswerDialog(Lat/example/zalvelin/data/entity/Question;)V")), ((i == 3 || i == 1 || i == 2) ? 8 : 0));

        this.kind = i;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                // Clears answerDraft first and then sets isEditing to true on the receiver's
                // state.
                TodayViewModel todayViewModel = (TodayViewModel)this.receiver;
                todayViewModel.answerDraft.setValue(null);
                todayViewModel.isEditing.setValue(Boolean.TRUE);
                break;
            }
            case 1: {
                ((DestinationsNavigator)this.receiver).popBackStack();
                break;
            }
            case 2: {
                ((DestinationsNavigator)this.receiver).popBackStack();
                break;
            }
            // Reached for kind 3 and for any value not matched above.
            default: {
                ((SettingsViewModel)this.receiver).sendReport();
            }
        }
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.run();
                return Unit.INSTANCE;
            }
            case 1: {
                this.run();
                return Unit.INSTANCE;
            }
            case 2: {
                this.run();
                return Unit.INSTANCE;
            }
            default: {
                this.run();
                return Unit.INSTANCE;
            }
        }
    }
}
