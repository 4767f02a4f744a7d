package state

import pairing.PairState

/** The pairing screen before the user's pairing code is known. */
object InitialPairState : PairState()
