package at.talrerix.zalvelin.state

/** Whether a screen's dialog is open: [Shown] with the name the dialog starts from, or [Hidden]. */
sealed class DialogState {
    class Shown(val initialText: String) : DialogState()

    object Hidden : DialogState()
}
