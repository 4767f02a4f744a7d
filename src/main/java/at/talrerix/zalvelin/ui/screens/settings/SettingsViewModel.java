/*
 * Backs a settings screen with Compose observable state: dialog visibility flags plus user and
 * partner settings mirrored from the user manager. The constructor records the current user's id
 * and creates every state as false. It then seeds the states through updateStates using the user
 * manager's current user, partner and reminderNeeded values. Last, it starts a snapshot-flow
 * collection in the view-model scope. updateStates reads shared preferences and the two User
 * objects, while sendReport logs an analytics event keyed by the stored id.
 */
package at.talrerix.zalvelin.ui.screens.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import analytics.EventLogger;

import kotlin.Pair;

import app.settings.ViewModelAction;
import settings.SettingsFlowCollector;

import app.model.User;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.billing.PairingViewModel;
import app.billing.ReminderScheduler;
import app.billing.AppPreferences;

import managers.PurchaseStore;
import managers.IapManager;
import managers.PairingActions;




import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class SettingsViewModel extends ViewModel {
    public final PairingActions userManager;
    public final PurchaseStore questionManager;
    public final EventLogger eventLogger;
    public final AppPreferences sharedPrefManager;
    public final IapManager iapManager;

    /**
     * Taken once from the user manager's current user when the view model is built. It stays null
     * if no user was present then, and later user changes don't update it.
     */
    public final String userId;

    /**
     * Dialog visibility flags, each starting false; only the delete-all-local-answers one has a
     * closing method here.
     */
    public final MutableState deleteProfileDialogVisible;
    public final MutableState removePartnerDialogVisible;
    public final MutableState signOutDialogVisible;
    public final MutableState deleteAllLocalAnswersDialogVisible;
    public final MutableState changeLanguageDialogVisible;
    /**
     * Mirrors of user and partner settings, all false until updateStates copies values in; a null
     * user or partner leaves its states at their last values.
     */
    public final MutableState userAdultSetting;
    public final MutableState partnerAdultSetting;
    public final MutableState userFlag;
    public final MutableState partnerFlag;
    public final MutableState reminderEnabled;

    public SettingsViewModel(
        PairingActions userManager,
        PurchaseStore questionManager,
        EventLogger eventLogger,
        AppPreferences sharedPrefManager,
        ReminderScheduler reminderManager,
        IapManager iapManager
    ) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(questionManager, "questionManager");
        Intrinsics.checkNotNullParameter(eventLogger, "eventLogger");
        Intrinsics.checkNotNullParameter(sharedPrefManager, "sharedPrefManager");
        Intrinsics.checkNotNullParameter(reminderManager, "reminderManager");
        Intrinsics.checkNotNullParameter(iapManager, "iapManager");


        this.userManager = userManager;
        this.questionManager = questionManager;
        this.eventLogger = eventLogger;
        this.sharedPrefManager = sharedPrefManager;
        this.iapManager = iapManager;

        // The user manager is cast to PairingViewModel to reach its user, partner and
        // reminderNeeded states.
        State userFlow = ((PairingViewModel)this.userManager).user;
        User user = (User)userFlow.getValue();
        this.userId = user != null ? user.uid : null;

        this.deleteProfileDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.removePartnerDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.signOutDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(sharedPrefManager.preferences.getBoolean(sharedPrefManager.localPremiumStateKey, false), SnapshotStateKt.structuralEqualityPolicy());
        this.deleteAllLocalAnswersDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.changeLanguageDialogVisible = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.userAdultSetting = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerAdultSetting = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.userFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.partnerFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.reminderEnabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

        // The current reminderNeeded value is passed as pendingSplit, so when it is true,
        // updateStates reduces reminderEnabled to the show-plus-question preference alone.
        State userFlow2 = ((PairingViewModel)this.userManager).user;
        User user2 = (User)userFlow2.getValue();
        State partnerFlow = ((PairingViewModel)this.userManager).partner;
        User partnerUser = (User)partnerFlow.getValue();
        State premiumFlow = ((PairingViewModel)this.userManager).reminderNeeded;
        this.updateStates(user2, partnerUser, (Boolean)premiumFlow.getValue());

        // Collects snapshotFlow over ViewModelAction and runs SettingsFlowCollector on each
        // emitted value; launchIn ties the job to viewModelScope, so it stops when the view model
        // is cleared.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ViewModelAction(this, 1)), new SettingsFlowCollector(this, null)), ViewModelKt.getViewModelScope(this));
    }

    public final void dismissDeleteAllLocalAnswersDialog() {
        this.deleteAllLocalAnswersDialogVisible.setValue(false);
    }

    /**
     * Does nothing without a stored user id; otherwise logs a report analytics event with the id
     * under userID.
     */
    public final void sendReport() {
        String id = this.userId;
        if (id != null) {
            EventLogger logger = this.eventLogger;
            logger.getClass();
            Bundle params = BundleKt.bundleOf(new Pair("userID", id));
            logger.analytics.logEvent("report", params);
        }
    }

    /**
     * Copies settings into the states only while the user manager's reminderNeeded is true;
     * otherwise every state keeps its value.
     */
    public final void updateStates(User user, User partner, boolean pendingSplit) {
        Boolean isPremium = (Boolean)((PairingViewModel)this.userManager).reminderNeeded.getValue();

        if (isPremium) {
            AppPreferences shared = this.sharedPrefManager;
            String showPlusQuestionPref = shared.showPlusQuestionKey;
            boolean isEnabled = shared.preferences.getBoolean(showPlusQuestionPref, true);
            // Example: an unset preference reads as true, so pendingSplit true gives
            // reminderEnabled true, while pendingSplit false gives false whatever the preference
            // holds.
            Boolean isReminderEnabled = isEnabled && pendingSplit;
            this.reminderEnabled.setValue(isReminderEnabled);

            // Without a user, returns after setting the reminder flag, leaving the user and
            // partner states as they were.
            if (user == null) {
                return;
            }

            Boolean isAdultEnabled = (Boolean)user.categoryConfig.get("adult");
            // A missing adult key in categoryConfig counts as false.
            Boolean adultStatus = isAdultEnabled != null ? isAdultEnabled.booleanValue() : false;
            this.userAdultSetting.setValue(adultStatus);

            Boolean isPushEnabled = user.pushEnabled;
            this.userFlag.setValue(isPushEnabled);

            // Partner values are copied only when a user is also present, because a null user
            // returned earlier.
            if (partner == null) {
                return;
            }

            Boolean isPartnerAdultEnabled = (Boolean)partner.categoryConfig.get("adult");
            Boolean partnerAdultStatus = isPartnerAdultEnabled != null ? isPartnerAdultEnabled.booleanValue() : false;
            this.partnerAdultSetting.setValue(partnerAdultStatus);

            Boolean isPartnerPushEnabled = partner.pushEnabled;
            this.partnerFlag.setValue(isPartnerPushEnabled);
        }
    }
}
