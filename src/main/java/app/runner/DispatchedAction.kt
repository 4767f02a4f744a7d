/*
 * A zero-argument lambda object that runs one of many unrelated UI actions, chosen by an integer
 * selector, on two untyped values whose expected types depend on that selector. invoke() returns
 * computed values for selectors 1, 2, 4 and 5, and hands every other selector to runTask(), which
 * performs side effects so that invoke() returns Unit. Each branch casts operand and context
 * itself, so whoever creates an instance must pair a selector with the matching argument types, or
 * the call fails with a ClassCastException. Results written into Ref objects are read back by the
 * caller after the call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.runner

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import signin.AuthMethodType
import app.zalvelin.compose.ComposeHelpers
import app.billing.PairingViewModel
import app.model.User
import app.history.shareHistory
import at.talrerix.zalvelin.ui.screens.premium.buypremium.BuyPremiumViewModel
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import at.talrerix.zalvelin.ui.screens.renbenor.RenbeNorViewModel
import at.talrerix.zalvelin.ui.screens.home.history.HistoryViewModel
import at.talrerix.zalvelin.ui.screens.login.LoginViewModel
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import app.zalvelin.compose.getField
import app.zalvelin.compose.invokeVirtual

/**
 * Arity 0 on Lambda matches the () -> Any? interface, and all three properties are vals, so one
 * instance always runs the same branch on the same values.
 */
class DispatchedAction(val selector: Int, val operand: Any?, val context: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds the selector-11 action, with the ref as operand and the layout node as context, which
     * is the reverse of this constructor's parameter order.
     */
    constructor(layoutNode: LayoutNode, configuration: Ref.ObjectRef<Any?>) : this(11, configuration, layoutNode)

    /**
     * invoke() calls this for every selector it has no branch for. Any selector missing here, such
     * as 10, 15 or one above 27, reaches the tap-counting branch at the end.
     */
    fun runTask() {
        when (selector) {
            // Writes the pinnable container, read through the consumer node, into the ref, where
            // the caller picks it up after the call.
            0 -> {
                (operand as Ref.ObjectRef<Any?>).element = (context as androidx.compose.ui.node.CompositionLocalConsumerModifierNode).currentValueOf(LocalPinnableContainer)
            }
            // Only selection and composition are compared, not the text, so a value that differs
            // in text alone is not written.
            3 -> {
                val value = operand as TextFieldValue
                val state = context as MutableState<TextFieldValue>
                // The write is skipped only when both selections are equal TextRanges and the
                // compositions are equal too; any difference replaces the whole state value.
                if (value.selection == state.value.selection) {
                    val composition = state.value.composition
                    if (value.composition == composition) {
                        return
                    }
                }
                state.value = value
            }
            // Both casts run first, so a wrong operand or context fails with ClassCastException.
            // Otherwise this branch always throws UnsupportedOperationException.
            6 -> {
                val target = operand as androidx.compose.runtime.Composer
                @OptIn(androidx.compose.runtime.InternalComposeApi::class) (context as androidx.compose.runtime.MovableContentStateReference)
                // ComposerImpl.invokeMovableContentLambda(to.content, to.locals, to.parameter,
                // force = true) is private to the runtime (ComposerImpl is internal) and has no public
                // counterpart; the runtime runs this step with its own lambda, so nothing reaches here.
                throw UnsupportedOperationException("ComposerImpl.invokeMovableContentLambda is private to the runtime: $target")
            }
            // Records a write of each entry against the composition, in index order. An empty
            // vector records nothing, and a null entry fails the cast to Any.
            7 -> {
                val set = operand as androidx.compose.runtime.collection.MutableVector<*>
                val composition = context as androidx.compose.runtime.ControlledComposition
                val size = set.size
                var index = 0
                // Only the first size entries are visited, so the backing array may be longer than
                // the live count.
                while (index < size) {
                    composition.recordWriteOf(set[index] as Any)
                    index++
                }
            }
            // Runs the node's cache draw block with the given scope as its receiver.
            8 -> {
                (operand as CacheDrawModifierNodeImpl).block.invoke(context as CacheDrawScope)
            }
            // Stores the node's fetched focus properties in the ref for the caller.
            9 -> {
                (operand as Ref.ObjectRef<Any?>).element = (context as FocusTargetNode).fetchFocusProperties()
            }
            // Applies the semantics of each matching modifier node of a layout node into whatever
            // SemanticsConfiguration the ref holds at that moment.
            11 -> {
                val chain = (context as LayoutNode).nodes
                val configuration = operand as Ref.ObjectRef<Any?>
                // Visits every node of the chain with kind bit 8 set, descending into delegates.
                if ((chain.head.aggregateChildKindSet and 8) != 0) {
                    // The outer loop goes from the tail up through parent links, so nodes nearer
                    // the tail apply their semantics first.
                    var head: Modifier.Node? = chain.tail
                    while (head != null) {
                        if ((head.kindSet and 8) != 0) {
                            var node: Modifier.Node? = head
                            // The stack is created only when a delegating node has two or more
                            // matching delegates, so the single-delegate case allocates nothing.
                            var stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>? = null
                            nodes@ while (node != null) {
                                if (node is SemanticsModifierNode) {
                                    if (node.shouldClearDescendantSemantics) {
                                        // A true shouldClearDescendantSemantics swaps in a fresh
                                        // SemanticsConfiguration with isClearingSemantics set, and every
                                        // later node gets that object. Until that happens
                                        // configuration.element must already hold one, or the
                                        // casts below throw.
                                        val created = SemanticsConfiguration()
                                        configuration.element = created
                                        created.isClearingSemantics = true
                                    }
                                    if (node.shouldMergeDescendantSemantics) {
                                        (configuration.element as SemanticsConfiguration).isMergingSemanticsOfDescendants = true
                                    }
                                    with(node) { (configuration.element as SemanticsConfiguration).applySemantics() }
                                } else if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                    var child: Modifier.Node? = node.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            // Trace with delegates A (bit 8), B (no bit) and C
                                            // (bit 8): A becomes node with count 1; C then makes
                                            // count 2, pushes A and C and clears node; popping
                                            // visits C before A.
                                            if (++count == 1) {
                                                node = child
                                            } else {
                                                if (stack == null) {
                                                    stack = androidx.compose.runtime.collection.MutableVector<Modifier.Node>(16)
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    // With exactly one matching delegate the loop goes straight on
                                    // with it. With none or several, it falls through and takes
                                    // the next node from the stack.
                                    if (count == 1) {
                                        continue@nodes
                                    }
                                }
                                // Pops the last pushed node. When the stack is absent or empty the
                                // inner loop ends, and the walk moves on to the parent.
                                node = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
                            }
                        }
                        head = head.parent
                    }
                }
            }
            // Places the outer coordinator using the position, z index and layer block held in the
            // measure pass delegate's fields, which getField looks up by their string names.
            12 -> {
                val measurePass = operand as LayoutNodeLayoutDelegate
                // Uses the placement scope of the coordinator that wraps the outer one, and falls
                // back to the owner's scope only when there is none.
                val scope: Placeable.PlacementScope = measurePass.outerCoordinator.wrappedBy?.placementScope ?: (getField(measurePass, "layoutNode") as LayoutNode).requireOwner().placementScope
                // The place values are private fields of the measure pass delegate.
                val node = context as LayoutNodeLayoutDelegate.MeasurePassDelegate
                val layerBlock = getField(node, "placeOuterCoordinatorLayerBlock") as (androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit)?
                if (layerBlock == null) {
                    with(scope) { measurePass.outerCoordinator.place(IntOffset(getField(node, "placeOuterCoordinatorPosition") as Long), getField(node, "placeOuterCoordinatorZIndex") as Float) }
                } else {
                    val placeable = measurePass.outerCoordinator
                    // The position field is read as a packed Long and rewrapped as an IntOffset,
                    // so it must hold IntOffset's packed form.
                    val position = IntOffset(getField(node, "placeOuterCoordinatorPosition") as Long)
                    val zIndex = getField(node, "placeOuterCoordinatorZIndex") as Float
                    // placeWithLayer adds the placeable's apparent-to-real offset to the position
                    // per axis before placing it, e.g. x 10 + 5 = 15.
                    with(scope) { placeable.placeWithLayer(position, zIndex, layerBlock) }
                }
            }
            // Calls the coordinator's drawContainedDrawModifiers by name, passing the canvas and
            // null as the second argument.
            13 -> {
                invokeVirtual(operand as NodeCoordinator, "drawContainedDrawModifiers", context as Canvas, null)
            }
            // Advances the index cyclically: with 3 items it goes 0, 1, 2, then back to 0. An
            // empty array makes the modulo divide by zero and throw ArithmeticException.
            14 -> {
                val index = operand as androidx.compose.runtime.MutableIntState
                index.intValue = (index.intValue + 1) % (context as Array<*>).size
            }
            // Starts a new coroutine in the scope and passes that coroutine's own scope to the
            // lambda. The Job is not kept, so this returns without waiting.
            16 -> {
                (operand as CoroutineScope).launch { (context as (Any?) -> Any?).invoke(this) }
            }
            // Pops the dialog's entry with saveState false, so its state is not saved.
            17 -> {
                (operand as androidx.navigation.compose.DialogNavigator).popBackStack(context as androidx.navigation.NavBackStackEntry, false)
            }
            18 -> {
                // Fetches the next question for the user and sets it as current. reminderNeeded
                // must hold a non-null Boolean, or the cast throws.
                val repository = operand as PairingViewModel
                repository.updateCurrentQuestion(ComposeHelpers.fetchQuestion(repository.questionManager, context as User, repository.reminderNeeded.value as Boolean))
            }
            // Dismisses through the view model first, then clears the Boolean state.
            19 -> {
                (operand as RenbeNorViewModel).onDismiss()
                (context as MutableState<Boolean>).value = false
            }
            20 -> {
                // Shares the current history map, cast unchecked to lists of answered questions,
                // using the given Android context.
                val model = operand as HistoryViewModel
                val androidContext = context as Context
                shareHistory(androidContext, model.historyState.value as Map<*, List<app.model.AnsweredQuestion>>)
            }
            // Passes the current text field value to the callback. The state is read once, at call
            // time.
            21 -> {
                (operand as (TextFieldValue) -> Any?).invoke((context as MutableState<TextFieldValue>).value)
            }
            // The same pattern for a State of any type, with the callback's result discarded.
            22 -> {
                (operand as (Any?) -> Any?).invoke((context as State<*>).value)
            }
            // Starts sign-in with AuthMethodType.NONE, then sets the Boolean state to true.
            23 -> {
                (operand as LoginViewModel).signIn(AuthMethodType.NONE)
                (context as MutableState<Boolean>).value = true
            }
            // Gives long-press haptic feedback before marking the view model's accepted state
            // true.
            24 -> {
                (operand as PlatformHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (context as LoginViewModel).accepted.value = true
            }
            // Passes the user to the callback and discards its result.
            25 -> {
                (operand as (User) -> Any?).invoke(context as User)
            }
            // Gives long-press haptic feedback, then opens the fixed URI with an ACTION_VIEW
            // intent through the given context.
            26 -> {
                (operand as PlatformHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (context as Context).startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://app.example/terms")))
            }
            // Logs the screen event only while the Boolean state is false; a true state skips
            // logging.
            27 -> {
                if (!(context as State<Boolean>).value) {
                    val analytics = operand as BuyPremiumViewModel
                    analytics.eventLogger.logEvent("buy_premium_screen")
                }
            }
            else -> {
                // Counts taps; the threshold depends on the reactions flag.
                val taps = operand as Ref.IntRef
                // Each call increments the counter once, because the increment sits in the left
                // operand, which is always evaluated. With the remote flag off, the dialog is
                // dismissed when the count reaches exactly 2; with it on, at exactly 4. Later
                // calls do nothing unless the counter is reset, and the flag is read up to twice
                // per call.
                if (++taps.element == 2 && !Firebase.remoteConfig.getBoolean("android_reactions_enabled")
                    || taps.element == 4 && Firebase.remoteConfig.getBoolean("android_reactions_enabled")) {
                    (context as SettingsViewModel).dismissDeleteAllLocalAnswersDialog()
                }
            }
        }
    }

    /**
     * Selectors 1, 2, 4 and 5 compute a result here; all others run their side effect through
     * runTask() and yield Unit.
     */
    override fun invoke(): Any? {
        return when (selector) {
            // Builds a new item provider from the current interval content and the state's nearest
            // range on every call.
            1 -> {
                val value = (operand as State<LazyGridIntervalContent>).value
                val scope = context as LazyGridState
                val spec = NearestRangeKeyIndexMap(scope.nearestRange, value)
                LazyGridItemProviderImpl(scope, value, spec)
            }
            // Returns the given rect when present. For null, it returns a rect from the origin
            // spanning the node's layout size, so a size of 100 by 40 gives (0, 0, 100, 40).
            2 -> {
                val rect = operand as androidx.compose.ui.geometry.Rect?
                var result: Any? = null
                if (rect == null) {
                    val coordinates = (context as androidx.compose.ui.node.DelegatableNode).requireLayoutCoordinates()
                    if (coordinates != null) {
                        val size = coordinates.size.toSize()
                        result = androidx.compose.ui.geometry.Rect(Offset.Zero, size)
                    }
                } else {
                    result = rect
                }
                result
            }
            // Forwards the IME action from the options to the state's callback and returns true.
            4 -> {
                val callback = (operand as LegacyTextFieldState).onImeActionPerformed
                val action = (context as ImeOptions).imeAction
                callback.invoke(action)
                true
            }
            // Computes a point on the text line of the dragged cursor or selection handle. x is
            // the drag x clamped to the line's horizontal extent, and y is the line's vertical
            // middle. A missing drag position, text, handle or layout result gives
            // Offset.Unspecified.
            5 -> {
                val manager = operand as TextFieldSelectionManager
                // In a packed IntSize the upper 32 bits hold the width, which is read below with
                // shr 32.
                val containerSize = (context as MutableState<IntSize>).value.packedValue
                val position = manager.currentDragPosition
                val result: Offset
                if (position != null) {
                    var text: AnnotatedString? = null
                    val state = manager.state
                    if (state != null) {
                        val layout = state.textDelegate
                        if (layout != null) {
                            text = layout.text
                        }
                    }
                    // No text, or empty text, gives Offset.Unspecified.
                    if (text == null || text.length == 0) {
                        result = Offset.Unspecified
                    } else {
                        val handle = manager.draggingHandle
                        // No dragging handle maps to -1 and gives Offset.Unspecified.
                        val branch = if (handle == null) -1 else when (handle) { Handle.Cursor -> 1; Handle.SelectionStart -> 2; Handle.SelectionEnd -> 3 }
                        if (branch != -1) {
                            val offset: Int
                            // Branches 1 and 2 take the selection start, branch 3 the selection
                            // end, and any other value throws.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                offset = manager.value.selection.end
                            } else {
                                offset = manager.value.selection.start
                            }
                            val layoutResult = manager.state?.layoutResult?.value
                            if (layoutResult != null) {
                                val annotated = manager.state?.textDelegate?.text
                                if (annotated != null) {
                                    // The selection offset refers to the original text, so it is
                                    // mapped to the transformed text and clamped to 0..length
                                    // before the line lookup.
                                    val transformed = manager.offsetMapping.originalToTransformed(offset).coerceIn(0, annotated.length)
                                    val x = position.x
                                    val line = layoutResult.getLineForOffset(transformed)
                                    val left = layoutResult.getLineLeft(line)
                                    val right = layoutResult.getLineRight(line)
                                    // min and max let the clamp work whichever of left and right
                                    // is larger.
                                    val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                    // If x lies more than half the container width from the line,
                                    // the result is Offset.Unspecified. E.g. width 200, line ending at 240,
                                    // x 350: 110 > 100.
                                    if (Math.abs(x - clampedX) > (containerSize shr 32).toInt() / 2) {
                                        result = Offset.Unspecified
                                    } else {
                                        val top = layoutResult.getLineTop(line)
                                        // y is the line's middle: top 20 and bottom 40 give 30.
                                        result = androidx.compose.ui.geometry.Offset(clampedX, (layoutResult.getLineBottom(line) - top) / 2 + top)
                                    }
                                } else {
                                    result = Offset.Unspecified
                                }
                            } else {
                                result = Offset.Unspecified
                            }
                        } else {
                            result = Offset.Unspecified
                        }
                    }
                } else {
                    result = Offset.Unspecified
                }
                result
            }
            // Selector 15 was DataStore's own produceFile lambda (preferencesDataStoreFile of the
            // delegate's private name), which R8 merged in here; the library keeps its own copy,
            // so nothing here creates this selector.
            else -> {
                // runTask has no return value, so Unit is returned explicitly as the lambda's
                // result.
                runTask()
                Unit
            }
        }
    }
}
