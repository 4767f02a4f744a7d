package app.profile

import androidx.compose.runtime.MutableState
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel

/** Opens or closes the streak explanation of the profile ([flagState]; [kind] is always 0). */
class ProfileStateAction(
    private val profile: ProfileViewModel,
    private val flagState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val shown = flagState as MutableState<Boolean>
        shown.value = !shown.value
    }
}
