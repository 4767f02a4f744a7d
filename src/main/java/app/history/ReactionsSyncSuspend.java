/*
 * Coroutine body, run with the current user, that may reload reactions and then recomputes the
 * model's isUnlocked flag. When remote config enables reactions, it asks questionManager to reload
 * them for the user and the partner's uid. Afterwards isUnlocked becomes true only if a reminder
 * is needed and both users have push enabled. The body never suspends and returns Unit directly.
 */
package app.history;

import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel;

import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import managers.PairingActions;
import app.model.User;
import app.navigation.ConfigActions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.ResultKt;


public final class ReactionsSyncSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;
    /**
     * The User passed to invoke, stored by create; it may be null.
     */
    public Object input;

    public ReactionsSyncSuspend(HistoryViewModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReactionsSyncSuspend result = new ReactionsSyncSuspend(this.viewModel, continuation);
        result.input = obj;
        return result;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is built for each call, so input from one run never carries into the
        // next.
        return ((ReactionsSyncSuspend) create((User) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        User user = (User) this.input;
        boolean reactionsEnabled = FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled");
        Unit unit = Unit.INSTANCE;
        HistoryViewModel model = this.viewModel;
        if (reactionsEnabled) {
            // With reactions on, a missing user or partner returns early and isUnlocked keeps its
            // old value; with reactions off, the same nulls fall through and isUnlocked is set to
            // false.
            if (user == null) {
                return unit;
            }
            User partner = (User) ((PairingViewModel) model.userManager).partner.getValue();
            if (partner == null) {
                return unit;
            }
            // The return value of reloadReactions is not used here.
            ConfigActions errorHandler = ConfigActions.IGNORED_ERROR_10;
            ((QuestionManager) model.questionManager).reloadReactions(user, partner.uid, null, errorHandler);
        }
        MutableState visibleState = model.isUnlocked;
        PairingActions userManager = model.userManager;
        boolean reminderNeeded = (Boolean) ((PairingViewModel) userManager).reminderNeeded.getValue();
        boolean visible = false;
        // Visible only when both the user and the partner have push enabled
        if (reminderNeeded && user != null && user.pushEnabled) {
            User partner = (User) ((PairingViewModel) userManager).partner.getValue();
            if (partner != null && partner.pushEnabled) {
                visible = true;
            }
        }
        visibleState.setValue(visible);
        return unit;
    }
}
