@file:JvmName("LayoutJava")

package app.zalvelin.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Layout members for Java callers. Java cannot name or override Compose members that take value
 * classes (Constraints, IntOffset, ...): their JVM names are mangled (measure-BRTryo0,
 * measure-3p2s80s). Constraints travel as their packed long, as in the library's bytecode.
 */

/**
 * A MeasurePolicy whose measure step is written in Java, which cannot override
 * MeasurePolicy.measure-3p2s80s: it implements measure(scope, measurables, constraints) instead.
 */
abstract class JavaMeasurePolicy : MeasurePolicy {
    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, packed(constraints))
}

/** The packed long of a Constraints (its value; the library keeps the property internal). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
private fun packed(constraints: Constraints): Long = constraints.value

/** androidx.compose.ui.layout.Measurable.measure-BRTryo0(constraints). */
@JvmName("measure")
fun measure(measurable: Measurable, constraints: Constraints): Placeable = measurable.measure(constraints)
