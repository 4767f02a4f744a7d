/*
 * Opens an e-mail through PremiumComposables.sendEmail and then calls the view model's sendReport,
 * packaged as a no-argument Kotlin function. The constructor fixes the action type, view model and
 * context. invoke delegates to openEmail, where the type picks the subject. The view model's
 * userId is passed along in every case.
 */
package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.premium.PremiumComposables;

public final class FeedbackAction extends Lambda implements Function0 {
    public final int $actionType;
    public final Context $context;
    public final SettingsViewModel $viewModel;

    public FeedbackAction(SettingsViewModel settingsViewModel, Context context, int i) {
        super(0);
        this.$actionType = i;
        this.$viewModel = settingsViewModel;
        this.$context = context;
    }

    // 0 reports a problem, 1 sends feedback, anything else uses an empty subject.
    public final void openEmail() {
        // Every branch passes the same context and userId and then calls sendReport; only the
        // subject differs. For example, 1 gives "Feedback" and 7 falls to the default.
        switch (this.$actionType) {
            case 0:
                PremiumComposables.sendEmail(this.$context, "Problem", this.$viewModel.userId);
                this.$viewModel.sendReport();
                return;
            case 1:
                PremiumComposables.sendEmail(this.$context, "Feedback", this.$viewModel.userId);
                this.$viewModel.sendReport();
                return;
            default:
                PremiumComposables.sendEmail(this.$context, "", this.$viewModel.userId);
                this.$viewModel.sendReport();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three cases run openEmail, so the type is examined there and not here; the result is
        // Unit in every case.
        switch (this.$actionType) {
            case 0:
                openEmail();
                return unit;
            case 1:
                openEmail();
                return unit;
            default:
                openEmail();
                return unit;
        }
    }
}
