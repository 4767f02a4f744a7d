/*
 * Suspend block for a pointer-input handler. Given a PointerInputScope, it runs the down-and-drag
 * detector with the stored TextDragObserver inside a new coroutineScope and finishes when that
 * scope completes. There is one suspension point, so label only moves from 0 to 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.sync

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScopeCollector(
    @JvmField val scope: TextDragObserver,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Each invoke builds a fresh instance holding the same observer, with the incoming
     * PointerInputScope as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = ScopeCollector(scope, completion as Continuation<Any?>)
        collector.receiver = value
        return collector as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as PointerInputScope, p2 as Continuation<*>) as ScopeCollector).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                resultValue.throwOnFailure()
                val pointerScope = receiver as PointerInputScope
                // label is set before the call, so that a resume after coroutineScope suspends
                // enters branch 1, which only checks for failure.
                label = 1
                // The block of LongPressTextDragObserverKt.detectDownAndDragGesturesWithObserver.
                val downAndDrag: suspend CoroutineScope.() -> Unit = { pointerScope.detectDownAndDragGesturesWithObserver(scope) }
                val outcome = coroutineScope(
                    downAndDrag,
                    this
                )
                // If the scope completed without suspending, control falls through and returns
                // Unit directly.
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> resultValue.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
