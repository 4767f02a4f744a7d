package at.talrerix.zalvelin.ui.screens.home.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.billing.QuestionTestEnv
import app.compose.SnapshotApplyRule
import at.talrerix.zalvelin.R
import at.talrerix.zalvelin.StartEnv.ALICE
import at.talrerix.zalvelin.StartEnv.pairCouple
import at.talrerix.zalvelin.StartEnv.serverConfig
import at.talrerix.zalvelin.StartEnv.switchTo
import at.talrerix.zalvelin.StartEnv.waitForScreen
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Profile, from the start: Bob and Alice are paired through the app; the profile tab shows the
 * pair's names, streak and days together, the own avatar is picked and the own name changed there.
 */
@RunWith(AndroidJUnit4::class)
class ProfileTest {
    @get:Rule(order = 0)
    val applyWrites = SnapshotApplyRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun seed() = QuestionTestEnv.seedQuestions("q1" to QuestionTestEnv.question("What made you smile today?"))

    private fun openProfile() {
        compose.onNodeWithText(app.getString(R.string.nav_profile)).performClick()
        compose.waitForScreen("profile_names")
    }

    private fun names() = compose.onNodeWithTag("profile_names", useUnmergedTree = true)

    /** Whether a node tagged [tag] (showing [text], when given) is on screen. */
    private fun shows(tag: String, text: String? = null) =
        compose.onAllNodes(if (text == null) hasTestTag(tag) else hasTestTag(tag) and hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** On the today screen: writes and sends [text] as the answer to today's question (not from the partner's card). */
    private fun answer(text: String) {
        compose.onNode(hasText(app.getString(R.string.today_write_answer_text)) and !hasAnyAncestor(hasTestTag("partner_answered"))).performClick()
        compose.onNodeWithTag("answer_input").performTextInput(text)
        compose.onNodeWithText(app.getString(R.string.today_send)).performClick()
        compose.waitForScreen("todays_answer_text")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePickedImageIsUploadedAndShownAsTheOwnAvatar() {
        compose.pairCouple().use { scenario ->
            // Server content: the avatar edge the remote config gives.
            compose.serverConfig("avatar_size" to 128)
            val bob = FirebaseAuth.getInstance().currentUser!!.uid
            openProfile()
            assertFalse(shows("avatar_image"))

            // The user's own avatar (the partner's is not clickable) opens the picker.
            compose.onNode(hasTestTag("avatar_placeholder") and hasClickAction()).performClick()
            // The picker, as the host: the image it hands back, served by its content provider.
            val image = Uri.parse("content://media/external/images/media/7")
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            scenario.onActivity { activity ->
                shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(png) }
                val picker = shadowOf(activity).nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
                shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))
            }

            // Uploaded as Bob's picture for the pair, and shown.
            val alice = FirebaseFirestore.getInstance().collection("User").document(bob).get().result.getString("pairedUserId")
            val stored = FirebaseStorage.getInstance().reference.child("User/$bob/avatars/$alice.jpg")
            compose.waitUntil(15_000) { stored.getBytes(1_000_000).isSuccessful }
            compose.waitUntil(15_000) { shows("avatar_image") }

            // Below the card (on a phone-sized screen; the profile does not scroll): the categories, and the
            // link to the settings.
            compose.onNodeWithText(app.getString(R.string.settings_categories)).performClick()
            compose.waitForScreen("category_screen")
            compose.onNodeWithTag("top_bar_back").performClick()
            compose.onNodeWithTag("link_settings").performClick()
            compose.waitForScreen("settings_top_bar")
        }
    }

    @Test
    fun aNewNameReachesThePartner() = changeTheName()

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneANewNameReachesThePartner() = changeTheName()

    /** Bob changes his name on the profile; Alice's app shows the new name. */
    private fun changeTheName() {
        compose.pairCouple().use { scenario ->
            openProfile()
            names().assertTextContains("Bob & Alice")
            compose.onNodeWithTag("profile_edit_name").performClick()
            compose.onNodeWithTag("name_field").performTextClearance()
            compose.onNodeWithTag("name_field").performTextInput("Robert")
            compose.onNodeWithText(app.getString(R.string.save)).performClick()
            compose.waitUntil(15_000) { shows("profile_names", "Robert & Alice") }

            // Alice's app loads her partner from the server.
            compose.onNodeWithText(app.getString(R.string.nav_today)).performClick()
            compose.switchTo(scenario, ALICE)
            compose.onNodeWithText(app.getString(R.string.today_partner_no_answer, "Robert")).assertExists()
            openProfile()
            names().assertTextContains("Alice & Robert")
        }
    }

    @Test
    fun bothAnsweringTodayStartsTheStreakAndThePickedStartGivesTheDaysTogether() {
        compose.pairCouple().use { scenario ->
            answer("A walk in the sun")
            compose.switchTo(scenario, ALICE)
            answer("Bob's joke")
            openProfile()
            compose.onNodeWithTag("profile_streak").assertTextContains("1")
            compose.onNodeWithTag("profile_answers").onChildAt(0).assertTextEquals("1")
            // The streak explains itself.
            compose.onNodeWithTag("profile_streak").performClick()
            compose.onNodeWithText(app.getString(R.string.profile_streak_info_footnote, "1")).assertExists()
            compose.onNodeWithText(app.getString(R.string.close)).performClick()
            compose.onNodeWithTag("streak_info").assertDoesNotExist()

            compose.onNodeWithTag("profile_days").performClick()
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            val start = LocalDate.now().minusDays(10)
            picker.updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            compose.waitUntil(15_000) { shows("profile_days", "10") }
        }
    }
}
