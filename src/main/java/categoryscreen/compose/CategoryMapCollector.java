/*
 * Suspend lambda that takes a map of category names to flags and writes the matching entries into
 * the view model's user-side state. create builds a fresh instance bound to the same view model
 * and stores the incoming map in L$0. invoke calls create and then invokeSuspend, which reads L$0
 * back. The body never suspends and returns Unit once every entry has been visited.
 */
package categoryscreen.compose;

import app.billing.PairingViewModel;

import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import kotlin.Unit;

import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class CategoryMapCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the map given to create until invokeSuspend casts it back; null is allowed.
     */
    public Object L$0;
    public final CategoryScreenViewModel viewModel;

    public CategoryMapCollector(CategoryScreenViewModel categoryScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryScreenViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CategoryMapCollector categoryMapCollector = new CategoryMapCollector(this.viewModel, continuation);
        categoryMapCollector.L$0 = value;
        return categoryMapCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CategoryMapCollector) create((Map) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the user's category flags into the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        Set<Map.Entry<String, Boolean>> entrySet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        Map<String, Boolean> map = (Map) this.L$0;
        // A null map leaves all view model state unchanged.
        if (map != null && (entrySet = map.entrySet()) != null) {
            CategoryScreenViewModel categoryScreenViewModel = this.viewModel;
            for (Map.Entry<String, Boolean> entry : entrySet) {
                // Keys other than the five handled ones fall through every check and change
                // nothing; values are set exactly as given, including null.
                if (Intrinsics.areEqual(entry.getKey(), "yourself")) {
                    categoryScreenViewModel.yourselfEnabled.setValue(entry.getValue());
                } else if (Intrinsics.areEqual(entry.getKey(), "quizzy")) {
                    categoryScreenViewModel.quizzyEnabled.setValue(entry.getValue());
                } else if (Intrinsics.areEqual(entry.getKey(), "fun")) {
                    categoryScreenViewModel.funEnabled.setValue(entry.getValue());
                }
                // The user manager's reminderNeeded flag is read again for each entry and gates
                // the adult and conflict keys. With it false, a map {adult=true, fun=false} only
                // sets funEnabled to false.
                if ((Boolean) ((PairingViewModel) categoryScreenViewModel.userManager).reminderNeeded.getValue()) {
                    if (Intrinsics.areEqual(entry.getKey(), "adult")) {
                        categoryScreenViewModel.adultEnabled.setValue(entry.getValue());
                    } else if (Intrinsics.areEqual(entry.getKey(), "conflict")) {
                        categoryScreenViewModel.conflictEnabled.setValue(entry.getValue());
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
