package pairing

/**
 * What the pairing screen offers the user to share: [state.InitialPairState] until the user is
 * loaded, then a [PairCodeState].
 */
abstract class PairState

/** The user's pairing code (their uid, which the partner enters or opens as a link). */
class PairCodeState(@JvmField val code: String?) : PairState() {
    override fun equals(other: Any?): Boolean = other is PairCodeState && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "PairCodeState(code=$code)"
}
