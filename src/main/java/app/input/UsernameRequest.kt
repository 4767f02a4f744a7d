package app.input

/** A change of the user's name asked for on the profile screen. */
class UsernameRequest(val content: Content) {
    constructor(username: String) : this(Content(username))

    /** What was entered. */
    class Content(val username: String)
}
