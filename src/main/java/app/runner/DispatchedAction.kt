package app.runner

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.analytics.EventOrigin
import app.auth.LoginMethod
import app.data.withEntry
import app.feed.FeedEntry
import app.history.HistoryRepository
import app.model.HistoryEntry
import app.share.shareEntry
import app.state.ShownState
import app.tracking.Analytics
import app.ui.setShown
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import app.util.openUrl
import app.util.readFlag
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

/**
 * One callable type whose behaviour is picked by selector; operand and context are cast to
 * whatever that selector expects, so a wrong pairing fails with ClassCastException at run time.
 */
class DispatchedAction(val selector: Int, val operand: Any?, val context: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Fixes selector 11 and puts configuration in operand and the node in context, the order that
     * branch casts them in.
     */
    constructor(layoutNode: androidx.compose.ui.node.a_2, configuration: Ref.ObjectRef<Any?>) : this(11, configuration, layoutNode)

    /**
     * Runs the selectors that give no result. Any selector not listed here falls to the
     * tap-counting branch at the end.
     */
    fun runTask() {
        when (selector) {
            0 -> {
                (operand as Ref.ObjectRef<Any?>).element = (context as LocalReaderNode).currentValueOf(p1.w0_2.a)
            }
            3 -> {
                val value = operand as d2.y_2
                val state = context as MutableState<d2.y_2>
                // The write is skipped only when both b compare equal under x1.b0_2.a and c is
                // equal too; any difference replaces the whole state value.
                if (x1.b0_2.a(value.b, state.value.b)) {
                    val composition = state.value.c
                    if (value.c == composition) {
                        return
                    }
                }
                state.value = value
            }
            6 -> {
                val target = operand as androidx.compose.runtime.Composer
                @OptIn(androidx.compose.runtime.InternalComposeApi::class) (context as androidx.compose.runtime.MovableContentStateReference)
                // ComposerImpl.invokeMovableContentLambda(to.content, to.locals, to.parameter,
                // force = true) is private to the runtime (ComposerImpl is internal) and has no public
                // counterpart; the runtime runs this step with its own lambda, so nothing reaches here.
                throw UnsupportedOperationException("ComposerImpl.invokeMovableContentLambda is private to the runtime: $target")
            }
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
            8 -> {
                (operand as z0.c_2).C.invoke(context as z0.d_2)
            }
            9 -> {
                (operand as Ref.ObjectRef<Any?>).element = (context as a1.o_2).G0()
            }
            11 -> {
                val chain = (context as androidx.compose.ui.node.a_2).Q
                val configuration = operand as Ref.ObjectRef<Any?>
                // Visits every node of the chain with kind bit 8 set, descending into delegates.
                if ((chain.e.d and 8) != 0) {
                    var head: w0.l_2? = chain.d
                    while (head != null) {
                        if ((head.c and 8) != 0) {
                            var node: w0.l_2? = head
                            var stack: androidx.compose.runtime.collection.MutableVector<w0.l_2>? = null
                            nodes@ while (node != null) {
                                if (node is r1.o1_2) {
                                    if (node.G()) {
                                        // A true G() swaps in a fresh v1.k_2 with c set, and every
                                        // later node gets that object. Until that happens
                                        // configuration.element must already hold a v1.k_2, or the
                                        // casts below throw.
                                        val created = v1.k_2()
                                        configuration.element = created
                                        created.c = true
                                    }
                                    if (node.q0()) {
                                        (configuration.element as v1.k_2).b = true
                                    }
                                    node.X(configuration.element as v1.k_2)
                                } else if ((node.c and 8) != 0 && node is r1.k_2) {
                                    var child: w0.l_2? = node.B
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 8) != 0) {
                                            // The first matching delegate becomes the next node
                                            // directly, so a single match needs no stack. From the
                                            // second match on, the pending node and each further
                                            // match are pushed.
                                            if (++count == 1) {
                                                node = child
                                            } else {
                                                if (stack == null) {
                                                    // Created lazily with room for 16, only once a node
                                                    // has two or more matching delegates.
                                                    stack = androidx.compose.runtime.collection.MutableVector<w0.l_2>(16)
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    // Exactly one match: walk into it without touching the stack.
                                    if (count == 1) {
                                        continue@nodes
                                    }
                                }
                                // Otherwise take the next pending node; this head's walk ends once
                                // that gives null.
                                node = ga.a_2.k(stack)
                            }
                        }
                        head = head.e
                    }
                }
            }
            12 -> {
                val measurePass = operand as r1.j0_2
                val scope: p1.x0_2 = measurePass.a().r?.o ?: ch.b0_2.U0(measurePass.a).placementScope
                val node = context as r1.i0_2
                val layerBlock = node.U
                if (layerBlock == null) {
                    p1.x0_2.e(measurePass.a(), node.V, node.W)
                } else {
                    val placeable = measurePass.a()
                    val position = node.V
                    val zIndex = node.W
                    val apparentPosition = placeable.e
                    val y = k2.j_2.c(position)
                    // Adds the apparent position to the node position per axis. x comes from the
                    // high 32 bits and y from k2.j_2.c, e.g. x 10 + 5 = 15.
                    placeable.j0(androidx.compose.ui.unit.IntOffset((position shr 32).toInt() + (apparentPosition shr 32).toInt(), k2.j_2.c(apparentPosition) + y), zIndex, layerBlock)
                }
            }
            13 -> {
                (operand as r1.y0_2).G0(context as c1.q_2)
            }
            14 -> {
                val index = operand as androidx.compose.runtime.MutableIntState
                // Advances cyclically: with size 3, index 2 goes to 0. An empty array makes %
                // throw ArithmeticException.
                index.intValue = (index.intValue + 1) % (context as Array<*>).size
            }
            16 -> {
                (operand as CoroutineScope).launch(block = j4.e_2(context as (Any?) -> Any?, null) as suspend CoroutineScope.() -> Unit)
            }
            17 -> {
                (operand as androidx.navigation.compose.l_2).e(context as u4.k_2, false)
            }
            18 -> {
                val repository = operand as HistoryRepository
                // Rebuilds the list with the current selectionMode, read at call time.
                repository.setEntries(withEntry(repository.entries, context as HistoryEntry, repository.selectionMode.value))
            }
            19 -> {
                (operand as RenbeNorViewModel).onDismiss()
                setShown(context as ShownState, false)
            }
            20 -> {
                val model = operand as HistoryViewModel
                val androidContext = context as Context
                shareEntry(androidContext, model.repository.currentEntry.value, model.labels.value)
            }
            21 -> {
                (operand as (d2.y_2) -> Any?).invoke((context as MutableState<d2.y_2>).value)
            }
            22 -> {
                (operand as (Any?) -> Any?).invoke((context as FeedEntry).value)
            }
            23 -> {
                (operand as LoginViewModel).login(LoginMethod.PRIMARY)
                (context as MutableState<Boolean>).value = true
            }
            24 -> {
                (operand as i1.b_2).a(0)
                (context as LoginViewModel).accepted.value = true
            }
            25 -> {
                (operand as (HistoryEntry) -> Any?).invoke(context as HistoryEntry)
            }
            26 -> {
                (operand as i1.b_2).a(0)
                openUrl(context as Context, "https://app.example/terms")
            }
            27 -> {
                // Logged only while the flag reads false.
                if (!readFlag(context as State<Boolean>)) {
                    val analytics = operand as Analytics
                    val origin = EventOrigin.DEFAULT
                    analytics.logger.logEvent("buy_premium_screen", origin)
                }
            }
            else -> {
                // Counts taps; the threshold depends on the reactions flag.
                val taps = operand as Ref.IntRef
                // The counter rises on every call because ++ sits in the left operand. With
                // reactions off this fires on the 2nd tap, with them on on the 4th, and later taps
                // never match again. The flag is read separately in each clause.
                if (++taps.element == 2 && !Firebase.remoteConfig.getBoolean("android_reactions_enabled")
                    || taps.element == 4 && Firebase.remoteConfig.getBoolean("android_reactions_enabled")) {
                    (context as SettingsViewModel).onTapsReached()
                }
            }
        }
    }

    /**
     * Selectors 1, 2, 4, 5 and 15 return a value; every other selector runs runTask and returns
     * Unit.
     */
    override fun invoke(): Any? {
        return when (selector) {
            1 -> {
                val value = (operand as State<v.j_2>).value
                val scope = context as v.l0_2
                val spec = w.u0_2(scope.a.e.value as IntRange, value)
                v.n_2(scope, value, spec)
            }
            2 -> {
                val rect = operand as b1.d_2?
                var result: Any? = null
                // A supplied rect wins. Without one, a rect is built from the coordinates' size,
                // and the result stays null when there are no coordinates.
                if (rect == null) {
                    val coordinates = (context as x.f_2).G0()
                    if (coordinates != null) {
                        val size = coordinates.A().toSize()
                        result = androidx.compose.ui.geometry.Rect(b1.c_2.b, size)
                    }
                } else {
                    result = rect
                }
                result
            }
            4 -> {
                val callback = (operand as a0.g2_2).u
                val action = (context as d2.n_2).e
                callback.invoke(d2.m_2(action))
                // Always reports true once the callback has run.
                true
            }
            5 -> {
                val manager = operand as c0.r0_2
                val containerSize = (context as MutableState<k2.l_2>).value.a
                val position = manager.i()
                val result: Long
                if (position != null) {
                    var text: x1.e_2? = null
                    val state = manager.d
                    if (state != null) {
                        val layout = state.a
                        if (layout != null) {
                            text = layout.a
                        }
                    }
                    // No text, or empty text, gives b1.c_2.d.
                    if (text == null || text.length == 0) {
                        result = b1.c_2.d
                    } else {
                        val handle = manager.n.value as a0.r0_2?
                        val branch = if (handle == null) -1 else c0.u0_2.`$SwitchMap$a0$r0_2`[handle.ordinal]
                        if (branch != -1) {
                            val offset: Int
                            // Branches 1 and 2 take the high 32 bits of k().b, branch 3 uses
                            // x1.b0_2.c, and any other value throws.
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                offset = x1.b0_2.c(manager.k().b)
                            } else {
                                offset = (manager.k().b shr 32).toInt()
                            }
                            val layoutResult = manager.d?.d()?.a
                            if (layoutResult != null) {
                                val annotated = manager.d?.a?.a
                                if (annotated != null) {
                                    // Clamped so the line lookup never gets an offset past the
                                    // text, e.g. length 5, offset 7 gives 5.
                                    val transformed = manager.b.f(offset).coerceIn(0, annotated.length)
                                    val x = b1.c_2.c(position.a)
                                    val line = layoutResult.g(transformed)
                                    val left = layoutResult.i(line)
                                    val right = layoutResult.j(line)
                                    // The line bounds may come in either order, hence min and max.
                                    val clampedX = x.coerceIn(Math.min(left, right), Math.max(left, right))
                                    // If x lies more than half the container width from the line,
                                    // the result is b1.c_2.d. E.g. width 200, line ending at 240,
                                    // x 350: 110 > 100.
                                    if (Math.abs(x - clampedX) > (containerSize shr 32).toInt() / 2) {
                                        result = b1.c_2.d
                                    } else {
                                        val top = layoutResult.l(line)
                                        // Vertical middle of the line, e.g. top 20, bottom 40
                                        // gives 30.
                                        result = androidx.compose.ui.geometry.Offset(clampedX, (layoutResult.e(line) - top) / 2 + top)
                                    }
                                } else {
                                    result = b1.c_2.d
                                }
                            } else {
                                result = b1.c_2.d
                            }
                        } else {
                            result = b1.c_2.d
                        }
                    }
                } else {
                    result = b1.c_2.d
                }
                b1.c_2(result)
            }
            15 -> {
                val appContext = operand as Context
                bc.b_2.M(appContext, (context as v3.a_2).a)
            }
            else -> {
                runTask()
                Unit
            }
        }
    }
}
