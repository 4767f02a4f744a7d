package uistate

import at.talrerix.zalvelin.state.ProfileState

/** The profile screen before its first content: nothing is shown yet. */
object ProfileUiIdle : ProfileState()
