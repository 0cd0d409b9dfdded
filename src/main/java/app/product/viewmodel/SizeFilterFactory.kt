/*
 * Builds the filter state for product height filtering, combining a fixed table of model-height
 * ranges with colour and clothes-size options taken from an earlier state. buildFilter is the
 * entry point: it calls getHeightRanges for the ALL gender to fill the available heights and
 * getDefaultHeightRange to preselect one. getHeightRanges rebuilds the full table on every call
 * and keeps only the rows matching the requested gender and unit, in table order.
 * getDefaultHeightRange depends on that filtered list containing a row whose unlimited flag is
 * set. No state is held between calls, so calls can come in any order.
 */
package app.product.viewmodel

import com.dorritor.my.catalogue.R

import app.catalogue.DistanceUnit
import app.model.review.AllFilters
import app.model.review.FilterState
import app.model.review.Gender
import app.model.review.ModelHeightFilterOption
import app.model.review.SelectedFilters

/**
 * Stateless singleton with no fields, so its functions can be called from any caller without
 * setup. Every result is freshly built from its arguments and from the table in getHeightRanges.
 * Nothing here caches a previous FilterState.
 */
object SizeFilterFactory {

/**
 * Produces a new FilterState in which the available colours and clothes sizes are carried over
 * from filterState, while every selection is reset. The selections become gender ALL, the default
 * height range for unit, and empty colour and size lists. The gender choices are a fixed list of
 * four, and the available heights are taken for Gender.ALL whatever gender was selected before. If
 * filterState is null, or either of its option lists is null, that list becomes empty rather than
 * failing. Example: a previous state with three colours and no sizes gives three available
 * colours, an empty size list, and nothing selected.
 */
fun buildFilter(unit: DistanceUnit, filterState: FilterState?) = FilterState(
    allOptions = AllFilters(
        genders = listOf(
            Gender.ALL,
            Gender.WOMEN,
            Gender.MEN,
            Gender.KIDS_BABY
        ),
        modelHeights = getHeightRanges(Gender.ALL, unit),
        colors = filterState?.allOptions?.colors?.toList() ?: emptyList(),
        clothesSizes = filterState?.allOptions?.clothesSizes?.toList() ?: emptyList()
    ),
    selectedOptions = SelectedFilters(
        gender = Gender.ALL,
        modelHeight = getDefaultHeightRange(Gender.ALL, unit),
        colors = emptyList(),
        clothesSizes = emptyList()
    )
)

// Every height range per gender and unit; the range without bounds stands for "all".
fun getHeightRanges(gender: Gender, unit: DistanceUnit): ArrayList<ModelHeightFilterOption> {
    // Rows are grouped by unit, CM first and then INCH, and within each unit by gender in the
    // order WOMEN, MEN, KIDS_BABY, ALL. Each group opens with its text_all row, so the filter
    // returns a list that starts with that row. For example, MEN in CM yields 8 rows: all, up to
    // 160, five 5-cm steps from 160 to 185, and 185 upward. ALL in CM yields 28 rows, running from
    // up to 60 to 185 upward. Neighbouring rows share their boundary value, such as 150 being the
    // max of one row and the min of the next. A gender and unit pair with no rows gives an empty
    // ArrayList.
    return arrayOf(
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 150, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_035),
            ModelHeightFilterOption(min = 150, max = 155, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_020),
            ModelHeightFilterOption(min = 155, max = 160, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 160, max = 165, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 165, max = 170, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 170, max = 175, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 175, max = null, unit = DistanceUnit.CM, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_034),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 160, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_036),
            ModelHeightFilterOption(min = 160, max = 165, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 165, max = 170, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 170, max = 175, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 175, max = 180, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_025),
            ModelHeightFilterOption(min = 180, max = 185, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_026),
            ModelHeightFilterOption(min = 185, max = null, unit = DistanceUnit.CM, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_031),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 60, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_001),
            ModelHeightFilterOption(min = 60, max = 65, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_002),
            ModelHeightFilterOption(min = 65, max = 70, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_003),
            ModelHeightFilterOption(min = 70, max = 75, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_004),
            ModelHeightFilterOption(min = 75, max = 80, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_005),
            ModelHeightFilterOption(min = 80, max = 85, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_006),
            ModelHeightFilterOption(min = 85, max = 90, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_007),
            ModelHeightFilterOption(min = 90, max = 95, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_008),
            ModelHeightFilterOption(min = 95, max = 100, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_009),
            ModelHeightFilterOption(min = 100, max = 105, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_010),
            ModelHeightFilterOption(min = 105, max = 110, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_011),
            ModelHeightFilterOption(min = 110, max = 115, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_012),
            ModelHeightFilterOption(min = 115, max = 120, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_013),
            ModelHeightFilterOption(min = 120, max = 125, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_014),
            ModelHeightFilterOption(min = 125, max = 130, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_015),
            ModelHeightFilterOption(min = 130, max = 135, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_016),
            ModelHeightFilterOption(min = 135, max = 140, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_017),
            ModelHeightFilterOption(min = 140, max = 145, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_018),
            ModelHeightFilterOption(min = 145, max = 150, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_019),
            ModelHeightFilterOption(min = 150, max = 155, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_020),
            ModelHeightFilterOption(min = 155, max = 160, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 160, max = null, unit = DistanceUnit.CM, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_037),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 60, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_001),
            ModelHeightFilterOption(min = 60, max = 65, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_002),
            ModelHeightFilterOption(min = 65, max = 70, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_003),
            ModelHeightFilterOption(min = 70, max = 75, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_004),
            ModelHeightFilterOption(min = 75, max = 80, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_005),
            ModelHeightFilterOption(min = 80, max = 85, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_006),
            ModelHeightFilterOption(min = 85, max = 90, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_007),
            ModelHeightFilterOption(min = 90, max = 95, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_008),
            ModelHeightFilterOption(min = 95, max = 100, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_009),
            ModelHeightFilterOption(min = 100, max = 105, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_010),
            ModelHeightFilterOption(min = 105, max = 110, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_011),
            ModelHeightFilterOption(min = 110, max = 115, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_012),
            ModelHeightFilterOption(min = 115, max = 120, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_013),
            ModelHeightFilterOption(min = 120, max = 125, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_014),
            ModelHeightFilterOption(min = 125, max = 130, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_015),
            ModelHeightFilterOption(min = 130, max = 135, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_016),
            ModelHeightFilterOption(min = 135, max = 140, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_017),
            ModelHeightFilterOption(min = 140, max = 145, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_018),
            ModelHeightFilterOption(min = 145, max = 150, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_019),
            ModelHeightFilterOption(min = 150, max = 155, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_020),
            ModelHeightFilterOption(min = 155, max = 160, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 160, max = 165, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 165, max = 170, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 170, max = 175, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 175, max = 180, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_025),
            ModelHeightFilterOption(min = 180, max = 185, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_026),
            ModelHeightFilterOption(min = 185, max = null, unit = DistanceUnit.CM, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_031),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 60, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_032),
            ModelHeightFilterOption(min = 60, max = 62, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 62, max = 64, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 64, max = 66, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 66, max = 68, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 68, max = 70, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_025),
            ModelHeightFilterOption(min = 70, max = 74, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_026),
            ModelHeightFilterOption(min = 74, max = 76, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_027),
            ModelHeightFilterOption(min = 76, max = 78, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_028),
            ModelHeightFilterOption(min = 78, max = 80, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_029),
            ModelHeightFilterOption(min = 80, max = 82, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_030),
            ModelHeightFilterOption(min = 82, max = null, unit = DistanceUnit.INCH, gender = Gender.WOMEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_031),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 60, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_032),
            ModelHeightFilterOption(min = 60, max = 62, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 62, max = 64, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 64, max = 66, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 66, max = 68, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 68, max = 70, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_025),
            ModelHeightFilterOption(min = 70, max = 74, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_026),
            ModelHeightFilterOption(min = 74, max = 76, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_027),
            ModelHeightFilterOption(min = 76, max = 78, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_028),
            ModelHeightFilterOption(min = 78, max = 80, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_029),
            ModelHeightFilterOption(min = 80, max = 82, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_030),
            ModelHeightFilterOption(min = 82, max = null, unit = DistanceUnit.INCH, gender = Gender.MEN, heightLabelTextId = R.string.text_renleria_product_details_filter_height_031),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 22, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_001),
            ModelHeightFilterOption(min = 22, max = 24, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_002),
            ModelHeightFilterOption(min = 24, max = 26, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_003),
            ModelHeightFilterOption(min = 26, max = 28, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_004),
            ModelHeightFilterOption(min = 28, max = 30, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_005),
            ModelHeightFilterOption(min = 30, max = 32, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_006),
            ModelHeightFilterOption(min = 32, max = 34, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_007),
            ModelHeightFilterOption(min = 34, max = 36, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_008),
            ModelHeightFilterOption(min = 36, max = 38, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_009),
            ModelHeightFilterOption(min = 38, max = 40, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_010),
            ModelHeightFilterOption(min = 40, max = 42, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_011),
            ModelHeightFilterOption(min = 42, max = 44, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_012),
            ModelHeightFilterOption(min = 44, max = 46, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_013),
            ModelHeightFilterOption(min = 46, max = 48, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_014),
            ModelHeightFilterOption(min = 48, max = 50, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_015),
            ModelHeightFilterOption(min = 50, max = 52, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_016),
            ModelHeightFilterOption(min = 52, max = 54, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_017),
            ModelHeightFilterOption(min = 54, max = 56, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_018),
            ModelHeightFilterOption(min = 56, max = 58, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_019),
            ModelHeightFilterOption(min = 58, max = 60, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_020),
            ModelHeightFilterOption(min = 60, max = 62, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 62, max = 64, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 64, max = null, unit = DistanceUnit.INCH, gender = Gender.KIDS_BABY, heightLabelTextId = R.string.text_renleria_product_details_filter_height_033),
            ModelHeightFilterOption(min = null, max = null, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_all),
            ModelHeightFilterOption(min = null, max = 22, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_001),
            ModelHeightFilterOption(min = 22, max = 24, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_002),
            ModelHeightFilterOption(min = 24, max = 26, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_003),
            ModelHeightFilterOption(min = 26, max = 28, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_004),
            ModelHeightFilterOption(min = 28, max = 30, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_005),
            ModelHeightFilterOption(min = 30, max = 32, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_006),
            ModelHeightFilterOption(min = 32, max = 34, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_007),
            ModelHeightFilterOption(min = 34, max = 36, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_008),
            ModelHeightFilterOption(min = 36, max = 38, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_009),
            ModelHeightFilterOption(min = 38, max = 40, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_010),
            ModelHeightFilterOption(min = 40, max = 42, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_011),
            ModelHeightFilterOption(min = 42, max = 44, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_012),
            ModelHeightFilterOption(min = 44, max = 46, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_013),
            ModelHeightFilterOption(min = 46, max = 48, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_014),
            ModelHeightFilterOption(min = 48, max = 50, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_015),
            ModelHeightFilterOption(min = 50, max = 52, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_016),
            ModelHeightFilterOption(min = 52, max = 54, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_017),
            ModelHeightFilterOption(min = 54, max = 56, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_018),
            ModelHeightFilterOption(min = 56, max = 58, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_019),
            ModelHeightFilterOption(min = 58, max = 60, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_020),
            ModelHeightFilterOption(min = 60, max = 62, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_021),
            ModelHeightFilterOption(min = 62, max = 64, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_022),
            ModelHeightFilterOption(min = 64, max = 66, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_023),
            ModelHeightFilterOption(min = 66, max = 68, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_024),
            ModelHeightFilterOption(min = 68, max = 70, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_025),
            ModelHeightFilterOption(min = 70, max = 74, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_026),
            ModelHeightFilterOption(min = 74, max = 76, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_027),
            ModelHeightFilterOption(min = 76, max = 78, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_028),
            ModelHeightFilterOption(min = 78, max = 80, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_029),
            ModelHeightFilterOption(min = 80, max = 82, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_030),
            ModelHeightFilterOption(min = 82, max = null, unit = DistanceUnit.INCH, gender = Gender.ALL, heightLabelTextId = R.string.text_renleria_product_details_filter_height_031)
    ).filter { option ->
        option.gender == gender && option.unit == unit
    }.toCollection(ArrayList())
}

/**
 * Fetches the filtered list for gender and unit, then returns the first row, in table order, that
 * matches both again and has its unlimited flag set. The repeated gender and unit check matches
 * nothing new, because getHeightRanges has already filtered on both. Kotlin's first throws
 * NoSuchElementException if no row qualifies, for example when the pair has no rows at all.
 * buildFilter depends on this call succeeding for Gender.ALL in whichever unit it is given.
 */
fun getDefaultHeightRange(gender: Gender, unit: DistanceUnit) =
    getHeightRanges(gender, unit).first { it.gender == gender && it.unit == unit && it.unlimited }
}
