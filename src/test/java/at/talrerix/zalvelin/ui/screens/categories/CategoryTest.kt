/*
 * Pairs Bob and Alice through the app's screens with one seeded question, then on Bob's side
 * switches the "Yourself" category on and taps the locked "Adult" card, which opens the
 * buy-premium screen. It then reads Bob's user document in Firestore to check the stored choice.
 * Finally it signs Alice in on the same device and checks that her categories screen shows the
 * partner's choice, while her own switch is unchanged. openCategories serves both users and starts
 * from a home tab.
 */
package at.talrerix.zalvelin.ui.screens.categories

import android.content.Context
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.switchTo
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Categories, from the start: the user switches a category on in the settings' categories,
 * which the app keeps in the user's document, where the partner's app reads it; a locked category
 * leads to premium. (That question selection follows the choice: PremiumTest.)
 */
@RunWith(AndroidJUnit4::class)
class CategoryTest {
    /**
     * Order 0 makes SnapshotApplyRule the outer rule around the Compose rule.
     */
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Starts from a home tab, opens the categories row in the settings (tagged "settings_row:"
     * plus its label), and waits for the category screen.
     */
    private fun openCategories() {
        compose.onNodeWithText(app.getString(R.string.nav_settings)).performClick()
        compose.onNodeWithTag("settings_row:" + app.getString(R.string.settings_categories)).performScrollTo().performClick()
        compose.waitForScreen("category_screen")
    }

    @Test
    fun aSwitchedOnCategoryReachesThePartnerAndALockedOneLeadsToPremium() {
        QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))
        // pairCouple ends on Bob's today screen, so the signed-in uid read next is Bob's.
        compose.pairCouple().use { scenario ->
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            openCategories()
            // Checking that the switch is off first shows that the click itself turns it on.
            compose.onNodeWithTag("category_switch:Yourself").performScrollTo().assertIsOff().performClick()
            compose.onNodeWithTag("category_switch:Yourself").assertIsOn()

            compose.onNodeWithTag("category_card:Adult").performScrollTo().performClick()
            // The buy-premium screen (no store here: it soon offers to retry).
            compose.waitUntil(15_000) { compose.onAllNodesWithText(app.getString(R.string.retry)).fetchSemanticsNodes().isNotEmpty() }
            // The stored key is lower case: the switch tagged "Yourself" is kept as "yourself" to
            // true, and tapping Adult adds no entry.
            val categories = FirebaseFirestore.getInstance().collection("User").document(bob).get().result.get("categoryConfig")
            assertEquals(mapOf("yourself" to true), categories)

            // switchTo signs out through the settings tab, so the today tab is opened first to
            // leave the premium screen.
            compose.onNodeWithText(app.getString(R.string.nav_today)).performClick()
            compose.switchTo(scenario, ALICE)
            openCategories()
            // useUnmergedTree finds the tagged node even if its text is merged into a parent node.
            compose.onNodeWithTag("category_partner:Yourself", useUnmergedTree = true).performScrollTo()
                .assertTextEquals(app.getString(R.string.settings_partner_activated))
            compose.onNodeWithTag("category_switch:Yourself").assertIsOff()
        }
    }
}
