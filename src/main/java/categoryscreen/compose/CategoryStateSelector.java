/*
 * Zero-argument lambda that reads the user manager's current values. Variant 0 returns the user
 * value's categoryConfig map, and other variants return the partner User object itself. The two
 * result types match what CategoryMapCollector and CategoryStateCollector cast their input to.
 */
package categoryscreen.compose;

import app.billing.PairingViewModel;

import app.model.User;

import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryStateSelector extends Lambda implements Function0 {
    public final int variant;
    public final CategoryScreenViewModel viewModel;

    public CategoryStateSelector(CategoryScreenViewModel categoryScreenViewModel, int variant) {
        super(0);
        this.variant = variant;
        this.viewModel = categoryScreenViewModel;
    }

    // Variant 0 yields the user's category map, any other variant the partner.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    User value = (User) ((PairingViewModel) this.viewModel.userManager).user.getValue();
                    // A missing user gives null instead of throwing.
                    return value != null ? value.categoryConfig : null;
                }
            default:
                // No map is taken here; the whole partner User, possibly null, is returned.
                return (User) ((PairingViewModel) this.viewModel.userManager).partner.getValue();
        }
    }
}
