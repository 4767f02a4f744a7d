package at.talrerix.zalvelin.ui.screens.categories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.settings.UiTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Categories (job 8): the premium categories of a config count only while the user has premium. */
@RunWith(AndroidJUnit4::class)
class CategoryScreenViewModelTest {

    @Test
    fun premiumCategoriesOfAConfigStayOffWithoutPremium() {
        val env = UiTestEnv(ApplicationProvider.getApplicationContext<Application>())
        env.signInPaired(partnerCategories = mapOf("adult" to true, "conflict" to true, "fun" to true))

        val model = CategoryScreenViewModel(env.pairing, env.billing)
        env.waitUntil { model.partnerFunEnabled.value == true }

        assertEquals(false, model.partnerAdultEnabled.value)
        assertEquals(false, model.partnerConflictEnabled.value)
    }
}
