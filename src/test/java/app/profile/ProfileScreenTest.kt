package app.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.jobs.ProfileContent
import app.settings.RecordingNavigator
import app.settings.UiTestEnv
import at.talrerix.zalvelin.ui.screens.home.profile.ProfileViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Profile (job 12): the names of the pair, streak, days together and answers; the streak explains
 * itself; the user changes the own name and picks the own avatar.
 */
@RunWith(AndroidJUnit4::class)
class ProfileScreenTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var env: UiTestEnv
    private val navigator = RecordingNavigator()

    @Before
    fun setUp() {
        env = UiTestEnv(compose.activity.application)
        // The name entered during onboarding and the day the relationship started (stored by the app).
        env.prefs.preferences.edit().putString(env.prefs.onboardingUsernameKey, "Alex").apply()
        val start = LocalDate.now().minusDays(10).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        env.prefs.preferences.edit().putLong(env.prefs.relationshipStartMillisKey, start).apply()
        env.signInPaired(partnerName = "Sam")
    }

    private fun show(): ProfileViewModel {
        val model = ProfileViewModel(env.pairing, env.questions, env.billing, env.prefs)
        compose.setContent { ProfileContent(model, navigator) }
        compose.waitForIdle()
        env.waitUntil {
            compose.waitForIdle()
            compose.onAllNodesWithTagCount("profile_names") == 1
        }
        return model
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagCount(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag), useUnmergedTree = true).fetchSemanticsNodes().size

    @Test
    fun profileShowsThePairStreakAndDaysTogether() {
        show()

        compose.onNodeWithTag("profile_names", useUnmergedTree = true).assertTextContains("Alex & Sam")
        compose.onNodeWithTag("profile_days").assertTextContains("10")
        compose.onNodeWithTag("profile_streak").assertTextContains("0")

        compose.onNodeWithTag("profile_streak").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("Current streak: 0 days").assertExists()
        compose.onNodeWithText("Close").performClick()
        compose.waitForIdle()
        compose.onNodeWithTag("streak_info").assertDoesNotExist()
    }

    @Test
    fun theUserChangesTheOwnName() {
        val model = show()

        compose.onNodeWithTag("profile_edit_name").performClick()
        compose.waitForIdle()
        assertEquals(true, model.usernameDialogVisible.value)
        compose.onNodeWithTag("name_field").performTextClearance()
        compose.onNodeWithTag("name_field").performTextInput("Alexandra")
        compose.onNodeWithText("Save").performClick()
        compose.waitForIdle()

        env.waitUntil { env.user.name == "Alexandra" }
        env.waitUntil { env.document(env.user.uid)["name"] == "Alexandra" }
        assertEquals(false, model.usernameDialogVisible.value)
        compose.onNodeWithTag("profile_names", useUnmergedTree = true).assertTextContains("Alexandra & Sam")
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun settingsAndCategoriesAreReachedFromTheProfile() {
        show()

        compose.onNodeWithText("Categories").performClick()
        compose.onNodeWithTag("link_settings").performClick()
        compose.waitForIdle()

        assertEquals(navigator.routes.toString(), 2, navigator.routes.size)
        assertEquals("category_screen", navigator.routes[0])
        assertTrue(navigator.routes[1].startsWith("settings_screen/"))
    }

    @Test
    fun thePickedImageIsUploadedAndShownAsTheOwnAvatar() {
        // The avatar edge the remote config gives.
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("avatar_size" to 128))
        env.waitUntil { config.isComplete }
        show()
        // The image the picker hands back, as its content provider serves it.
        val image = Uri.parse("content://media/external/images/media/7")
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        shadowOf(compose.activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(png) }

        // The user's own avatar (the partner's is not clickable) opens the picker.
        compose.onNode(hasTestTag("avatar_placeholder") and hasClickAction()).performClick()
        val picker = shadowOf(compose.activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(compose.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(image))

        val stored = FirebaseStorage.getInstance().reference.child("User/${env.user.uid}/avatars/${UiTestEnv.PARTNER_ID}.jpg")
        env.waitUntil { stored.getBytes(1_000_000).isSuccessful }
        env.waitUntil { compose.waitForIdle(); compose.onAllNodesWithTag("avatar_image").fetchSemanticsNodes().size == 1 }
    }
}
