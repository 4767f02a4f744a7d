package categoryscreen.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag

import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.compose.SnapshotApplyRule
import app.jobs.CategoryContent
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Categories (job 8): the user switches categories on and off; locked ones lead to premium. */
@RunWith(AndroidJUnit4::class)
class CategoryScreenTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
    }

    private fun show(): CategoryScreenViewModel {
        val model = CategoryScreenViewModel(env.pairing, env.billing)
        compose.setContent { CategoryContent(navigator, model) }
        compose.waitForIdle()
        return model
    }

    @Test
    fun switchingACategorySavesItForTheUser() {
        val me = env.signInPaired()
        show()

        compose.onNodeWithTag("category_switch:Yourself").performScrollTo().performClick()
        compose.waitForIdle()

        env.waitUntil { env.user.categoryConfig["yourself"] == true }
        env.waitUntil { (env.document(me.uid)["categoryConfig"] as Map<*, *>?)?.get("yourself") == true }
        compose.onNodeWithTag("category_switch:Yourself").assertIsOn()
    }

    @Test
    fun lockedCategoryLeadsToPremiumAndStaysOff() {
        env.signInPaired()
        show()

        compose.onNodeWithTag("category_locked:Adult", useUnmergedTree = true).assertExists()
        compose.onNodeWithTag("category_card:Adult").performScrollTo().performClick()
        compose.waitForIdle()

        assertEquals(listOf("buy_premium_screen"), navigator.routes)
        assertTrue(env.user.categoryConfig["adult"] != true)
    }

    @Test
    fun premiumUnlocksAdultAndShowsThePartnersChoice() {
        env.signInPaired(partnerCategories = mapOf("adult" to true, "fun" to true))
        // Test setup: premium as the user manager holds it after a purchase.
        env.pairing.reminderNeeded.value = true
        val model = show()

        env.waitUntil { model.partnerAdultEnabled.value == true && model.partnerFunEnabled.value == true }
        compose.onNodeWithTag("category_switch:Adult").performScrollTo().assertIsOff().performClick()
        compose.waitForIdle()

        env.waitUntil { env.user.categoryConfig["adult"] == true }
        assertTrue(navigator.routes.isEmpty())
        compose.onNodeWithTag("category_partner:Fun", useUnmergedTree = true).assertTextEquals("Your partner has turned this on")
        compose.onNodeWithTag("category_partner:Quiz", useUnmergedTree = true).assertTextEquals("Your partner has turned this off")
    }
}
