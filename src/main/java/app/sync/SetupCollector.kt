/*
 * Suspend block for a pointer-input handler that sets up mouse and touch text selection. It reads
 * the view configuration from the layout node behind the handler and builds a ClicksCounter from
 * it. It then runs a ValidationLoop for each gesture through awaitEachGesture. It suspends only
 * inside awaitEachGesture, and branch 1 only checks the result for failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.sync

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.node.requireLayoutNode
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class SetupCollector(
    @JvmField val source: MouseSelectionObserver,
    @JvmField val scope: TextDragObserver,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = SetupCollector(source, scope, completion as Continuation<Any?>)
        collector.receiver = value
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PointerInputScope, p2 as Continuation<*>) as SetupCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                resultValue.throwOnFailure()
                // invoke accepts any PointerInputScope, but this step needs the concrete
                // SuspendingPointerInputModifierNodeImpl to reach its layout node; any other
                // implementation fails here with ClassCastException.
                val pointerScope = receiver as SuspendingPointerInputModifierNodeImpl

                val configuration: ViewConfiguration = requireLayoutNode(
                    pointerScope
                ).viewConfiguration

                // One counter is created per run of this block and shared by all gestures handled
                // in that run.
                val filter = ClicksCounter(configuration)

                // Built with no completion; each gesture invokes it, and its invoke makes a fresh
                // copy through create, so this instance serves as a template.
                val validationLoop = ValidationLoop(
                    source,
                    filter,
                    scope,
                    null
                )

                // Set before awaitEachGesture, so a resume after suspension lands in branch 1.
                label = 1
                if (awaitEachGesture(
                        pointerScope,
                        validationLoop,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
            }
            1 -> resultValue.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
