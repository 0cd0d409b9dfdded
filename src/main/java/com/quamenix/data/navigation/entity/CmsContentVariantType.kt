package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * The layout variant a CMS block asks for (size, spacing, navigation and listing styles).
 */
enum class CmsContentVariantType {
    DEFAULT,
    STANDARD,
    SMALL,
    EXTRA_SMALL,
    HORIZONTAL_LARGE,
    HORIZONTAL_SMALL,
    HORIZONTAL_EXTRA_SMALL,
    CAROUSEL_GRID,
    LINE_UP,
    GENDER,
    CLASS_CATEGORY_ITEM,
    SUB_CATEGORY,
    SETUP,
    NAVIGATION_CONTAINED,
    NAVIGATION_DETAILS,
    NAVIGATION_FULLSCREEN,
    PLP_CENTERED,
    PLP_CONTAINED,
    PLP_FULLSCREEN,
    WITH_PRICE,
    WITH_DUAL_PRICE_ORIGINAL,
    SPACE_VARIANT_01,
    SPACE_VARIANT_02,
    SPACE_VARIANT_03,
    SPACE_VARIANT_04,
    SPACE_VARIANT_05,
    SPACE_VARIANT_06,
    SPACE_VARIANT_07,
    SPACE_VARIANT_08,

    /** The button styles; the button mapper reads them through their names (ButtonVariant.from). */
    @SerializedName(value = "primary", alternate = ["PRIMARY"])
    PRIMARY,
    @SerializedName(value = "secondary", alternate = ["SECONDARY"])
    SECONDARY
}
