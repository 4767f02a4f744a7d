package at.talrerix.zalvelin.ui.screens.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import analytics.EventLogger;

import common.Pair2;

import app.settings.ViewModelAction;
import settings.SettingsFlowCollector;

import app.model.User;

import state.MutableValueState;
import state.ValueState;

import app.billing.PairingViewModel;
import app.billing.ReminderScheduler;
import app.billing.AppPreferences;

import domain.PurchaseStore;
import domain.IapManager;
import domain.PairingActions;

import util.AppContainer;

import helpers.ComposeHelpers;

import app.glance.util.GlanceUtils;

import checks.NullChecks;

/**
 * Settings screen state. Every flag starts false and changes only through updateStates,
 * dismissDialog or the collector launched at the end of the constructor.
 */
public final class SettingsViewModel extends ViewModel {
    public final PairingActions userManager;
    public final PurchaseStore questionManager;
    public final EventLogger eventLogger;
    public final AppPreferences sharedPrefManager;
    public final IapManager iapManager;

    /**
     * Read once here and never refreshed, so it stays null if no user was loaded when the view
     * model was built.
     */
    public final String userId;

    public final MutableValueState premiumFlag;
    public final MutableValueState notificationsFlag;
    public final MutableValueState loadingFlag;
    public final MutableValueState dialogShown;
    public final MutableValueState pendingFlag;
    public final MutableValueState userAdultSetting;
    public final MutableValueState partnerAdultSetting;
    public final MutableValueState userFlag;
    public final MutableValueState partnerFlag;
    public final MutableValueState reminderEnabled;

    public SettingsViewModel(
        PairingActions userManager,
        PurchaseStore questionManager,
        EventLogger eventLogger,
        AppPreferences sharedPrefManager,
        ReminderScheduler reminderManager,
        IapManager iapManager
    ) {
        NullChecks.requireParameter(userManager, "userManager");
        NullChecks.requireParameter(questionManager, "questionManager");
        NullChecks.requireParameter(eventLogger, "eventLogger");
        NullChecks.requireParameter(sharedPrefManager, "sharedPrefManager");
        NullChecks.requireParameter(reminderManager, "reminderManager");
        NullChecks.requireParameter(iapManager, "iapManager");

        super();

        this.userManager = userManager;
        this.questionManager = questionManager;
        this.eventLogger = eventLogger;
        this.sharedPrefManager = sharedPrefManager;
        this.iapManager = iapManager;

        ValueState userFlow = ((PairingViewModel)this.userManager).user;
        User user = (User)userFlow.getValue();
        this.userId = user != null ? user.id : null;

        this.premiumFlag = ComposeHelpers.stateOf(false);
        this.notificationsFlag = ComposeHelpers.stateOf(false);
        this.loadingFlag = ComposeHelpers.stateOf(false);
        ComposeHelpers.stateOf(sharedPrefManager.preferences.getBoolean(sharedPrefManager.flagKey, false));
        this.dialogShown = ComposeHelpers.stateOf(false);
        this.pendingFlag = ComposeHelpers.stateOf(false);
        this.userAdultSetting = ComposeHelpers.stateOf(false);
        this.partnerAdultSetting = ComposeHelpers.stateOf(false);
        this.userFlag = ComposeHelpers.stateOf(false);
        this.partnerFlag = ComposeHelpers.stateOf(false);
        this.reminderEnabled = ComposeHelpers.stateOf(false);

        // Seeds the flags from the current user, partner and premium values before the collector
        // starts; the premium value is what fills the pendingSplit parameter.
        ValueState userFlow2 = ((PairingViewModel)this.userManager).user;
        User user2 = (User)userFlow2.getValue();
        ValueState partnerFlow = ((PairingViewModel)this.userManager).partner;
        User partnerUser = (User)partnerFlow.getValue();
        ValueState premiumFlow = ((PairingViewModel)this.userManager).premium;
        this.updateStates(user2, partnerUser, (Boolean)premiumFlow.getValue());

        // Keeps the snapshot flow collected for as long as the scope obtained for this view model
        // stays active.
        AppContainer.launchIn(
            AppContainer.onEach(
                ComposeHelpers.snapshotFlow(new ViewModelAction(this, 1)),
                new SettingsFlowCollector(this, null)
            ),
            GlanceUtils.viewModelScope(this)
        );
    }

    public final void dismissDialog() {
        this.dialogShown.setValue(false);
    }

    /**
     * Logs nothing when no user id was captured at construction.
     */
    public final void sendReport() {
        String id = this.userId;
        if (id != null) {
            EventLogger logger = this.eventLogger;
            logger.getClass();
            Bundle params = AppContainer.bundleOf(new Pair2("userID", id));
            logger.client.logEvent(params, "report");
        }
    }

    /**
     * Acts only while premium is true; otherwise every state keeps its earlier value. A null user
     * returns before the partner states are touched, so partner values update only when both users
     * are present.
     */
    public final void updateStates(User user, User partner, boolean pendingSplit) {
        Boolean isPremium = (Boolean)((PairingViewModel)this.userManager).premium.getValue();

        if (isPremium) {
            AppPreferences shared = this.sharedPrefManager;
            String showPlusQuestionPref = shared.showPlusQuestionKey;
            // A missing preference counts as enabled, so reminderEnabled then equals pendingSplit
            // alone.
            boolean isEnabled = shared.preferences.getBoolean(showPlusQuestionPref, true);
            Boolean isReminderEnabled = isEnabled && pendingSplit;
            this.reminderEnabled.setValue(isReminderEnabled);

            if (user == null) {
                return;
            }

            // A missing "adult" entry is treated as false rather than left unset.
            Boolean isAdultEnabled = (Boolean)user.settings.get("adult");
            Boolean adultStatus = isAdultEnabled != null ? isAdultEnabled.booleanValue() : false;
            this.userAdultSetting.setValue(adultStatus);

            Boolean isPushEnabled = user.pushEnabled;
            this.userFlag.setValue(isPushEnabled);

            if (partner == null) {
                return;
            }

            // Same default for the partner: no "adult" entry means false.
            Boolean isPartnerAdultEnabled = (Boolean)partner.settings.get("adult");
            Boolean partnerAdultStatus = isPartnerAdultEnabled != null ? isPartnerAdultEnabled.booleanValue() : false;
            this.partnerAdultSetting.setValue(partnerAdultStatus);

            Boolean isPartnerPushEnabled = partner.pushEnabled;
            this.partnerFlag.setValue(isPartnerPushEnabled);
        }
    }
}
