package at.talrerix.zalvelin.state

/**
 * State of the profile screen: [Success] carries the profile, [Loading] waits for the signed-in
 * user, [Error] means the profile cannot be shown. uistate.ProfileUiIdle is the state before the
 * first of these.
 */
abstract class ProfileState {
    data class Success(val profile: uistate.ProfileState) : ProfileState()

    object Loading : ProfileState()

    object Error : ProfileState()
}
