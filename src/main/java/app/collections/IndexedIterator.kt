/*
 * Steps a shared index through a SparseArrayCompat, MutableVector, AbstractList or array; kind
 * selects the cast: 0, 1, 2, or otherwise array.
 */
package app.collections

import androidx.compose.runtime.collection.MutableVector
import androidx.collection.SparseArrayCompat

/**
 * Read-only iterator over one of several indexed sources; [kind] selects how [source] is read.
 */
open class IndexedIterator(val source: Any, val kind: Int) : Iterator<Any?> {
    var index: Int = 0

    /**
     * Passes kind 3, so every call takes the array branches.
     */
    constructor(array: Array<*>) : this(array, 3)

    override fun hasNext(): Boolean = when(kind) {
        0 -> index < (source as SparseArrayCompat<*>).size()
        1 -> index < (source as MutableVector<*>).size
        2 -> index < (source as AbstractList<*>).size
        else -> index < (source as Array<*>).size
    }

    override fun next(): Any? = when(kind) {
        0 -> (source as SparseArrayCompat<*>).valueAt(index++)
        1 -> (source as MutableVector<*>)[index++]
        2 -> (source as AbstractList<*>).let {
            // Only the list branch checks bounds before reading.
            if (!hasNext()) throw NoSuchElementException()
            it[index++]
        }
        else -> try { (source as Array<*>)[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
    }
}
