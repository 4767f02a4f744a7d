package app.graphics

import android.graphics.Canvas
import app.graphics.c_2
import app.graphics.q_2

/**
 * There is one instance for the whole process. All callers share it, so any state set on it
 * carries over to the next user.
 */
@JvmField
val sharedCanvas = Canvas()

/**
 * This throws ClassCastException for any q_2 that is not a c_2.
 */
fun q_2.asAndroidCanvas(): Canvas =
    (this as c_2).a
