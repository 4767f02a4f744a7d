package categoryscreen.compose;

import app.billing.PairingViewModel;

import app.model.User;

import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import fg.l_2;

import java.util.Map;
import java.util.Set;

import app.glance.util.k1_2;

/**
 * Coroutine block that receives the partner User and writes the partner flags.
 */
public final class CategoryStateCollector extends kg.h_2 implements rg.e_2 {
    public Object L$0;
    public final CategoryScreenViewModel viewModel;

    public CategoryStateCollector(CategoryScreenViewModel categoryScreenViewModel, ig.d_2 continuation) {
        super(2, continuation);
        this.viewModel = categoryScreenViewModel;
    }

    @Override
    public final ig.d_2 create(Object value, ig.d_2 continuation) {
        CategoryStateCollector categoryStateCollector = new CategoryStateCollector(this.viewModel, continuation);
        // The emitted User is kept in L$0 for invokeSuspend.
        categoryStateCollector.L$0 = value;
        return categoryStateCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CategoryStateCollector) create((User) p0, (ig.d_2) p1)).invokeSuspend(l_2.a);
    }

    // Copies the partner's category flags into the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        Set<Map.Entry<String, Boolean>> entrySet;
        jg.a_2 coroutineSingletons = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(result);
        User user = (User) this.L$0;
        // A null user or null map leaves the partner flags as they were, with no reset to false.
        if (user != null) {
            Map<String, Boolean> map = user.categoryConfig;
            if (map != null && (entrySet = map.entrySet()) != null) {
                CategoryScreenViewModel categoryScreenViewModel = this.viewModel;
                for (Map.Entry<String, Boolean> entry : entrySet) {
                    // Same key strings as the user's map. Unknown keys are ignored.
                    if (yd.a_2.v(entry.getKey(), "yourself")) {
                        categoryScreenViewModel.partnerYourselfEnabled.setValue(entry.getValue());
                    } else if (yd.a_2.v(entry.getKey(), "quizzy")) {
                        categoryScreenViewModel.partnerQuizzyEnabled.setValue(entry.getValue());
                    } else if (yd.a_2.v(entry.getKey(), "fun")) {
                        categoryScreenViewModel.partnerFunEnabled.setValue(entry.getValue());
                    }
                    // The gate reads the view model's reminderNeeded, not a partner value, and is
                    // read again for each entry.
                    if ((Boolean) ((PairingViewModel) categoryScreenViewModel.userManager).reminderNeeded.getValue()) {
                        if (yd.a_2.v(entry.getKey(), "adult")) {
                            categoryScreenViewModel.partnerAdultEnabled.setValue(entry.getValue());
                        } else if (yd.a_2.v(entry.getKey(), "conflict")) {
                            categoryScreenViewModel.partnerConflictEnabled.setValue(entry.getValue());
                        }
                    }
                }
            }
        }
        return l_2.a;
    }
}
