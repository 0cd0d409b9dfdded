/*
 * Describes each page of a four-page onboarding flow: instruction text, raw animation, zero-based
 * position, optional top and bottom button text and colors, and a checkbox flag. Pages that leave
 * out button values fall back to the empty string resource and a transparent color. LAST is the
 * only page here that sets real buttons and turns on the checkbox.
 */
package app.di3

import androidx.annotation.ColorRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

enum class OnboardingPage(
        @StringRes val desc: Int,
        @RawRes val animation: Int,
        val position: Int,
        @StringRes val buttonTopText: Int = R.string.lib_payment_empty,
        @ColorRes val buttonTopTextColor: Int = R.color.zxing_transparent,
        @ColorRes val buttonTopBackgroundColor: Int = R.color.zxing_transparent,
        @StringRes val buttonBottomText: Int = R.string.lib_payment_empty,
        @ColorRes val buttonBottomTextColor: Int = R.color.zxing_transparent,
        @ColorRes val buttonBottomBackgroundColor: Int = R.color.zxing_transparent,
        val useCheckBox: Boolean = false){

    FIRST(R.string.text_selnolin_onboarding_instruction01_with_newline,
            R.raw.lib_payment_onboarding_scene_1,
            0),
    SECOND(R.string.text_selnolin_onboarding_instruction02_with_newline,
            R.raw.lib_payment_onboarding_scene_2,
            1),
    THIRD(R.string.text_selnolin_onboarding_instruction03,
            R.raw.lib_payment_onboarding_scene_3,
            2),
    /**
     * Button arguments go by position: top text, top text color, top background, then the same
     * three for the bottom button, then useCheckBox.
     */
    LAST(R.string.text_selnolin_onboarding_instruction04_with_newline,
            R.raw.lib_payment_onboarding_scene_4,
            3,
            R.string.text_selnolin_terms_of_use,
            R.color.lib_payment_onboading_3_button_top_text_color,
            R.color.lib_payment_onboading_3_button_top_background_color,
            R.string.text_selnolin_start,
            R.color.lib_payment_onboading_3_button_bottom_text_color,
            R.color.lib_payment_onboading_3_button_bottom_background_color,
            true);

    /**
     * Only LAST returns true, so a page added after LAST would also need this check changed.
     */
    fun isLastPage(): Boolean {
        return when(this){
            LAST -> true
            else -> false
        }
    }

    /**
     * Pages are listed in the same order as their position values. An entry appears in this list
     * only if it is added here by hand.
     */
    companion object {
        @JvmStatic
        internal val allOnboardings = listOf(FIRST, SECOND, THIRD, LAST)
    }
}
