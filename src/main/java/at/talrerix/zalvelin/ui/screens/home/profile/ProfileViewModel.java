/*
 * Backs the profile screen. It keeps refresh and screen state plus a status flow that is exposed
 * read-only. It reuses the user, partner, avatar and loaded states of the PairingViewModel that
 * userManager must be, so writes made through either model are seen by both. The constructor
 * launches DaysSinceTimestamp on the IO dispatcher and four snapshotFlow pipelines keyed by
 * ProfileFieldSelector index 0 to 3, all in viewModelScope. calculateStreak is a static helper
 * that groups answers by calendar date and counts back day by day from today.
 */
package at.talrerix.zalvelin.ui.screens.home.profile;

import androidx.lifecycle.ViewModel;

import answers.AnswerUtils;



import app.billing.AppPreferences;
import app.billing.PairingViewModel;

import app.time.TimeConstants;
import app.time.TimeUtils;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.StateFlowKt;


import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import managers.IapManager;
import managers.PairingActions;
import managers.PurchaseStore;

import app.model.Answer;

import profileflows.AvatarUpdateContinuation;
import profileflows.CountUpdateContinuation;
import app.profile.DaysSinceTimestamp;
import profileflows.EmailUpdateContinuation;
import profileflows.NameUpdateContinuation;
import profileflows.ProfileFieldSelector;


import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import uistate.ProfileState;
import uistate.ProfileStatus;
import uistate.ProfileUiIdle;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class ProfileViewModel extends ViewModel {
    public final PairingActions userManager;
    public final PurchaseStore questionManager;
    public final AppPreferences sharedPrefManager;
    public final MutableState isRefreshing;
    public final MutableState profileUiState;
    /**
     * Starts at ProfileStatus.INITIAL.
     */
    public final MutableStateFlow profileUpdates;
    /**
     * Read-only view of profileUpdates for the screen, so only code holding the mutable flow can
     * change the status.
     */
    public final StateFlow profileUpdateStore;
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState partnerAvatar;
    public final MutableState userAvatar;
    public final MutableState countState;

    /**
     * Not final: it starts as a placeholder of nulls and zeros and is replaced as data arrives.
     */
    public ProfileState currentProfile;

    // The profile's name dialog: shown while usernameDialogVisible is true; its state (a
    // uistate.UiState) starts fresh each time it opens.
    public final MutableState usernameDialogVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState usernameDialogState = SnapshotStateKt.mutableStateOf(new uistate.UiState(false), SnapshotStateKt.structuralEqualityPolicy());

    public ProfileViewModel(PairingActions userManager, PurchaseStore questionManager, IapManager iapManager, AppPreferences sharedPrefManager) {
        this.userManager = userManager;
        this.questionManager = questionManager;
        this.sharedPrefManager = sharedPrefManager;

        this.isRefreshing = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.profileUiState = SnapshotStateKt.mutableStateOf(ProfileUiIdle.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.profileUpdates = StateFlowKt.MutableStateFlow(ProfileStatus.INITIAL);
        this.profileUpdateStore = FlowKt.asStateFlow(profileUpdates);

        // The cast throws ClassCastException if userManager is any other PairingActions type.
        PairingViewModel pairingViewModel = (PairingViewModel) userManager;
        // These are the pairing model's own MutableState objects, not copies, so a write through
        // either model is seen by both.
        this.nameState = pairingViewModel.user;
        this.emailState = pairingViewModel.partner;
        this.partnerAvatar = pairingViewModel.partnerAvatar;
        this.userAvatar = pairingViewModel.userAvatar;
        this.countState = pairingViewModel.loaded;

        this.currentProfile = new ProfileState(null, null, 0, 0, 0, null);
        // Runs on the IO dispatcher in parallel with the pipelines below, with no set order
        // between its results and theirs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DaysSinceTimestamp(this, null));

        // Each pipeline emits its selected field once at start and again on every change, and the
        // matching continuation handles each value.
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ProfileFieldSelector(this, 0)), new NameUpdateContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ProfileFieldSelector(this, 1)), new EmailUpdateContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ProfileFieldSelector(this, 2)), new AvatarUpdateContinuation(this, null)), ViewModelKt.getViewModelScope(this));
        FlowKt.launchIn(FlowKt.onEach(SnapshotStateKt.snapshotFlow(new ProfileFieldSelector(this, 3)), new CountUpdateContinuation(this, null)), ViewModelKt.getViewModelScope(this));
    }

    // Counts the days, going back from today, on which both users answered. With allowSkip,
    // a single missed day right after an answered day does not end the count.
    public static final int calculateStreak(ProfileViewModel model, String userId, String partnerId, List answers, boolean allowSkip) {
        ZoneOffset zone = TimeConstants.ZONE;
        LocalDate today = TimeUtils.today();
        // Maps each date to the list of that day's answers.
        LinkedHashMap answersByDate = new LinkedHashMap<>();
        // Each answer is filed under the calendar date TimeUtils gives for its epoch second. The
        // first answer of a date creates a mutable list, and later answers for that date are
        // appended to it.
        for (Answer answer : (List<Answer>) answers) {
            ZoneOffset answerZone = TimeConstants.ZONE;
            LocalDate answerDate = TimeUtils.toLocalDate(AnswerUtils.getEpochSecond(answer));
            if (answersByDate.get(answerDate) != null) {
                List dayAnswers = (List) answersByDate.get(answerDate);
                if (dayAnswers != null) {
                    dayAnswers.add(answer);
                }
                continue;
            }
            answersByDate.put(answerDate, CollectionsKt.mutableListOf(new Answer[]{answer}));
        }
        // Today adds 1 only if both users answered. If they have not, counting still starts from
        // yesterday, so a streak that ran through yesterday is not lost before today's answers
        // come in.
        List todayAnswers = (List) answersByDate.get(today);
        int streak;
        if (todayAnswers != null && AnswerUtils.bothAnswered(userId, partnerId, todayAnswers)) {
            streak = 1;
        } else {
            streak = 0;
        }
        // skipAvailable starts as allowSkip, so with allowSkip even yesterday may be missed once.
        LocalDate comparingDate = today.minusDays(1L);
        Iterator iterator = answersByDate.entrySet().iterator();
        boolean skipAvailable = allowSkip;
        // The loop runs once per distinct answer date, and its entries are only counted, not read,
        // so at most that many days before today are checked. Example with allowSkip: answers on
        // today (both users), two days ago (both) and three days ago (both), with none yesterday,
        // give three entries. Yesterday uses the skip, two days ago makes 2 and re-arms the skip,
        // three days ago makes 3, and 3 is returned.
        while (iterator.hasNext()) {
            iterator.next();
            List dayAnswers = (List) answersByDate.get(comparingDate);
            // A day counts only when bothAnswered holds for its list, so a date with answers from
            // one user alone counts as missed.
            if (dayAnswers != null && AnswerUtils.bothAnswered(userId, partnerId, dayAnswers)) {
                streak++;
                if (allowSkip) {
                    skipAvailable = true;
                }
            } else {
                // Without allowSkip the first missed day ends the count at once: if today and
                // yesterday were answered and two days ago was not, 2 is returned.
                if (!skipAvailable) {
                    return streak;
                }
                // The skip is used up here, so a second missed day in a row returns the streak.
                skipAvailable = false;
            }
            comparingDate = comparingDate.minusDays(1L);
        }
        // Empty input gives 0, because there is no entry for today and the loop never runs.
        return streak;
    }

    /**
     * Closes the name dialog.
     */
    public final void dismissUsernameDialog() {
        usernameDialogVisible.setValue(Boolean.FALSE);
    }

    /**
     * Puts the screen back to idle and hides the refresh indicator; the status in profileUpdates
     * is left unchanged.
     */
    public final void resetState() {
        ProfileUiIdle idle = ProfileUiIdle.INSTANCE;
        profileUiState.setValue(idle);
        isRefreshing.setValue(Boolean.FALSE);
    }
}
