/*
 * Defines the fixed onboarding pages and the option catalog behind them. OnboardingStep lists the
 * pages with their title texts and analytics labels. Its companion holds the Gender,
 * ClothingCategory and FashionTaste enums, plus buildCatalog, which maps each gender's name to the
 * categories and tastes it offers and which getStylesForGender and OnboardingUseCase both read.
 * allNewOnboardings is shared mutable state: OnboardingUseCase writes the chosen page list into it
 * and OnboardingViewModel reads it by pager position, so the steps must be loaded before any page
 * is selected.
 */
package onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

/**
 * One onboarding page. message and option are string resource ids for the page's texts, and
 * gaLabel is sent as the analytics label when the page is shown. The declaration order is the page
 * order, since loadOnboardingSteps uses values() for the full flow.
 */
enum class OnboardingStep(@StringRes val message: Int,
                          @StringRes val option: Int,
                          val gaLabel: String) {
    GENDER(
        R.string.text_personalization_onboarding_select_multiple_option_gender_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_gender_title_02,
        "gender"
    ),
    CATEGORY(
        R.string.text_personalization_onboarding_select_multiple_option_category_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_category_title_02,
        "category"
    ),
    FASHION_TASTE(
        R.string.text_personalization_onboarding_select_multiple_option_style_title_01,
        R.string.text_personalization_onboarding_select_multiple_option_style_title_02,
        "fashion_taste"
    ),
    /**
     * message and option point at the same string, so this page shows one title text. This step is
     * the whole flow that loadOnboardingSteps gives a logged-in user.
     */
    NOTIFICATION(
        R.string.text_personalization_onboarding_turn_on_push_notification_title,
        R.string.text_personalization_onboarding_turn_on_push_notification_title,
        "push_notification"
    );

    companion object OnboardingCatalog {

        /**
         * A clothing category a gender can offer: type is the string resource for its name and
         * gaLabel its analytics label. gaLabel is not unique, because LOUNGEWEAR_AND_HOME and
         * LOUNGEWEAR both use "loungewear".
         */
        enum class ClothingCategory(@StringRes val type: Int, val gaLabel: String) {

            OUTERWEAR(
                R.string.text_personalization_onboarding_select_category_outerwear,
                "outer"
            ),
            TOPS(
                R.string.text_personalization_onboarding_select_category_tops,
                "tops"
            ),
            BOTTOMS(
                R.string.text_personalization_onboarding_select_category_bottoms,
                "bottoms"
            ),
            DRESSES_AND_SKIRT(
                R.string.text_personalization_onboarding_select_category_dresses_and_skirts,
                "dresses"
            ),
            INNERWEAR_AND_UNDERWEAR(
                R.string.text_personalization_onboarding_select_category_innerwear_and_underwear,
                "innerwear"
            ),
            /**
             * The loungewear variant in the WOMEN and MEN lists; loadCategories keeps it and drops
             * LOUNGEWEAR when both are present.
             */
            LOUNGEWEAR_AND_HOME(
                R.string.text_personalization_onboarding_select_category_loungewear_and_home,
                "loungewear"
            ),
            SPORT_UTILITY_WEAR(
                R.string.text_personalization_onboarding_select_category_sport_utility_wear,
                "sport_utility"
            ),
            ACCESSORIES(
                R.string.text_personalization_onboarding_select_category_accessories,
                "accessories"
            ),
            MATERNITY_CLOTHES(
                R.string.text_personalization_onboarding_select_category_maternity_clothes,
                "maternity"
            ),
            /**
             * The loungewear variant in the KIDS and BABY lists, shown with the sweaters and
             * cardigans text. It reaches the category page only when neither WOMEN nor MEN is
             * selected.
             */
            LOUNGEWEAR(
                R.string.text_personalization_onboarding_select_category_sweaters_cardigans,
                "loungewear"
            );
        }

        /**
         * A style tile: type is the string resource for its name, img the drawable shown with it,
         * and gaLabel the analytics label. Each WOMEN_ and MEN_ pair with the same suffix shares
         * its text and label and differs only in img; WOMEN_CUTE has no men's counterpart.
         */
        enum class FashionTaste(@StringRes val type: Int,
                                @DrawableRes val img: Int,
                                val gaLabel: String) {

            WOMEN_CLEAN(
                R.string.text_personalization_onboarding_select_style_clean,
                R.drawable.women_fashion_clean,
                "clean"
            ),
            WOMEN_CUTE(
                R.string.text_personalization_onboarding_select_style_cute,
                R.drawable.women_fashion_cute,
                "cute"
            ),
            WOMEN_CASUAL(
                R.string.text_personalization_onboarding_select_style_casual,
                R.drawable.women_fashion_casual,
                "casual"
            ),
            WOMEN_ACTIVE(
                R.string.text_personalization_onboarding_select_style_active,
                R.drawable.women_fashion_active,
                "active"
            ),
            WOMEN_LOUNGE(
                R.string.text_personalization_onboarding_select_style_lounge,
                R.drawable.women_fashion_lounge,
                "lounge"
            ),
            WOMEN_GRAPHIC_AND_LOGOS(
                R.string.text_personalization_onboarding_select_style_graphic_logos,
                R.drawable.women_fashion_graphic,
                "graphic_logos"
            ),

            MEN_CLEAN(
                R.string.text_personalization_onboarding_select_style_clean,
                R.drawable.men_fashion_clean,
                "clean"
            ),
            MEN_CASUAL(
                R.string.text_personalization_onboarding_select_style_casual,
                R.drawable.men_fashion_casual,
                "casual"
            ),
            MEN_ACTIVE(
                R.string.text_personalization_onboarding_select_style_active,
                R.drawable.men_fashion_active,
                "active"
            ),
            MEN_LOUNGE(
                R.string.text_personalization_onboarding_select_style_lounge,
                R.drawable.men_fashion_lounge,
                "lounge"
            ),
            MEN_GRAPHIC_AND_LOGOS(
                R.string.text_personalization_onboarding_select_style_graphic_logos,
                R.drawable.men_fashion_graphic,
                "graphic_logos"
            );

        }

        /**
         * The gender options of the first page, shown in declaration order by loadGenders. Each
         * constant's name is the key of its entry in buildCatalog.
         */
        enum class Gender(@StringRes val type: Int, val gaLabel: String) {
            WOMEN(
                R.string.text_personalization_onboarding_select_gender_women,
                "women"
            ),
            MEN(
                R.string.text_personalization_onboarding_select_gender_men,
                "men"
            ),
            KIDS(
                R.string.text_personalization_onboarding_select_gender_kids,
                "kids"
            ),
            BABY(
                R.string.text_personalization_onboarding_select_gender_baby,
                "baby"
            );
        }

        /**
         * Builds a new map on every call, keyed by Gender.name, with one entry for each of the
         * four genders. List order is display order, since loadCategories and loadStyleGroups keep
         * it. WOMEN offers 9 categories and 6 tastes, MEN 7 and 5, KIDS 8 and none, and BABY 7 and
         * none; the empty taste lists make loadStyleGroups skip KIDS and BABY.
         */
        fun buildCatalog(): HashMap<String, NewOnboardingData> {
            return hashMapOf(
                Gender.WOMEN.name to NewOnboardingData(
                    categoryList = listOf(
                        ClothingCategory.OUTERWEAR,
                        ClothingCategory.TOPS,
                        ClothingCategory.BOTTOMS,
                        ClothingCategory.DRESSES_AND_SKIRT,
                        ClothingCategory.INNERWEAR_AND_UNDERWEAR,
                        ClothingCategory.LOUNGEWEAR_AND_HOME,
                        ClothingCategory.SPORT_UTILITY_WEAR,
                        ClothingCategory.ACCESSORIES,
                        ClothingCategory.MATERNITY_CLOTHES
                    ),
                    fashionTasteList = listOf(
                        FashionTaste.WOMEN_CLEAN,
                        FashionTaste.WOMEN_CUTE,
                        FashionTaste.WOMEN_CASUAL,
                        FashionTaste.WOMEN_ACTIVE,
                        FashionTaste.WOMEN_LOUNGE,
                        FashionTaste.WOMEN_GRAPHIC_AND_LOGOS
                    )
                ),

                Gender.MEN.name to NewOnboardingData(
                    categoryList = listOf(
                        ClothingCategory.OUTERWEAR,
                        ClothingCategory.TOPS,
                        ClothingCategory.BOTTOMS,
                        ClothingCategory.INNERWEAR_AND_UNDERWEAR,
                        ClothingCategory.LOUNGEWEAR_AND_HOME,
                        ClothingCategory.SPORT_UTILITY_WEAR,
                        ClothingCategory.ACCESSORIES
                    ),
                    fashionTasteList = listOf(
                        FashionTaste.MEN_CLEAN,
                        FashionTaste.MEN_CASUAL,
                        FashionTaste.MEN_ACTIVE,
                        FashionTaste.MEN_LOUNGE,
                        FashionTaste.MEN_GRAPHIC_AND_LOGOS
                    )
                ),

                Gender.KIDS.name to NewOnboardingData(
                    categoryList = listOf(
                        ClothingCategory.OUTERWEAR,
                        ClothingCategory.TOPS,
                        ClothingCategory.BOTTOMS,
                        ClothingCategory.DRESSES_AND_SKIRT,
                        ClothingCategory.INNERWEAR_AND_UNDERWEAR,
                        ClothingCategory.LOUNGEWEAR,
                        ClothingCategory.SPORT_UTILITY_WEAR,
                        ClothingCategory.ACCESSORIES
                    ),
                    fashionTasteList = listOf()
                ),

                Gender.BABY.name to NewOnboardingData(
                    categoryList = listOf(
                        ClothingCategory.OUTERWEAR,
                        ClothingCategory.TOPS,
                        ClothingCategory.BOTTOMS,
                        ClothingCategory.DRESSES_AND_SKIRT,
                        ClothingCategory.INNERWEAR_AND_UNDERWEAR,
                        ClothingCategory.LOUNGEWEAR,
                        ClothingCategory.ACCESSORIES
                    ),
                    fashionTasteList = listOf()
                )
            )
        }

        /**
         * Returns a new list of the gender's fashion tastes in catalog order, rebuilding the whole
         * catalog on each call. A gender missing from the map leaves the apply block unrun and
         * gives an empty list, as KIDS and BABY do through their empty lists; WOMEN gives its six
         * WOMEN_ tastes.
         */
        fun getStylesForGender(gender: Gender): ArrayList<FashionTaste> {
            val fashionTastes = arrayListOf<FashionTaste>()

            buildCatalog()[gender.name]?.apply {
                fashionTastes.addAll(fashionTasteList.toMutableList())
            }
            return fashionTastes
        }

        /**
         * The page list of the current onboarding, empty until loadOnboardingSteps assigns it.
         * selectStep indexes it by pager position, so a position outside the list throws; living
         * in the companion, it is held once for the whole process.
         */
        var allNewOnboardings: List<OnboardingStep> = listOf()
    }
}
