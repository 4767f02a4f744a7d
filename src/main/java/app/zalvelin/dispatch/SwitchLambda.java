/*
 * Packs many unrelated one-argument bodies into one Kotlin Function1, chosen by the integer kind
 * fixed at construction. The bodies cover Compose disposable effects, placement blocks,
 * graphics-layer and transform-origin values, scrolling, text-field drawing and key commands,
 * semantics, drag and drop, actor shutdown, Firestore snapshot parsing into QuestionManager state,
 * and permission or reminder toggles. invoke is the only entry point: it switches on kind and
 * either runs a body inline or hands off to transform, draw, onSnapshot or onPermissionResult,
 * each of which switches on kind again. The three captured values first, second and third mean
 * something different for each kind and are cast when the body runs, so a constructor call must
 * pair each kind with objects of the types that kind's branch expects.
 */
package app.zalvelin.dispatch;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.UndoManager;
import androidx.compose.foundation.text.TextFieldKeyInput;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import app.billing.PairingViewModel;
import app.billing.QuestionManager;
import app.billing.ReactionBatchInsertCoroutine;
import app.billing.ReplaceAnswerCoroutine;
import app.model.Answer;
import app.model.AnsweredQuestion;
import app.model.Reaction;
import app.model.User;
import app.profile.TimestampDays;
import analytics.EventLogger;

import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel;
import at.talrerix.zalvelin.ui.screens.reminder.ReminderViewModel;

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import kotlinx.coroutines.Job;

import androidx.compose.material.DrawerState;
import androidx.compose.material.DrawerValue;

import androidx.compose.ui.text.input.TextInputSession;

import kotlin.Unit;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.ExitTransition;

import androidx.datastore.core.SimpleActor;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import androidx.compose.foundation.gestures.ScrollScope;

import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.TraversableNode;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowColumnParentData;

import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import androidx.compose.ui.node.DelegatableNodeKt;

import com.google.accompanist.permissions.MutablePermissionState;
import com.google.accompanist.permissions.PermissionStatus;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.lifecycle.ViewModelKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelResult;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.layout.Measurable;
import app.zalvelin.compose.LayoutJava;
import app.zalvelin.compose.LibraryInternals;
import app.zalvelin.compose.AnimationJava;
import app.zalvelin.compose.TextJava;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropModifierNode;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.animation.Scale;


/**
 * Shared one-argument function object; {@code kind} selects which body runs.
 */
public final class SwitchLambda extends Lambda implements Function1 {
    /**
     * Set once and read twice per call: by invoke, and again by the helper method that invoke
     * forwards to. A kind that invoke does not list, such as 21 or anything above 28, falls to
     * invoke's last branch, which treats the argument as a Boolean.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind. For kind 0 it is the OnBackPressedDispatcher, for
     * kind 9 the Placeable, for kind 22 the User, for kind 28 the HapticFeedback. second and third
     * vary in the same way, and the fields are never reassigned after the constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last in the argument list. For example, new SwitchLambda(dispatcher, owner,
     * callback, 0) builds the back-press effect that transform's case 0 registers.
     */
    public SwitchLambda(Object first, Object second, Object third, int kind) {
        super(1); // function arity
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * TextFieldKeyInput.apply(List<EditCommand>) is private to the library: the edit commands go
     * through it to the state's edit processor and onValueChange.
     */
    private static void applyEdits(TextFieldKeyInput input, List commands) {
        // The call is made by name through LibraryInternals, so it depends on the library keeping
        // an instance member named apply that takes the command list. Cases 19 to 24, 43 and 44 of
        // the key-command switch all route their edit lists through here.
        LibraryInternals.invokeVirtual(input, "apply", commands);
    }

    /**
     * invoke sends kinds 0, 2 and 17 here. Kind 0 registers a back-press callback and returns a
     * result whose dispose removes it. Kind 2 returns a result that only cleans up and registers
     * nothing. Every other kind, 17 included, ends in the default branch and throws
     * UnsupportedOperationException.
     */
    public final DisposableEffectResult transform(DisposableEffectScope scope) {
        switch (kind) {
            case 0:
            {
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
                LifecycleOwner owner = (LifecycleOwner) second;
                OnBackPressedCallback callback = (OnBackPressedCallback) third;
                // Passing the owner ties the callback to that lifecycle. The returned disposer
                // also removes it explicitly, so leaving the composition unregisters it even while
                // the owner is still alive.
                dispatcher.addCallback(owner, callback);
                // The method reference becomes the DisposableEffectResult. Its dispose calls
                // callback.remove(), which undoes exactly the addCallback above.
                return callback::remove;
            }
            case 2:
            {
                SnapshotStateList holder = (SnapshotStateList) first;
                AnimatedContentTransitionScopeImpl entry = (AnimatedContentTransitionScopeImpl) third;
                // second is the key under which the content entry was tracked. Disposal drops it
                // both from the holder list and from the entry's target-size map, so neither keeps
                // a reference to the departed content.
                return () -> { holder.remove(second); entry.getTargetSizeMap$animation_release().remove(second); };
            }
            default:
            {
                // SaveableStateHolderImpl.SaveableStateProvider's effect: a key may be registered
                // only once, then it moves from savedStates to registryHolders. The holder class,
                // both maps and RegistryHolder are private to the runtime (no public call does this
                // step); the runtime runs it with its own effect lambda, so nothing reaches here.
                throw new UnsupportedOperationException("SaveableStateHolderImpl internals: key " + second);
            }
        }
    }

    /**
     * invoke sends kinds 1 and 6 to 10 here. Each branch places the given Placeable into
     * placementScope. Kind 10 has no case of its own and reaches the default row/column branch,
     * which places a range of children instead of one.
     */
    public final void draw(Placeable.PlacementScope placementScope) {
        switch (kind) {
            case 1: {
                Placeable.PlacementScope source = placementScope;
                LayoutCoordinates coordinates = null;
                // The scope's class name decides which private field holds its owner: a name
                // ending in LookaheadCapablePlacementScope means the field within, any other name
                // means owner. Both the class name and the field names must match the library for
                // this to work.
                boolean lookahead = source.getClass().getName().endsWith("LookaheadCapablePlacementScope"); Object sourceOwner = LibraryInternals.getField(source, lookahead ? "within" : "owner");
                // Maps the lookahead test onto 0 or 1 so the two ways of finding coordinates sit
                // in one switch.
                switch (lookahead ? 0 : 1) {
                    case 0: {
                        LookaheadCapablePlaceable node = (LookaheadCapablePlaceable) sourceOwner;
                        // When node.isPlacingForAlignment is set, coordinates stay null and the
                        // layout delegate's onCoordinatesUsed() runs instead.
                        if (!node.isPlacingForAlignment$ui_release()) {
                            coordinates = node.getCoordinates();
                        }
                        if (coordinates == null) {
                            // This also runs when getCoordinates itself returns null, not only
                            // when coordinates were skipped because the node is placing for
                            // alignment.
                            node.getLayoutNode().getLayoutDelegate$ui_release().onCoordinatesUsed();
                        }
                        break;
                    }
                    default: {
                        // A plain owner scope takes its coordinates from the inner coordinator of
                        // the owner's root layout node.
                        coordinates = ((Owner) sourceOwner).getRoot().getNodes$ui_release().getInnerCoordinator$ui_release();
                        break;
                    }
                }
                // Both arms only call target.getClass(), so the coordinates affect nothing that
                // follows. The placeable below is placed at (0, 0) with zIndex 0 whatever they
                // resolve to.
                if (coordinates != null) {
                    IntrinsicMeasureScope measureScope = (MeasureScope) second;
                    AnimatedContentTransitionScopeImpl target = (AnimatedContentTransitionScopeImpl) third;
                    if (measureScope.isLookingAhead()) {
                        target.getClass();
                    } else {
                        target.getClass();
                    }
                }
                Placeable placeable = (Placeable) first;
                placementScope.getClass();
                placementScope.place(placeable, 0, 0, 0.0F);
                return;
            }
            case 6: {
                // OffsetNode is not public: its rtlAware, x and y are read by name.
                Object offset = first;
                // The flag only chooses between placeRelative and place. Both receive the same
                // offsets rounded by density.roundToPx.
                if ((Boolean) LibraryInternals.getField(offset, "rtlAware")) {
                    Placeable placeable = (Placeable) second;
                    Density density = (MeasureScope) third;
                    // placeRelative mirrors x when the layout direction is right-to-left, so a
                    // positive x moves the child away from the start edge in either direction.
                    placementScope.placeRelative(placeable, LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "x")), LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "y")), 0.0F);
                } else {
                    Placeable placeable = (Placeable) second;
                    Density density = (MeasureScope) third;
                    int x = LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "x"));
                    int y = LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "y"));
                    placementScope.getClass();
                    // With rtlAware false, place uses x exactly as given, so the same positive x
                    // moves the child right even in a right-to-left layout.
                    placementScope.place(placeable, x, y, 0.0F);
                }
                return;
            }
            case 7: {
                // OffsetPxNode is not public: its offset and rtlAware are read by name.
                Object offsetModifier = first;
                // x is the upper 32 bits of the packed position. For example, (10L << 32) | 20
                // gives x = 10. y is read through IntOffset.getY.
                long position = LayoutJava.unboxIntOffset((IntOffset) ((Function1) LibraryInternals.getField(offsetModifier, "offset")).invoke((MeasureScope) second));
                // The flag rtlAware chooses between placeRelativeWithLayer and placeWithLayer. Both
                // receive the same x and y and the library's default layer block.
                Function1 defaultLayerBlock = (Function1) LibraryInternals.getStatic("androidx.compose.ui.layout.PlaceableKt", "DefaultLayerBlock");
                if ((Boolean) LibraryInternals.getField(offsetModifier, "rtlAware")) {
                    // Shifting the long right by 32 and casting to int keeps the sign. A packed x
                    // of -3 comes back as -3, so offsets to the left or top survive unpacking.
                    placementScope.placeRelativeWithLayer((Placeable) third, (int) (position >> 32), LayoutJava.getY(position), 0.0F, defaultLayerBlock);
                } else {
                    placementScope.placeWithLayer((Placeable) third, (int) (position >> 32), LayoutJava.getY(position), 0.0F, defaultLayerBlock);
                }
                return;
            }
            // Same steps as case 6, branch for branch: rtlAware chooses placeRelative or place,
            // and x and y are rounded to pixels with the density in third.
            case 8: {
                // A second Dp offset node (OffsetNode's shape; not public): rtlAware, x and y by name.
                Object offset = first;
                if ((Boolean) LibraryInternals.getField(offset, "rtlAware")) {
                    Placeable placeable = (Placeable) second;
                    Density density = (MeasureScope) third;
                    placementScope.placeRelative(placeable, LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "x")), LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "y")), 0.0F);
                } else {
                    Placeable placeable = (Placeable) second;
                    Density density = (MeasureScope) third;
                    int x = LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "x"));
                    int y = LayoutJava.roundToPx(density, (Float) LibraryInternals.getField(offset, "y"));
                    placementScope.getClass();
                    placementScope.place(placeable, x, y, 0.0F);
                }
                return;
            }
            case 9: {
                Placeable placeable = (Placeable) first;
                MeasureScope measureScope = (MeasureScope) second;
                // PaddingValuesModifier is not public: its paddingValues are read by name.
                PaddingValues padding = (PaddingValues) LibraryInternals.getField(third, "paddingValues");
                // calculateLeftPadding resolves start and end against the layout direction. In
                // right-to-left the end padding becomes the left one. That is why the placement
                // below uses place and not placeRelative: the x is already absolute and must not
                // be mirrored a second time.
                int x = LayoutJava.roundToPx(measureScope, LayoutJava.calculateLeftPadding(padding, measureScope.getLayoutDirection()));
                // Top padding does not depend on layout direction, so no direction is passed.
                int y = LayoutJava.roundToPx(measureScope, LayoutJava.calculateTopPadding(padding));
                placementScope.getClass();
                placementScope.place(placeable, x, y, 0.0F);
                return;
            }
            default: {
                // RowColumnMeasurementHelper and its RowColumnMeasureHelperResult (foundation-layout
                // 1.6) are gone from the served 1.7.6, where RowColumnMeasurePolicy.placeHelper
                // places rows and columns; their fields are read by name.
                Object helper = first;
                Object result = second;
                // The layout direction comes from the MeasureScope in third. It is used for
                // cross-axis alignment only when orientation is not 1.
                LayoutDirection layoutDirection = ((MeasureScope) third).getLayoutDirection();
                helper.getClass();
                // Only placeables in the half-open range startIndex until endIndex are placed.
                // mainPositions is indexed relative to startIndex, so its first element belongs to
                // placeable startIndex.
                for (int index = (Integer) LibraryInternals.getField(result, "startIndex"); index < (Integer) LibraryInternals.getField(result, "endIndex"); index++) {
                    // placeables and measurables are looked up by name on every pass and indexed
                    // with the same index, so both must hold an entry for every position in the
                    // range. checkNotNull throws a NullPointerException if a slot was never
                    // filled.
                    Placeable placeable = ((Placeable[]) LibraryInternals.getField(helper, "placeables"))[index];
                    Intrinsics.checkNotNull(placeable);
                    // The parent data comes from the measurable at the same index. Any value that
                    // is not a RowColumnParentData is treated as absent.
                    Object parentDataValue = ((Measurable) ((List) LibraryInternals.getField(helper, "measurables")).get(index)).getParentData();
                    RowColumnParentData parentData;
                    if (parentDataValue instanceof RowColumnParentData) {
                        parentData = (RowColumnParentData) parentDataValue;
                    } else {
                        parentData = null;
                    }
                    CrossAxisAlignment alignment;
                    // An alignment in the child's parent data overrides the helper's
                    // crossAxisAlignment. A missing parent data, or one with a null alignment,
                    // falls back to it.
                    if (parentData == null || (alignment = parentData.getCrossAxisAlignment()) == null) {
                        alignment = (CrossAxisAlignment) LibraryInternals.getField(helper, "crossAxisAlignment");
                    }
                    // orientation is compared only by ordinal, and only the value 1 is singled
                    // out. Every other ordinal takes the other arm in each test below.
                    int orientation = ((Enum) LibraryInternals.getField(helper, "orientation")).ordinal();
                    // When orientation is 1, the cross extent is the placeable's height; otherwise it
                    // is its width. The same test decides below whether the main position goes on x
                    // or on y.
                    int crossSize = orientation == 1 ? placeable.getHeight() : placeable.getWidth();
                    // The alignment gets the free cross space. For example, a cross size of 100 in
                    // crossAxisSize and a placeable cross size of 40 give it 60 to distribute. When
                    // orientation is 1, it is always evaluated as Ltr; otherwise the scope's
                    // layout direction applies.
                    int crossPosition = alignment.align$foundation_layout_release((Integer) LibraryInternals.getField(result, "crossAxisSize") - crossSize, orientation == 1 ? LayoutDirection.Ltr : layoutDirection, placeable, 0) + 0;
                    int start = (Integer) LibraryInternals.getField(result, "startIndex");
                    int[] mainPositions = (int[]) LibraryInternals.getField(result, "mainAxisPositions");
                    // For example, with startIndex 2 and index 3 the main position is
                    // mainPositions[1]. When orientation is 1 it becomes x and crossPosition
                    // becomes y; otherwise the two are swapped.
                    if (orientation == 1) {
                        int mainPosition = mainPositions[index - start];
                        placementScope.getClass();
                        placementScope.place(placeable, mainPosition, crossPosition, 0.0F);
                    } else {
                        int mainPosition = mainPositions[index - start];
                        placementScope.getClass();
                        placementScope.place(placeable, crossPosition, mainPosition, 0.0F);
                    }
                }
                return;
            }
        }
    }

    /**
     * invoke sends kinds 22 and 23 here. Kind 22 turns answer documents into Answer objects and
     * merges them into QuestionManager.answers. Kind 23, the default branch, groups reaction
     * documents by answer id into QuestionManager.reactions. Both launch IO coroutines and end by
     * calling the callback in third.
     */
    public final void onSnapshot(QuerySnapshot snapshot) {
        switch (kind) {
            case 22: {
                ArrayList newAnswers = new ArrayList<>();
                // Every answer document is attributed to the uid of the User in first, whatever
                // the document itself contains.
                for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                    String fromUser = ((User) first).uid;
                    Answer answer;
                    if (document == null) {
                        answer = null;
                    } else {
                        // questionId is cast directly, so a non-string value throws
                        // ClassCastException. Only a missing or null value falls back to the empty
                        // string, unlike the fields below, which use instanceof checks.
                        String questionIdValue = (String) document.get("questionId");
                        String questionId = questionIdValue == null ? "" : questionIdValue;
                        Object answerValue = document.get("answer");
                        String answerText;
                        if (answerValue instanceof String) {
                            answerText = (String) answerValue;
                        } else {
                            answerText = null;
                        }
                        String answerTextResult = answerText == null ? "" : answerText;
                        Object answeredForValue = document.get("answeredFor");
                        String answeredFor;
                        if (answeredForValue instanceof String) {
                            answeredFor = (String) answeredForValue;
                        } else {
                            answeredFor = null;
                        }
                        String answeredForResult = answeredFor == null ? "" : answeredFor;
                        Object typeValue = document.get("type");
                        String type;
                        if (typeValue instanceof String) {
                            type = (String) typeValue;
                        } else {
                            type = null;
                        }
                        // A missing or non-string type defaults to "text". The other string fields
                        // default to "" except assetID, which stays null.
                        if (type == null) {
                            type = "text";
                        }
                        Object assetIdValue = document.get("assetID");
                        String assetId = assetIdValue instanceof String ? (String) assetIdValue : null;
                        Object editedValue = document.get("edited");
                        Boolean editedBoolean;
                        if (editedValue instanceof Boolean) {
                            editedBoolean = (Boolean) editedValue;
                        } else {
                            editedBoolean = null;
                        }
                        // edited is true only when the stored value is the Boolean true. A missing
                        // value or one of any other type gives false.
                        boolean edited = editedBoolean != null ? editedBoolean.booleanValue() : false;
                        Object originalDateValue = document.get("originalDate");
                        // Only a value that is already an Instant is kept. Anything else leaves
                        // originalDate null.
                        Instant originalDate = originalDateValue instanceof Instant ? (Instant) originalDateValue : null;
                        String id = document.getId();
                        // Argument order is id, questionId, answer text, answeredFor, fromUser,
                        // type, assetId, edited, originalDate. The id is always the document id.
                        answer = new Answer(id, questionId, answerTextResult, answeredForResult, fromUser, type, assetId, edited, originalDate);
                    }
                    if (answer != null) {
                        QuestionManager manager = (QuestionManager) second;
                        // contains uses Answer equality, so an answer equal to one already held
                        // skips the merge, the log line and the coroutine.
                        if (!((List) manager.answers.getValue()).contains(answer)) {
                            MutableState answers = manager.answers;
                            String id = answer.id;
                            Object existing = null;
                            // The search is by id only. For example, a held answer "a1" with text
                            // "x" and an incoming "a1" with text "y" fails equality above but
                            // matches here, so it is treated as changed.
                            for (Object item : (Iterable) answers.getValue()) {
                                if (Intrinsics.areEqual(((Answer) item).id, id)) {
                                    existing = item;
                                    break;
                                }
                            }
                            if (existing != null) {
                                Iterable current = (Iterable) answers.getValue();
                                ArrayList others = new ArrayList<>();
                                for (Object item : current) {
                                    if (!Intrinsics.areEqual(((Answer) item).id, id)) {
                                        others.add(item);
                                    }
                                }
                                // A changed answer is removed from its old position and appended
                                // at the end of the list, not replaced in place.
                                answers.setValue(CollectionsKt.plus(others, (Object) answer));
                            } else {
                                newAnswers.add(answer);
                            }
                            Log.d("QuestionManager", "Fetched Answer: " + id);
                            // A ReplaceAnswerCoroutine is launched on Dispatchers.getIO() for each answer
                            // that was new or changed, not for unchanged ones.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReplaceAnswerCoroutine(manager, answer, null));
                        }
                    }
                }
                MutableState answers = ((QuestionManager) second).answers;
                // New answers go in front of the existing list. For example, held [a, b] and new
                // [c] give [c, a, b]. The callback in third runs once, after the whole snapshot,
                // even when the snapshot had no documents.
                answers.setValue(CollectionsKt.plus(newAnswers, (Iterable) (Collection) answers.getValue()));
                ((Function0) third).invoke();
                return;
            }
            default: {
                QuestionManager manager = (QuestionManager) first;
                EventLogger tracker = manager.eventLogger;
                // CollectionsKt.count iterates the snapshot, so the number of reads logged equals
                // the number of documents, skipped ones included.
                tracker.logReads(CollectionsKt.count(snapshot), "reload_reactions");
                LinkedHashMap reactionsByAnswer = new LinkedHashMap<>();
                for (DocumentSnapshot document : (ArrayList<DocumentSnapshot>) snapshot.getDocuments()) {
                    String fromUser = ((User) second).uid;
                    Reaction reaction;
                    if (document != null) {
                        String documentId = document.getId();
                        String answerId;
                        String reactionValue;
                        String forUser;
                        // A reaction is built only from a non-empty document id and non-null
                        // answerId, reaction and forUser. A missing field skips the document, but
                        // a non-string value in one of these fields throws ClassCastException at
                        // the cast.
                        if (documentId.length() != 0 && (answerId = (String) document.get("answerId")) != null
                                && (reactionValue = (String) document.get("reaction")) != null
                                && (forUser = (String) document.get("forUser")) != null) {
                            reaction = new Reaction(document.getId(), answerId, reactionValue, fromUser, forUser);
                        } else {
                            reaction = null;
                        }
                    } else {
                        reaction = null;
                    }
                    if (reaction != null) {
                        String answerId = reaction.answerId;
                        if (reactionsByAnswer.get(answerId) == null) {
                            // The first reaction for an answer id starts a mutable list.
                            // arrayListOf is used so that later reactions can be added to it.
                            reactionsByAnswer.put(answerId, CollectionsKt.arrayListOf(new Reaction[]{reaction}));
                        } else {
                            List list = (List) reactionsByAnswer.get(answerId);
                            if (list != null) {
                                list.add(reaction);
                                if (list.size() > 1) {
                                    // The list is re-sorted after every add, with
                                    // SortComparator(6), so it is kept in that comparator's order
                                    // as it grows. A single-element list is left as is.
                                    CollectionsKt.sortWith(list, new app.sorting.SortComparator(6));
                                }
                            }
                        }
                        Log.d("Debug", "Fetched Reaction: " + reaction.id);
                    }
                }
                // The same map is handed to the batch-insert coroutine and merged into state
                // below. Code that later changes its lists would affect both.
                BuildersKt.launch(ViewModelKt.getViewModelScope(manager), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReactionBatchInsertCoroutine(reactionsByAnswer, manager, null));
                MutableState reactions = manager.reactions;
                // Map plus lets the new entries win. Existing {a1: [r1]} plus new {a1: [r2]} gives
                // {a1: [r2]}, while answers absent from this snapshot keep their old lists.
                reactions.setValue(MapsKt.plus((Map) reactions.getValue(), reactionsByAnswer));
                ((Function1) third).invoke(null);
                return;
            }
        }
    }

    /**
     * invoke sends kinds 28 and 29 (and any unlisted kind) here. Both branches fire haptic
     * feedback first. The permission is only consulted when granted is true and the device runs
     * API 33 or higher; other calls skip that step.
     */
    public final void onPermissionResult(boolean granted) {
        PermissionStatus.Granted grantedStatus = PermissionStatus.Granted.INSTANCE;
        switch (kind) {
            case 28: {
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) (HapticFeedback) first, 0);
                // Below API 33 a true flag never triggers a request, and third still receives the
                // flag.
                if (granted && Build.VERSION.SDK_INT >= 33) {
                    MutablePermissionState permissionState = (MutablePermissionState) second;
                    PermissionStatus status = permissionState.getStatus();
                    // A new request is launched only when the status is not already granted and is
                    // Denied. The grant flag is passed to third in every case.
                    if (!Intrinsics.areEqual(status, grantedStatus) && status instanceof PermissionStatus.Denied) {
                        permissionState.launchPermissionRequest();
                    }
                }
                ((Function1) third).invoke(granted);
                return;
            }
            default: {
                ComposeJava.performHapticFeedback((PlatformHapticFeedback) (HapticFeedback) first, 0);
                // When granted is false, or the device is below API 33, the else branch toggles
                // reminders without looking at the permission.
                if (granted && Build.VERSION.SDK_INT >= 33) {
                    MutablePermissionState permissionState = (MutablePermissionState) second;
                    PermissionStatus status = permissionState.getStatus();
                    // When the permission is already granted, reminders are toggled directly. A
                    // Denied status launches the request instead, and the toggle does not happen.
                    if (Intrinsics.areEqual(status, grantedStatus)) {
                        ReminderViewModel model = (ReminderViewModel) third;
                        // The toggle reads the current value and writes its negation. For example,
                        // true becomes setRemindersEnabled(false).
                        model.setRemindersEnabled(!(Boolean) model.remindersEnabled.getValue());
                    } else if (status instanceof PermissionStatus.Denied) {
                        permissionState.launchPermissionRequest();
                    }
                } else {
                    ReminderViewModel model = (ReminderViewModel) third;
                    model.setRemindersEnabled(!(Boolean) model.remindersEnabled.getValue());
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return transform((DisposableEffectScope) obj);
            case 1:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 2:
                return transform((DisposableEffectScope) obj);
            case 3: {
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                State alphaState = (State) first;
                // A null state means no animation, so alpha and scale default to 1 and the origin
                // defaults to TransformOrigin.Center.
                float alpha = alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F;
                ReusableGraphicsLayerScope graphicsLayer = (ReusableGraphicsLayerScope) scope;
                graphicsLayer.setAlpha(alpha);
                State scaleState = (State) second;
                graphicsLayer.setScaleX(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                // The one scale state drives both axes, so scaling is always uniform. Reading the
                // value twice returns the same snapshot value within one block.
                graphicsLayer.setScaleY(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                State originState = (State) third;
                // TransformOrigin(0.5F, 0.5F) is the center of the layer, used whenever third is
                // null.
                LayoutJava.setTransformOrigin(graphicsLayer, originState != null ? LayoutJava.unboxTransformOrigin((TransformOrigin) originState.getValue()) : TransformOriginKt.TransformOrigin(0.5F, 0.5F));
                return unit;
            }
            case 4: {
                // The ordinal of the EnterExitState picks the branch. Any ordinal other than 0, 1
                // or 2 throws NoWhenBranchMatchedException.
                int ordinal = ((EnterExitState) obj).ordinal();
                TransformOrigin origin = null;
                // Ordinal 0 prefers the enter scale origin and ordinal 2 prefers the exit one.
                // Each falls back to the other, then to TransformOrigin.Center. Ordinal 1 uses first.
                if (ordinal == 0) {
                    Scale enterScale = ((EnterTransition) second).getData$animation_release().getScale();
                    if (enterScale != null) {
                        origin = LayoutJava.boxTransformOrigin(AnimationJava.getTransformOrigin(enterScale));
                    } else {
                        Scale exitScale = ((ExitTransition) third).getData$animation_release().getScale();
                        if (exitScale != null) {
                            origin = LayoutJava.boxTransformOrigin(AnimationJava.getTransformOrigin(exitScale));
                        }
                    }
                } else if (ordinal == 1) {
                    // For ordinal 1 the origin is taken from first. If first is null it still
                    // falls back to the center below.
                    origin = (TransformOrigin) first;
                } else if (ordinal == 2) {
                    Scale exitScale = ((ExitTransition) third).getData$animation_release().getScale();
                    if (exitScale != null) {
                        origin = LayoutJava.boxTransformOrigin(AnimationJava.getTransformOrigin(exitScale));
                    } else {
                        Scale enterScale = ((EnterTransition) second).getData$animation_release().getScale();
                        if (enterScale != null) {
                            origin = LayoutJava.boxTransformOrigin(AnimationJava.getTransformOrigin(enterScale));
                        }
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // A null origin from every branch resolves to the center. The result is boxed
                // again because invoke must return an Object.
                long value = origin != null ? LayoutJava.unboxTransformOrigin(origin) : TransformOriginKt.TransformOrigin(0.5F, 0.5F);
                return LayoutJava.boxTransformOrigin(value);
            }
            case 5: {
                // The argument is the scroll delta requested for this animation frame.
                float floatValue = ((Number) obj).floatValue();
                float sign = 1.0F;
                if (!((Boolean) LibraryInternals.getField(first, "reverseDirection"))) {
                    sign = -1.0F;
                }
                // When reverseDirection is false the delta is negated before being handed on, and negated back
                // after.
                float newOffset = sign * floatValue;
                // scrollBy returns what was consumed in the direction it was given. Multiplying by
                // sign restores the caller's direction. For example, reverseDirection false and a
                // delta of 10 call scrollBy(-10); if -6 is consumed, consumedOffset is 6.
                float consumedOffset = ((ScrollScope) second).scrollBy(newOffset) * sign;
                // In that example 6 < 10, so the job in third is cancelled and the animation stops
                // once the scroll container stops consuming, at an edge for instance.
                if (Math.abs(consumedOffset) < Math.abs(floatValue)) {
                    Job job = (Job) third;
                    String message = "Scroll animation cancelled because scroll was not consumed (" + consumedOffset + " < "
                            + floatValue + ")";
                    CancellationException cancellationException = new CancellationException(message);
                    cancellationException.initCause(null);
                    job.cancel(cancellationException);
                }
                return unit;
            }
            case 6:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 7:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 8:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 9:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 10:
                draw((Placeable.PlacementScope) obj);
                return unit;
            case 11: {
                int index = ((Number) obj).intValue();
                // The item provider comes from a Function0 and is re-read on each call, so the
                // bounds check uses the current item count.
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) ((Function0) first).invoke();
                // For example, with 5 items, index 5 or -1 throws IllegalArgumentException, and
                // the message reports the range as [0, 5).
                if (index < 0 || index >= itemProvider.getItemCount()) {
                    String exceptionMessage = "Can't scroll to index " + index + ", it is out of bounds [0, " + itemProvider.getItemCount() + ')';
                    throw new IllegalArgumentException(exceptionMessage.toString());
                }
                // The scroll runs in its own coroutine on the scope in second. TRUE is returned at
                // once, before the scroll finishes.
                BuildersKt.launch((CoroutineScope) second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, SwitchLambdaSupport.scrollToIndex((LazyLayoutSemanticState) third, index));
                return Boolean.TRUE;
            }
            case 12: {
                TextFieldValue value = (TextFieldValue) obj;
                ((MutableState) second).setValue(value);
                MutableState lastText = (MutableState) third;
                // changed is computed before lastText is overwritten. For example, last "ab" and a
                // new value "ab" with a moved cursor store the value but do not call first; "abc"
                // does call it.
                boolean changed = !Intrinsics.areEqual((String) lastText.getValue(), value.getAnnotatedString().getText());
                AnnotatedString text = value.getAnnotatedString();
                lastText.setValue(text.getText());
                if (changed) {
                    ((Function1) first).invoke(text.getText());
                }
                return unit;
            }
            case 13: {
                DrawScope drawScope = (DrawScope) obj;
                LegacyTextFieldState state = (LegacyTextFieldState) first;
                // Without a layout result nothing is drawn: no highlight and no text.
                TextLayoutResultProxy layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    TextFieldValue value = (TextFieldValue) second;
                    OffsetMapping offsetMapping = (OffsetMapping) third;
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    boolean collapsed = TextJava.getCollapsed(LayoutJava.getSelection(value));
                    TextLayoutResult textLayout = layoutResult.getValue();
                    if (!collapsed) {
                        long visualSelection = LayoutJava.getSelection(value);
                        // Selection offsets are in the original text while the layout holds the
                        // transformed text, so both ends pass through offsetMapping before use.
                        int selectionStart = offsetMapping.originalToTransformed(TextJava.getMin(visualSelection));
                        int selectionEnd = offsetMapping.originalToTransformed(TextJava.getMax(visualSelection));
                        if (selectionStart != selectionEnd) {
                            MultiParagraph multiParagraph = textLayout.getMultiParagraph();
                            multiParagraph.getClass();
                            boolean startValid = selectionStart >= 0 && selectionStart <= selectionEnd;
                            MultiParagraphIntrinsics intrinsics = multiParagraph.getIntrinsics();
                            // Transformed offsets beyond the laid-out text length, or a start
                            // greater than the end, throw IllegalArgumentException.
                            if (!(startValid && selectionEnd <= intrinsics.getAnnotatedString().getText().length())) {
                                String exceptionMessage = "Start(" + selectionStart + ") or End(" + selectionEnd + ") is out of range [0.."
                                        + intrinsics.getAnnotatedString().getText().length() + "), or start > end!";
                                throw new IllegalArgumentException(exceptionMessage.toString());
                            }
                            Path path;
                            if (selectionStart == selectionEnd) {
                                path = AndroidPath_androidKt.Path();
                            } else {
                                // MultiParagraph.getPathForRange adds each paragraph's path for the range.
                                path = multiParagraph.getPathForRange(selectionStart, selectionEnd);
                            }
                            // The highlight is drawn before the text so that the glyphs paint on
                            // top of it.
                            canvas.drawPath(path, state.getHighlightPaint());
                        }
                    }
                    boolean hasOverflow = textLayout.getHasVisualOverflow();
                    TextLayoutInput layoutInput = textLayout.getLayoutInput();
                    // clip only when the text overflows and overflow is not visible
                    boolean clip = hasOverflow && TextJava.getOverflow(layoutInput) != 3;
                    // save is paired with the restore in the finally block, so the clip is removed
                    // even if painting throws.
                    if (clip) {
                        long size = TextJava.getSize(textLayout);
                        float height = TextJava.getHeight(size);
                        // The width is the upper 32 bits of the packed layout size; the height
                        // comes from TextJava.getHeight.
                        Rect bounds = new Rect(0.0F, 0.0F, (float) (int) (size >> 32), height);
                        canvas.save();
                        TextJava.clipRect(canvas, bounds);
                    }
                    SpanStyle paragraphStyle = layoutInput.getStyle().getSpanStyle$ui_text_release();
                    TextDecoration decorationValue = paragraphStyle.getTextDecoration();
                    // Missing decoration, shadow and draw style fall back to none, no shadow and
                    // Fill, so paint always receives non-null values.
                    TextDecoration textDecoration = decorationValue == null ? TextDecoration.Companion.getNone() : decorationValue;
                    Shadow shadowValue = paragraphStyle.getShadow();
                    Shadow shadow = shadowValue == null ? Shadow.Companion.getNone() : shadowValue;
                    DrawStyle drawStyleValue = paragraphStyle.getDrawStyle();
                    DrawStyle drawStyle = drawStyleValue == null ? Fill.INSTANCE : drawStyleValue;
                    try {
                        Brush brush = paragraphStyle.getBrush();
                        Object unspecified = TextForegroundStyle.Unspecified.INSTANCE;
                        TextForegroundStyle foreground = paragraphStyle.getTextForegroundStyle$ui_text_release();
                        // A brush takes precedence over a plain color. An unspecified foreground
                        // gives alpha 1 or color Color.Black.
                        if (brush != null) {
                            float alpha = foreground != unspecified ? foreground.getAlpha() : 1.0F;
                            TextJava.paint(textLayout.getMultiParagraph(), canvas, brush, alpha, shadow, textDecoration, drawStyle);
                        } else {
                            long color = foreground != unspecified ? TextJava.getColor(foreground) : ColorKt.Color(0xFF000000);
                            TextJava.paint(textLayout.getMultiParagraph(), canvas, color, shadow, textDecoration, drawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            }
            case 14: {
                List list = (List) obj;
                EditProcessor editProcessor = (EditProcessor) first;
                Function1 onValueChange = (Function1) second;
                TextInputSession session = (TextInputSession) ((ObjectRef) third).element;
                // The commands are applied to the edit processor first. The new value goes to the
                // input session, if one is open, and then to onValueChange.
                TextFieldValue newValue = editProcessor.apply(list);
                // third holds the current session and may be null when no input session is active;
                // the state update is then skipped.
                if (session != null) {
                    session.updateState(null, newValue);
                }
                onValueChange.invoke(newValue);
                return unit;
            }
            case 15: {
                // TextFieldKeyInput.process's command block: KeyCommand ordinal -> the
                // TextFieldPreparedSelection / TextFieldKeyInput member it runs.
                TextFieldPreparedSelection selection = (TextFieldPreparedSelection) obj;
                // Only the ordinal of the KeyCommand in first is used. Ordinals not listed fall to
                // default and do nothing.
                switch (((KeyCommand) first).ordinal()) {
                    case 0: {
                        // Every caret-collapsing command clears the cached x before moving. An
                        // already collapsed selection runs the given action (moveCursorLeft).
                        // Otherwise the caret moves to the start or end, depending on isLtr().
                        selection.collapseLeftOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$1", "INSTANCE"));
                        break;
                    }
                    case 1: {
                        // Mirror of case 0: the collapsed selection runs the library's own
                        // fallback, fetched by name from the TextFieldKeyInput process lambdas.
                        selection.collapseRightOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$2", "INSTANCE"));
                        break;
                    }
                    case 2:
                        selection.moveCursorRightByWord();
                        break;
                    case 3:
                        selection.moveCursorLeftByWord();
                        break;
                    case 4:
                        selection.moveCursorNextByParagraph();
                        break;
                    case 5:
                        selection.moveCursorPrevByParagraph();
                        break;
                    case 6:
                        selection.moveCursorToLineStart();
                        break;
                    case 7:
                        selection.moveCursorToLineEnd();
                        break;
                    case 8:
                        selection.moveCursorToLineLeftSide();
                        break;
                    case 9:
                        selection.moveCursorToLineRightSide();
                        break;
                    case 10:
                        selection.moveCursorUpByLine();
                        break;
                    case 11:
                        selection.moveCursorDownByLine();
                        break;
                    case 12:
                        selection.moveCursorUpByPage();
                        break;
                    case 13:
                        selection.moveCursorDownByPage();
                        break;
                    case 14:
                        selection.moveCursorToHome();
                        break;
                    case 15:
                        selection.moveCursorToEnd();
                        break;
                    case 16:
                        ((TextFieldKeyInput) second).getSelectionManager().copy$foundation_release(false);
                        break;
                    case 17:
                        ((TextFieldKeyInput) second).getSelectionManager().paste$foundation_release();
                        break;
                    case 18:
                        ((TextFieldKeyInput) second).getSelectionManager().cut$foundation_release();
                        break;
                    case 19: {
                        // Cases 19 to 24 differ only in the fallback fetched by name.
                        // deleteIfSelectedOr returns the edit commands to apply; a null list
                        // applies nothing.
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$3", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 20: {
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$4", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 21: {
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$5", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 22: {
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$6", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 23: {
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$7", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 24: {
                        List list = selection.deleteIfSelectedOr((Function1) LibraryInternals.getStatic("androidx.compose.foundation.text.TextFieldKeyInput$process$2$8", "INSTANCE"));
                        if (list != null) {
                            applyEdits((TextFieldKeyInput) second, list);
                        }
                        break;
                    }
                    case 25: {
                        selection.selectAll();
                        break;
                    }
                    // Cases 26 to 41 repeat the moves of the earlier commands and then call
                    // selection.selectMovement().
                    case 26:
                        selection.moveCursorLeft();
                        selection.selectMovement();
                        break;
                    case 27:
                        selection.moveCursorRight();
                        selection.selectMovement();
                        break;
                    case 28:
                        selection.moveCursorUpByLine();
                        selection.selectMovement();
                        break;
                    case 29:
                        selection.moveCursorDownByLine();
                        selection.selectMovement();
                        break;
                    case 30:
                        selection.moveCursorUpByPage();
                        selection.selectMovement();
                        break;
                    case 31:
                        selection.moveCursorDownByPage();
                        selection.selectMovement();
                        break;
                    case 32:
                        selection.moveCursorToHome();
                        selection.selectMovement();
                        break;
                    case 33:
                        selection.moveCursorToEnd();
                        selection.selectMovement();
                        break;
                    case 34:
                        selection.moveCursorLeftByWord();
                        selection.selectMovement();
                        break;
                    case 35:
                        selection.moveCursorRightByWord();
                        selection.selectMovement();
                        break;
                    case 36:
                        selection.moveCursorNextByParagraph();
                        selection.selectMovement();
                        break;
                    case 37:
                        selection.moveCursorPrevByParagraph();
                        selection.selectMovement();
                        break;
                    case 38:
                        selection.moveCursorToLineStart();
                        selection.selectMovement();
                        break;
                    case 39:
                        selection.moveCursorToLineEnd();
                        selection.selectMovement();
                        break;
                    case 40:
                        selection.moveCursorToLineLeftSide();
                        selection.selectMovement();
                        break;
                    case 41:
                        selection.moveCursorToLineRightSide();
                        selection.selectMovement();
                        break;
                    case 42:
                        // Deselect changes only the selection; no edit commands are produced.
                        selection.deselect();
                        break;
                    case 43: {
                        TextFieldKeyInput input = (TextFieldKeyInput) second;
                        // When singleLine is false, Enter inserts a newline and Tab inserts a tab.
                        // Otherwise Enter calls the state's onImeActionPerformed with the
                        // imeAction, and Tab clears the flag in third.
                        if (!input.getSingleLine()) {
                            applyEdits(input, CollectionsKt.listOf(new CommitTextCommand("\n", 1)));
                            break;
                        }
                        // imeAction is read by name from the input and boxed before it is passed
                        // to the state's handler.
                        input.getState().getOnImeActionPerformed().invoke(ComposeJava.boxImeAction((Integer) LibraryInternals.getField(input, "imeAction")));
                        break;
                    }
                    case 44: {
                        TextFieldKeyInput input = (TextFieldKeyInput) second;
                        if (!input.getSingleLine()) {
                            applyEdits(input, CollectionsKt.listOf(new CommitTextCommand("\t", 1)));
                            break;
                        }
                        ((BooleanRef) third).element = false;
                        break;
                    }
                    case 45: {
                        TextFieldKeyInput input = (TextFieldKeyInput) second;
                        UndoManager history = input.getUndoManager();
                        if (history != null) {
                            // Snapshotting the current value before undoing puts unsaved typing on
                            // the stack, so undo returns to the entry before it.
                            history.makeSnapshot(selection.getValue());
                        }
                        UndoManager undoHistory = input.getUndoManager();
                        if (undoHistory != null) {
                            // Undo needs at least two entries: the top entry moves to the redo
                            // stack and the one beneath it is restored; otherwise nothing is.
                            TextFieldValue restored = undoHistory.undo();
                            if (restored != null) {
                                ((Function1) LibraryInternals.getField(input, "onValueChange")).invoke(restored);
                            }
                        }
                        break;
                    }
                    case 46: {
                        TextFieldKeyInput input = (TextFieldKeyInput) second;
                        UndoManager history = input.getUndoManager();
                        if (history != null) {
                            // Redo takes no snapshot first. A restored value goes straight to
                            // onValueChange; a null one changes nothing.
                            TextFieldValue restored = history.redo();
                            if (restored != null) {
                                ((Function1) LibraryInternals.getField(input, "onValueChange")).invoke(restored);
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                return unit;
            }
            case 16: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                String description = (String) first;
                // The pane title is set to the string in first. The dismiss action below is added
                // only while the drawer is open.
                SemanticsPropertyKey descriptionKey = SemanticsProperties.INSTANCE.getPaneTitle();
                SemanticsPropertiesKt.setPaneTitle(semantics, description);
                DrawerState drawerState = (DrawerState) second;
                if (drawerState.getCurrentValue() == DrawerValue.Open) {
                    Function0 dismissAction = SwitchLambdaSupport.closeDrawerAction(drawerState, (CoroutineScope) third);
                    SemanticsPropertyKey dismissKey = SemanticsActions.INSTANCE.getDismiss();
                    // The action has a null label; its body comes from
                    // SwitchLambdaSupport.closeDrawerAction with the drawer state and scope.
                    AccessibilityAction accessibilityAction = new AccessibilityAction(null, dismissAction);
                    ((SemanticsConfiguration) semantics).set(dismissKey, accessibilityAction);
                }
                return unit;
            }
            case 17:
                // Kind 17 reaches transform's default branch, which throws
                // UnsupportedOperationException.
                return transform((DisposableEffectScope) obj);
            case 18: {
                DragAndDropNode target = (DragAndDropNode) obj;
                BooleanRef accepted = (BooleanRef) first;
                // The flag accumulates with OR over every node visited. Once any node accepts, it
                // stays true for the rest of the traversal.
                boolean previous = accepted.element;
                boolean accepts = target.acceptDragAndDropTransfer((DragAndDropEvent) second);
                DragAndDropNode owner = (DragAndDropNode) third;
                if (accepts) {
                    // Only accepting nodes are registered with the owner's drag-and-drop manager.
                    // Case 19 later looks only at registered nodes.
                    DelegatableNodeKt.requireOwner(owner).getDragAndDropManager().registerNodeInterest(target);
                }
                accepted.element = previous | accepts;
                // TRUE is returned for every node, whether or not it accepted.
                return Boolean.TRUE;
            }
            case 19: {
                TraversableNode node = (TraversableNode) obj;
                if (node instanceof DragAndDropModifierNode) {
                    DragAndDropModifierNode dropTarget = (DragAndDropModifierNode) node;
                    boolean hit = false;
                    if (DelegatableNodeKt.requireOwner((DragAndDropNode) second).getDragAndDropManager().isInterestedNode(dropTarget)) {
                        DragAndDropEvent event = (DragAndDropEvent) third;
                        // The hit test is called by name with the drag event's x and y packed into
                        // an Offset.
                        if ((Boolean) LibraryInternals.invokeStatic("androidx.compose.ui.draganddrop.DragAndDropNodeKt", "contains-Uv8p0NA", dropTarget, OffsetKt.Offset(event.getDragEvent$ui_release().getX(), event.getDragEvent$ui_release().getY()))) {
                            hit = true;
                        }
                    }
                    if (hit) {
                        ((ObjectRef) first).element = node;
                        return TraverseDescendantsAction.CancelTraversal;
                    }
                }
                return TraverseDescendantsAction.ContinueTraversal;
            }
            case 20: {
                Throwable cause = (Throwable) obj;
                ((Function1) first).invoke(cause);
                SimpleActor holder = (SimpleActor) second;
                ((Channel) LibraryInternals.getField(holder, "messageQueue")).close(cause);
                // After holder.c is closed with the cause, remaining elements are drained and each
                // is passed to third with that cause. A ChannelResult.Failed element ends the drain like null.
                while (true) {
                    // Each remaining element goes to third together with the cause, so queued
                    // messages are handed over after the close and not silently dropped.
                    Object element = ChannelDrainKt.tryReceiveOrNull((Channel) LibraryInternals.getField(holder, "messageQueue"));
                    if (element instanceof ChannelResult.Failed) {
                        element = null;
                    }
                    if (element == null) {
                        break;
                    }
                    ((Function2) third).invoke(element, cause);
                }
                return unit;
            }
            // Kind 21 was androidx.navigation.Navigator.navigate's own entry-mapping lambda, which
            // R8 merged in here. It needs the navigator's protected state, and the library keeps
            // its own copy, so nothing here creates this kind.
            case 22:
                // Kinds 22 and 23 share onSnapshot, which splits them again by kind.
                onSnapshot((QuerySnapshot) obj);
                return unit;
            case 23:
                onSnapshot((QuerySnapshot) obj);
                return unit;
            case 24: {
                Error error = (Error) obj;
                ((Function1) first).invoke(error);
                // first always receives the error. currentQuestion is set to the value held in
                // third only when the error is non-null.
                if (error != null) {
                    ((QuestionManager) second).currentQuestion.setValue(((ObjectRef) third).element);
                }
                return unit;
            }
            case 25: {
                Log.d("FIREBASE_AUTH", "user stored in firebase");
                ((PairingViewModel) first).setUser((User) second);
                ((Function1) third).invoke(null);
                return unit;
            }
            case 26: {
                String text = (String) obj;
                ((MutableState) third).setValue(Boolean.TRUE);
                ((Function2) first).invoke(text, (AnsweredQuestion) second);
                return unit;
            }
            case 27: {
                Long timestamp = (Long) obj;
                ((MutableState) third).setValue(Boolean.FALSE);
                ProfileViewModel model = (ProfileViewModel) first;
                Context context = (Context) second;
                model.getClass();
                // A null timestamp only clears the flag. Otherwise TimestampDays is launched on
                // Dispatchers.getIO().
                if (timestamp != null) {
                    timestamp.longValue();
                    // The IO coroutine receives the view model, the timestamp and the Context in
                    // second.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimestampDays(model, timestamp, context, null));
                }
                return unit;
            }
            case 28:
                // Kind 28 and every later kind both go to onPermissionResult, which then separates
                // 28 from the rest.
                onPermissionResult((Boolean) obj);
                return unit;
            default:
                onPermissionResult((Boolean) obj);
                return unit;
        }
    }
}
