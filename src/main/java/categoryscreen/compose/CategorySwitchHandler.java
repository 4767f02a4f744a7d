/*
 * One-argument toggle callback for the premium-gated category cards: variant 0 acts on
 * QuestionCategory.Adult and other variants on QuestionCategory.Conflict. If premiumUnlocked is
 * true when the toggle happens, the new value is passed to the user manager's toggleCategory.
 * Otherwise the toggle is dropped and the navigator opens the premium purchase route.
 */
package categoryscreen.compose;

import app.billing.PairingViewModel;

import app.model.QuestionCategory;

import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import kotlin.Unit;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CategorySwitchHandler extends Lambda implements Function1 {
    /**
     * Read on each toggle, not at construction, so a change in the unlock state takes effect
     * without rebuilding this handler.
     */
    public final State premiumUnlocked;
    public final int variant;
    public final DestinationsNavigator navigator;
    public final CategoryScreenViewModel viewModel;

    public CategorySwitchHandler(CategoryScreenViewModel viewModel, DestinationsNavigator navigator, State premiumUnlocked, int variant) {
        super(1);
        this.variant = variant;
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.premiumUnlocked = premiumUnlocked;
    }

    // Toggles the category when premium is unlocked, otherwise opens the premium screen.
    public final void onToggle(boolean enabled) {
        switch (this.variant) {
            case 0:
                if ((Boolean) this.premiumUnlocked.getValue()) {
                    ((PairingViewModel) this.viewModel.userManager).toggleCategory(QuestionCategory.Adult, enabled);
                } else {
                    // The requested value is discarded here; e.g. switching the adult card on
                    // while locked changes no category and only navigates.
                    this.navigator.navigate("buy_premium_screen", false, routes.RouteOptions.BUY_PREMIUM);
                }
                return;
            default:
                if ((Boolean) this.premiumUnlocked.getValue()) {
                    ((PairingViewModel) this.viewModel.userManager).toggleCategory(QuestionCategory.Conflict, enabled);
                } else {
                    this.navigator.navigate("buy_premium_screen", false, routes.RouteOptions.BUY_PREMIUM);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // p0 must be a non-null Boolean, since it is cast and unboxed.
                onToggle((Boolean) p0);
                return unit;
            default:
                onToggle((Boolean) p0);
                return unit;
        }
    }
}
