package uistate

/** Progress of a profile change (name, avatar or relationship start) the user asked for. */
enum class ProfileStatus {
    INITIAL,
    UPDATING,
    UPDATED,
    FAILED,
}
