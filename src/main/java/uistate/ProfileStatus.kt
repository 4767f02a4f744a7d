package uistate

/** Progress of a profile change the user asked for (ProfileViewModel.profileUpdates). */
enum class ProfileStatus {
    /** No change asked for yet. */
    INITIAL,
}
