/*
 * Checks OnboardingStep's style and catalog builders without the app's own application class.
 * WOMEN and MEN styles must equal the FashionTaste entries with that prefix, in declaration order,
 * while KIDS and BABY get an empty list. Every gender's catalog entry must have categories and
 * never both loungewear choices.
 */
package onboarding

import android.app.Application
import onboarding.OnboardingStep.OnboardingCatalog.ClothingCategory
import onboarding.OnboardingStep.OnboardingCatalog.FashionTaste
import onboarding.OnboardingStep.OnboardingCatalog.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingStepTest {

    @Test
    fun stylesComeFromTheGendersOwnListAndKidsAndBabyHaveNone() {
        val women = OnboardingStep.getStylesForGender(Gender.WOMEN)
        assertEquals(FashionTaste.values().filter { it.name.startsWith("WOMEN_") }, women)
        assertEquals(FashionTaste.values().filter { it.name.startsWith("MEN_") }, OnboardingStep.getStylesForGender(Gender.MEN))
        assertTrue(OnboardingStep.getStylesForGender(Gender.KIDS).isEmpty())
        assertTrue(OnboardingStep.getStylesForGender(Gender.BABY).isEmpty())
        // Clearing the returned list and asking again still gives 6 styles, so each call builds a
        // new list rather than sharing one; this also fixes the women's count at 6.
        women.clear()
        assertEquals(6, OnboardingStep.getStylesForGender(Gender.WOMEN).size)
    }

    @Test
    fun everyGenderHasCategoriesAndTheTwoLoungewearChoicesNeverMeet() {
        // The catalog is keyed by the gender's name, and getValue throws if a gender has no entry.
        val catalog = OnboardingStep.buildCatalog()
        Gender.values().forEach { gender ->
            val categories = catalog.getValue(gender.name).categoryList
            assertTrue(categories.isNotEmpty())
            assertFalse(ClothingCategory.LOUNGEWEAR in categories && ClothingCategory.LOUNGEWEAR_AND_HOME in categories)
        }
    }
}
