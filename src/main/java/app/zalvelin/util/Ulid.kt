package app.zalvelin.util

/**
 * Crockford base 32 of ULID ids (the answers' ids): [DECODING] maps a character code (below 128)
 * to its 5-bit value, -1 for a character that is no digit. Lower case and the look-alikes I, L
 * (1) and O (0) decode too.
 */
object Ulid {
    const val ENCODING = "0123456789ABCDEFGHJKMNPQRSTVWXYZ"

    @JvmField
    val DECODING: ByteArray = ByteArray(128).also { table ->
        table.fill(-1)
        ENCODING.forEachIndexed { value, c ->
            table[c.code] = value.toByte()
            table[c.lowercaseChar().code] = value.toByte()
        }
        table['I'.code] = 1; table['i'.code] = 1
        table['L'.code] = 1; table['l'.code] = 1
        table['O'.code] = 0; table['o'.code] = 0
    }
}
