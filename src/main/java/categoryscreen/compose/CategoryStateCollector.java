/*
 * Suspend lambda that takes the partner's User and copies flags from its categoryConfig map into
 * the view model's partner-side state. create makes a fresh instance for the same view model and
 * parks the incoming user in L$0. invoke runs create and then invokeSuspend, which never suspends.
 * The key rules match CategoryMapCollector, but here the partner fields are written.
 */
package categoryscreen.compose;

import app.billing.PairingViewModel;

import app.model.User;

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


public final class CategoryStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The User given to create; null means no partner data, so no state changes.
     */
    public Object L$0;
    public final CategoryScreenViewModel viewModel;

    public CategoryStateCollector(CategoryScreenViewModel categoryScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = categoryScreenViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        CategoryStateCollector categoryStateCollector = new CategoryStateCollector(this.viewModel, continuation);
        categoryStateCollector.L$0 = value;
        return categoryStateCollector;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a User or null, or the cast throws.
        return ((CategoryStateCollector) create((User) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    // Copies the partner's category flags into the view model.
    @Override
    public final Object invokeSuspend(Object result) {
        Set<Map.Entry<String, Boolean>> entrySet;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any field changes.
        ResultKt.throwOnFailure(result);
        User user = (User) this.L$0;
        if (user != null) {
            // A user whose categoryConfig is null also leaves every partner field as it was.
            Map<String, Boolean> map = user.categoryConfig;
            if (map != null && (entrySet = map.entrySet()) != null) {
                CategoryScreenViewModel categoryScreenViewModel = this.viewModel;
                for (Map.Entry<String, Boolean> entry : entrySet) {
                    // Yourself, quizzy and fun keys are always copied; keys other than the five
                    // handled ones are ignored.
                    if (Intrinsics.areEqual(entry.getKey(), "yourself")) {
                        categoryScreenViewModel.partnerYourselfEnabled.setValue(entry.getValue());
                    } else if (Intrinsics.areEqual(entry.getKey(), "quizzy")) {
                        categoryScreenViewModel.partnerQuizzyEnabled.setValue(entry.getValue());
                    } else if (Intrinsics.areEqual(entry.getKey(), "fun")) {
                        categoryScreenViewModel.partnerFunEnabled.setValue(entry.getValue());
                    }
                    // Adult and conflict keys are copied only while reminderNeeded is true, and
                    // the flag is read again for each entry. E.g. with it false, {conflict=true,
                    // yourself=true} sets only partnerYourselfEnabled.
                    if ((Boolean) ((PairingViewModel) categoryScreenViewModel.userManager).reminderNeeded.getValue()) {
                        if (Intrinsics.areEqual(entry.getKey(), "adult")) {
                            categoryScreenViewModel.partnerAdultEnabled.setValue(entry.getValue());
                        } else if (Intrinsics.areEqual(entry.getKey(), "conflict")) {
                            categoryScreenViewModel.partnerConflictEnabled.setValue(entry.getValue());
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
