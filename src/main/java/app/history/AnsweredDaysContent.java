/*
 * Renders one item of a lazy list of answered days. It picks the map entry at the item's index and
 * lays out each of that day's questions, sorted with ItemComparator, in a Box that holds an answer
 * card. It then emits the entry's key formatted as a text line. When the remote config flag
 * "android_reactions_enabled" is true, each question's box also gets one top-end overlay: an
 * old-answers toggle, a chip for the first stored reaction, or a react button that can open a
 * dialog. The constructor captures state shared by all items, and invoke runs once per composed
 * item.
 */
package app.history;

import android.content.Context;

import app.zalvelin.compose.MaterialJava;


import kotlin.jvm.functions.Function0;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.List;
import java.util.Map;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.CompositionLocalMap;

import app.model.AnsweredQuestion;
import app.model.Reaction;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;

import app.util2.ScreenHelpers;

import androidx.compose.foundation.layout.RowKt;


import theme.ColorPair;
import androidx.compose.runtime.EffectsKt;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import app.premium.PremiumComposables;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Four-argument Compose item lambda whose arguments arrive in this order: the LazyItemScope, the
 * boxed item index, the Composer and the boxed changed-flags int.
 */
public final class AnsweredDaysContent extends Lambda implements Function4 {
    /**
     * Holds Map.Entry elements read directly by item index. Each key must be a TemporalAccessor
     * the formatter accepts, and each value must be an iterable of AnsweredQuestion.
     */
    public final List $answeredDays;
    public final Context $context;
    public final DateTimeFormatter $dateTimeFormatter;
    public final boolean $isPremium;
    /**
     * Boolean despite its name. It is passed as the card's fourth argument and read as canEdit
     * when the overlay is chosen.
     */
    public final boolean $nowInstant;
    public final Function2 $onReaction;
    public final Map $reactions;
    /**
     * Caller's changed bits, shifted into the flags handed to HistoryAnswerCard and passed on to
     * ReactionSheetContent.
     */
    public final int $$changed;
    public final Function2 $super_QuestionScreen;
    public final HapticFeedback $this_AnimatedVisibility;
    public final Function0 $clickAction;
    public final Function0 $fallbackAction;

    /**
     * Parameters are not stored in the order their names suggest. The fifth argument lands in
     * $onReaction and is given to each card, while the eleventh lands in $super_QuestionScreen and
     * goes only to the reaction dialog content.
     */
    public AnsweredDaysContent(List list, DateTimeFormatter dateTimeFormatter, boolean z, boolean z2, Function2 Question, int i, Map map, HapticFeedback haptic, Function0 action, Function0 action2, Function2 onReaction, Context context) {
        super(4);
        this.$answeredDays = list;
        this.$dateTimeFormatter = dateTimeFormatter;
        this.$isPremium = z;
        this.$nowInstant = z2;
        this.$onReaction = Question;
        this.$$changed = i;
        this.$reactions = map;
        this.$this_AnimatedVisibility = haptic;
        this.$clickAction = action;
        this.$fallbackAction = action2;
        this.$super_QuestionScreen = onReaction;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left the scope's bits at zero, the composer is asked directly. A changed
        // scope records 4 and an unchanged one records 2.
        if ((changed & 14) == 0) {
            i = (((androidx.compose.runtime.ComposerImpl) composer).changed(itemScope) ? 4 : 2) | changed;
        }
        else {
            i = changed;
        }

        // The index is checked the same way in the next bit field: 32 if it changed, 16 if it did
        // not.
        if ((changed & 112) == 0) {
            i = (((androidx.compose.runtime.ComposerImpl) composer).changed(index) ? 32 : 16) | i;
        }

        // Skipping needs i & 731 to equal 146, which is bits 2, 16 and 128. For example, changed =
        // 128 with both values unchanged gives 128|2|16 = 146 and skips, while changed = 0 gives
        // 18 and recomposes.
        if ((i & 731) == 146 && ((androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
            ((androidx.compose.runtime.ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // List.get throws if the index is outside the list, so the lazy list's item count must
        // match $answeredDays.size().
        Map.Entry answeredDay = (Map.Entry) this.$answeredDays.get(index);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // A 16-unit spacer opens the day. An empty question list therefore renders just this
        // spacer followed by the date text.
        SpacerKt.Spacer(ComposeJava.size(modifierCompanion, 16), composer, 0);
        Iterable questions = (Iterable) answeredDay.getValue();
        // sortedWith returns a sorted list and leaves the entry's own value as it was.
        for (AnsweredQuestion question : (List<AnsweredQuestion>) CollectionsKt.sortedWith(questions, new ItemComparator(10))) {
            // Each question is preceded by its own 24-unit spacer.
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, 24), composer, 0);
            androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
            // Opens the inline Box for one question. The groups and node opened from here are all
            // closed by the end calls after the overlay block, in reverse order of opening.
            composerImpl.startReplaceableGroup(733328855);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            // Computed once per question and reused by the nested Row, Box and Layout below. An
            // applier of any other type throws before any node is emitted.
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            composerImpl.startReusableNode();
            // On first composition a new layout node is created. On recomposition the existing
            // node in the slot table is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each node property is applied only when inserting or when it differs from the value
            // remembered last time, so unchanged policies, locals or hashes trigger no node
            // update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxLocals)) { composerImpl.updateRememberedValue(boxLocals); composerImpl.apply(boxLocals, setLocals); }
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(boxHash)); composerImpl.apply(Integer.valueOf(boxHash), setHash);
            }

            // Materializes the Box modifier on the node, then opens the groups for the Box's
            // content.
            boxContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            composerImpl.startReplaceableGroup(-1978869542);
            boolean isPremium = this.$isPremium;
            boolean nowInstant = this.$nowInstant;
            // Remembers the reaction callback keyed on itself. It is stored again only when the
            // composer reports it changed or the slot is still empty.
            composerImpl.startReplaceableGroup(1157296644);
            Function2 onReaction = this.$onReaction;
            boolean reactionChanged = composerImpl.changed(onReaction);
            Object reactionCallback = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (reactionChanged || reactionCallback == empty) {
                reactionCallback = onReaction;
                composerImpl.updateRememberedValue(reactionCallback);
            }

            composerImpl.endReplaceableGroup();
            int flags = this.$$changed;
            // Card flags combine the caller's bits with a constant. For example, flags = 0 gives
            // 1572920, and flags = 128 adds 128 << 3 = 1024 for 1573944, while the >> 3 part
            // contributes only for bits 7168 and above.
            ScreenHelpers.HistoryAnswerCard(question, false, isPremium, nowInstant, false, (Function2) reactionCallback, NoOpStringHandler.INSTANCE, composerImpl, flags >> 3 & 896 | 1572920 | flags << 3 & 7168, 16);
            // Remote config is read on every composition of every question. When the flag is
            // false, no overlay is emitted and the card stands alone in its Box.
            if (FirebaseRemoteConfig.getInstance().getBoolean("android_reactions_enabled")) {
                // Reactions are looked up by answerId. A missing key gives null, and an empty list
                // also gives null through firstOrNull, so both cases fall through to the later
                // branches.
                List reactionList = (List) this.$reactions.get(question.answerId);
                Reaction reaction;
                if (reactionList != null) {
                    reaction = (Reaction) CollectionsKt.firstOrNull(reactionList);
                }
                else {
                    reaction = null;
                }

                Alignment topEnd = Alignment.Companion.getTopEnd();
                HapticFeedback haptic = this.$this_AnimatedVisibility;
                boolean canEdit = this.$nowInstant;
                Instant expiresAt = question.answerDate;
                boolean locked = question.blurred;
                boolean answered = question.answeredByPartner;
                // The toggle is shown only for a blurred answer the partner answered, when canEdit
                // is false and answerDate is non-null and not recent per isRecent. Clicking it
                // gives haptic feedback, then runs $clickAction if premium, otherwise
                // $fallbackAction.
                if (locked && !canEdit && answered && (expiresAt != null && !PremiumComposables.isRecent(expiresAt))) {
                    composerImpl.startReplaceableGroup(-331974577);
                    ScreenHelpers.ShowOldAnswersToggle(ComposeJava.padding(ComposeJava.background(ComposeJava.clickable(ClipKt.clip(ComposeJava.padding(boxScope.align(modifierCompanion, topEnd), 8, 10), RoundedCornerShapeKt.getCircleShape()), new ClickOrFallbackAction(haptic, this.$isPremium, this.$clickAction, this.$fallbackAction)), ColorPair.toggleBackground), 4), composerImpl, 0, 0);
                    composerImpl.endReplaceableGroup();
                }
                else if (reaction != null) {
                    composerImpl.startReplaceableGroup(-331973441);
                    // Aligns a Row to the Box's top-end corner with horizontal padding of 8 and no
                    // vertical padding.
                    Modifier rowModifier = ComposeJava.padding(boxScope.align(modifierCompanion, topEnd), 8, 0.0F);
                    composerImpl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int rowHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }

                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowPolicy)) { composerImpl.updateRememberedValue(rowPolicy); composerImpl.apply(rowPolicy, setMeasurePolicy); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowLocals)) { composerImpl.updateRememberedValue(rowLocals); composerImpl.apply(rowLocals, setLocals); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(rowHash)); composerImpl.apply(Integer.valueOf(rowHash), setHash);
                    }

                    rowContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(856339642);
                    composerImpl.startReplaceableGroup(-408008057);
                    // When the partner has not answered, a spacer of 20% width pushes the chip to
                    // the right.
                    if (!answered && !answered) {
                        SpacerKt.Spacer(SizeKt.fillMaxWidth(modifierCompanion, 0.2F), composerImpl, 0);
                    }

                    composerImpl.endReplaceableGroup();
                    // The chip box takes 65% of the width when the partner answered and 80%
                    // otherwise.
                    Modifier chipModifier = SizeKt.fillMaxWidth(modifierCompanion, answered ? 0.65F : 0.8F);
                    composerImpl.startReplaceableGroup(733328855); MeasurePolicy chipPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composerImpl, 0); composerImpl.startReplaceableGroup(-1323940314);
                    int chipHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap chipLocals = composerImpl.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 chipContent = LayoutKt.modifierMaterializerOf(chipModifier);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }

                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), chipPolicy)) { composerImpl.updateRememberedValue(chipPolicy); composerImpl.apply(chipPolicy, setMeasurePolicy); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), chipLocals)) { composerImpl.updateRememberedValue(chipLocals); composerImpl.apply(chipLocals, setLocals); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), chipHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(chipHash)); composerImpl.apply(Integer.valueOf(chipHash), setHash);
                    }

                    chipContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-1225064640);
                    // Wraps the chip in a Layout using SingleChildMeasurePolicy, which gives it
                    // the chip's own size at the top-left.
                    SingleChildMeasurePolicy singleChildPolicy = SingleChildMeasurePolicy.INSTANCE;
                    composerImpl.startReplaceableGroup(-1323940314);
                    int layoutHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap layoutLocals = composerImpl.getCurrentCompositionLocalMap();
                    kotlin.jvm.functions.Function3 layoutContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    if (!validApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }

                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    }
                    else {
                        composerImpl.useNode();
                    }

                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), singleChildPolicy)) { composerImpl.updateRememberedValue(singleChildPolicy); composerImpl.apply(singleChildPolicy, setMeasurePolicy); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), layoutLocals)) { composerImpl.updateRememberedValue(layoutLocals); composerImpl.apply(layoutLocals, setLocals); }
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), layoutHash)) {
                        composerImpl.updateRememberedValue(Integer.valueOf(layoutHash)); composerImpl.apply(Integer.valueOf(layoutHash), setHash);
                    }

                    layoutContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(710734263);
                    // Circular chip showing the reaction's value. It uses the highlight color when
                    // the partner answered and the muted color otherwise.
                    ScreenHelpers.ReactionChip(0, 0, composerImpl, ComposeJava.padding(ComposeJava.background(ClipKt.clip(modifierCompanion, RoundedCornerShapeKt.getCircleShape()), answered ? ColorPair.highlight : ColorPair.muted), 4), reaction.reaction);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    // Closes the single-child Layout. The following end calls then close the chip
                    // Box, the Row and their groups in reverse order; any added start call needs a
                    // matching end here.
                    composerImpl.endNode();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                else if (answered && (!locked || canEdit)) {
                    composerImpl.startReplaceableGroup(-331970956);
                    composerImpl.startReplaceableGroup(-492369756);
                    // Two remembered boolean states, both starting false, survive recomposition
                    // for this slot: picker controls whether the dialog is shown, and selected is
                    // handed to the effect, the button and the dialog.
                    Object pickerState = composerImpl.rememberedValue();
                    if (pickerState == empty) {
                        pickerState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(pickerState);
                    }

                    composerImpl.endReplaceableGroup();
                    MutableState picker = (MutableState) pickerState;
                    composerImpl.startReplaceableGroup(-492369756);
                    Object selectedState = composerImpl.rememberedValue();
                    if (selectedState == empty) {
                        selectedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(selectedState);
                    }

                    composerImpl.endReplaceableGroup();
                    MutableState selected = (MutableState) selectedState;
                    Boolean selectedValue = ((Boolean) selected.getValue()).booleanValue();
                    composerImpl.startReplaceableGroup(1157296644);
                    boolean selectedChanged = composerImpl.changed(selected);
                    Object effect = composerImpl.rememberedValue();
                    if (selectedChanged || effect == empty) {
                        // The effect is rebuilt only if the selected state object itself changes.
                        // LaunchedEffect below restarts it whenever selectedValue flips.
                        effect = new ReactionEffect(selected, null);
                        composerImpl.updateRememberedValue(effect);
                    }

                    composerImpl.endReplaceableGroup();
                    EffectsKt.LaunchedEffect(selectedValue, (Function2) effect, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-331970226);
                    // The button appears when the answer is not blurred, or when it is blurred,
                    // canEdit is true and answerDate is non-null and not recent.
                    if (locked && (!(expiresAt != null && !PremiumComposables.isRecent(expiresAt)) || !canEdit)) {
                        if (expiresAt != null) {
                            PremiumComposables.isRecent(expiresAt);
                        }
                    }
                    else {
                        // Clicking runs ToggleStateAction in mode 0, which gives haptic feedback
                        // and flips picker, so each tap opens or closes the dialog.
                        ScreenHelpers.ReactButton(ComposeJava.padding(ComposeJava.background(ComposeJava.clickable(ClipKt.clip(ComposeJava.padding(boxScope.align(modifierCompanion, topEnd), 8, 10), RoundedCornerShapeKt.getCircleShape()), new ToggleStateAction(haptic, picker, 0)), ColorPair.reactBackground), 4), (Boolean) selected.getValue(), composerImpl, 0, 0);
                    }

                    composerImpl.endReplaceableGroup();
                    // The dialog exists only while picker is true. Its dismiss callback is
                    // remembered keyed on the picker state.
                    if ((Boolean) picker.getValue()) {
                        composerImpl.startReplaceableGroup(1157296644);
                        boolean pickerChanged = composerImpl.changed(picker);
                        Object dismiss = composerImpl.rememberedValue();
                        if (pickerChanged || dismiss == empty) {
                            dismiss = new app.actions.ClearErrorAction(picker, 8);
                            composerImpl.updateRememberedValue(dismiss);
                        }

                        composerImpl.endReplaceableGroup();
                        // Dialog content gets the constructor's eleventh argument rather than
                        // $onReaction, together with the context and both remembered states.
                        ReactionSheetContent sheetContent = new ReactionSheetContent(question, this.$isPremium, this.$nowInstant, this.$$changed, this.$super_QuestionScreen, this.$context, selected, picker);
                        AndroidDialog_androidKt.Dialog((Function0) dismiss, null, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 1057214119, true, sheetContent), composerImpl, 384, 2);
                    }

                    composerImpl.endReplaceableGroup();
                }
                else {
                    // An empty group under its own key keeps the group structure distinct from the
                    // other branches when the chosen overlay changes between compositions.
                    composerImpl.startReplaceableGroup(-331966676);
                    composerImpl.endReplaceableGroup();
                }
            }

            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        }

        // The date text is emitted after all of the day's question boxes. The entry key must be
        // supported by the formatter or format throws.
        String formatted = this.$dateTimeFormatter.format((TemporalAccessor) answeredDay.getKey());
        long textColor = ColorKt.Color(0xFFFFFFFF);
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        Modifier textModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 4);
        // Throws NullPointerException with this message if format returned null.
        Intrinsics.checkNotNullExpressionValue(formatted, "format(answeredDay.key)");
        MaterialJava.Text(formatted, textModifier, textColor, 0L, null, fontWeight, null, 0L, null, ComposeJava.boxTextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 197040, 0, 130520);
        return Unit.INSTANCE;
    }
}
