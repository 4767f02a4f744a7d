package app.settings;

import android.content.Context;

import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel;

import tf.PremiumComposables;

/**
 * The type is fixed at construction, and any int is accepted.
 */
public final class FeedbackAction extends sg.j_2 implements rg.a_2 {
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
        switch (this.$actionType) {
            case 0:
                // sendReport runs after sendEmail in every branch; if sendEmail throws, no report
                // is sent.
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
    public final Object b() {
        fg.l_2 unit = fg.l_2.a;
        // All branches call openEmail, which switches on the same type again, so only openEmail
        // chooses the subject.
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
