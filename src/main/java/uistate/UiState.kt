package uistate

/** State of the profile's name dialog; a dialog opens with UiState(false). */
data class UiState(@JvmField val isSaving: Boolean)
