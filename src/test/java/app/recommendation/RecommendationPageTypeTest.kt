package app.recommendation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecommendationPageTypeTest {

    /** A discount-only widget asks for (and tracks) the discount list, a new-only widget the new-items list. */
    @Test
    fun discountOrNewFilterAloneGivesItsOwnPageType() {
        assertEquals("L1_Discount_Recommended_for_you", RecommendationPageType.resolve(false, true, false).pageType)
        assertEquals("L1_New_Recommended_for_you", RecommendationPageType.resolve(false, false, true).pageType)
    }
}
