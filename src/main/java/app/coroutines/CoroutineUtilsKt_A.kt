@file:JvmName("CoroutineUtilsKt")
@file:JvmMultifileClass

package app.coroutines

import app.model.Reaction
import kotlin.random.Random
import kotlin.random.nextInt

// Reaction and random helpers of the question manager (area A part of app.coroutines.CoroutineUtilsKt).

/**
 * The latest reaction (greatest id) sent by uid. The list holds reactions or, as the manager passes
 * the values of its reactions map, lists of reactions.
 */
fun findReactionByUser(uid: String?, reactions: List<*>): Reaction? {
    var latest: Reaction? = null
    for (item in reactions) {
        val group: Iterable<*> = if (item is Iterable<*>) item else listOf(item)
        for (element in group) {
            val reaction = element as Reaction
            if (reaction.fromUser == uid && (latest == null || reaction.id > latest.id)) latest = reaction
        }
    }
    return latest
}

/** A random number in the range; an empty range throws IllegalArgumentException. */
fun randomInRange(random: Random, range: IntRange): Int = random.nextInt(range)
