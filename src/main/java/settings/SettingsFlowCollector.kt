package settings

import app.model.User
import at.talrerix.zalvelin.ui.screens.settings.SettingsViewModel
import kotlin.coroutines.Continuation

/**
 * onEach action of the settings screen: each emitted (user, partner, premium) triple of the user
 * manager updates the settings flags through [SettingsViewModel.updateStates].
 */
class SettingsFlowCollector(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val (user, partner, premium) = value as Triple<*, *, *>
        viewModel.updateStates(user as User?, partner as User?, premium as Boolean? ?: false)
    }
}
