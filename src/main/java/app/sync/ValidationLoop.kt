/*
 * Handles one pointer gesture for text selection. It waits for the first down event. A precise
 * pointer with the primary button pressed and no consumed change goes to mouseSelection, and a
 * non-precise pointer goes to touchSelection. The state moves from 0 to 1 after awaitDown, then to
 * 2 or 3 for the selection call; those branches only check for failure and finish. receiver holds
 * the event scope across the first suspension and is cleared before the second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.sync

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.ClicksCounter
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.foundation.text.selection.awaitDown
import androidx.compose.foundation.text.selection.isPrecisePointer
import androidx.compose.foundation.text.selection.mouseSelection
import androidx.compose.foundation.text.selection.touchSelection
import kotlin.throwOnFailure
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * Runs once per AwaitPointerEventScope. It suspends at most twice: once in u_2.h and then in either u_2.o
 * (label 2) or u_2.r (label 3).
 */
class ValidationLoop(
    @JvmField val source: MouseSelectionObserver,
    @JvmField val filter: ClicksCounter,
    @JvmField val scope: TextDragObserver,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loop = ValidationLoop(source, filter, scope, completion as Continuation<Any?>)
        loop.receiver = value
        return loop as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as AwaitPointerEventScope, p2 as Continuation<*>) as ValidationLoop).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        val result: Any? = resultValue.value
        val suspended = COROUTINE_SUSPENDED
        var outcome = result
        val eventScope: AwaitPointerEventScope
        when (label) {
            0 -> {
                resultValue.throwOnFailure()
                eventScope = receiver as AwaitPointerEventScope
                // Stored back so that branch 1 can recover the scope when awaitDown resumes this
                // instance.
                receiver = eventScope
                label = 1
                outcome = awaitDown(
                    eventScope,
                    this
                )
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> {
                eventScope = receiver as AwaitPointerEventScope
                resultValue.throwOnFailure()
            }
            2, 3 -> {
                resultValue.throwOnFailure()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Both a non-suspending branch 0 and a resumed branch 1 reach this point with the down
        // event in outcome.
        val k = outcome as PointerEvent

        // The button test passes when the primary button is pressed in k.buttons. When Q(k) is true
        // but this test fails, or some change's b() is true, neither u_2.o nor u_2.r runs.
        if(
            (
                k.isPrecisePointer
            ) &&
            k.buttons.isPrimaryPressed
        ) {
            // only proceed when no change of the event has been consumed yet
            var noneConsumed = true
            val changes = k.changes
            // Every change is scanned; a single consumed change is enough to skip the mouse path.
            for (index in 0 until changes.size) {
                if ((changes[index] as PointerInputChange).isConsumed) {
                    noneConsumed = false
                    break
                }
            }
            if (noneConsumed) {
                // The scope is no longer needed, because branch 2 ends as soon as it resumes.
                receiver = null
                label = 2
                if (mouseSelection(
                        eventScope,
                        source,
                        filter,
                        k,
                        this
                    ) === suspended
                ) {
                    return suspended
                }
                // The mouse path never falls through to the touch test, even when mouseSelection
                // returns without suspending.
                return Unit
            }
        }

        // A precise pointer that failed the checks above reaches this test and ends without any
        // selection call; for example, a mouse down with only the secondary button pressed.
        if(!k.isPrecisePointer) {
            receiver = null
            label = 3
            if (touchSelection(
                    eventScope,
                    scope,
                    k,
                    this
                ) === suspended
            ) {
                return suspended
            }
        }
        // Reached when touchSelection completes without suspending, or when no selection path
        // applied.
        return Unit
    }
}
