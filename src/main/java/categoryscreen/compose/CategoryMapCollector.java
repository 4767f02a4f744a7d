package categoryscreen.compose;

import app.billing.PairingViewModel;

import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import fg.l_2;

import java.util.Map;
import java.util.Set;

import app.glance.util.k1_2;

/**
 * Coroutine block that receives each emitted category map and writes the matching flags.
 */
public final class CategoryMapCollector extends kg.h_2 implements rg.e_2 {
    public Object L$0;
    public final CategoryScreenViewModel viewModel;

    public CategoryMapCollector(CategoryScreenViewModel categoryScreenViewModel, ig.d_2 continuation) {
        super(2, continuation);
        this.viewModel = categoryScreenViewModel;
    }

    @Override
    public final ig.d_2 create(Object value, ig.d_2 continuation) {
        CategoryMapCollector categoryMapCollector = new CategoryMapCollector(this.viewModel, continuation);
        // The emitted value is kept in L$0 for invokeSuspend.
        categoryMapCollector.L$0 = value;
        return categoryMapCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CategoryMapCollector) create((Map) p0, (ig.d_2) p1)).invokeSuspend(l_2.a);
    }

    // Copies the user's category flags into the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        Set<Map.Entry<String, Boolean>> entrySet;
        jg.a_2 coroutineSingletons = jg.a_2.COROUTINE_SUSPENDED;
        k1_2.y0(result);
        Map<String, Boolean> map = (Map) this.L$0;
        // A null map leaves every flag as it was; nothing is reset.
        if (map != null && (entrySet = map.entrySet()) != null) {
            CategoryScreenViewModel categoryScreenViewModel = this.viewModel;
            for (Map.Entry<String, Boolean> entry : entrySet) {
                // Keys are compared exactly: "quizzy" feeds quizzyEnabled, and unknown keys are
                // ignored.
                if (yd.a_2.v(entry.getKey(), "yourself")) {
                    categoryScreenViewModel.yourselfEnabled.setValue(entry.getValue());
                } else if (yd.a_2.v(entry.getKey(), "quizzy")) {
                    categoryScreenViewModel.quizzyEnabled.setValue(entry.getValue());
                } else if (yd.a_2.v(entry.getKey(), "fun")) {
                    categoryScreenViewModel.funEnabled.setValue(entry.getValue());
                }
                // Adult and conflict flags are copied only while reminderNeeded is true. It is
                // read again for each entry, so a change during the loop takes effect for the
                // remaining entries.
                if ((Boolean) ((PairingViewModel) categoryScreenViewModel.userManager).reminderNeeded.getValue()) {
                    if (yd.a_2.v(entry.getKey(), "adult")) {
                        categoryScreenViewModel.adultEnabled.setValue(entry.getValue());
                    } else if (yd.a_2.v(entry.getKey(), "conflict")) {
                        categoryScreenViewModel.conflictEnabled.setValue(entry.getValue());
                    }
                }
            }
        }
        return l_2.a;
    }
}
