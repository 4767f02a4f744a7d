package at.talrerix.zalvelin.ui.generalcomposables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import at.talrerix.zalvelin.R

/** Contents of the premium-success card (GeneralContentComposable kind 1). */
object PremiumSuccessComposables {
    /** The label of the card's button, which closes it. */
    @JvmField
    val composable: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}
