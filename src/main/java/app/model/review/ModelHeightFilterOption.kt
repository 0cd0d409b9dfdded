package app.model.review

import app.catalogue.DistanceUnit

data class ModelHeightFilterOption(
    val minHeight: Int?,
    val maxHeight: Int?,
    val titleResId: Int,
    val gender: Gender,
    val unit: DistanceUnit,
) {
    /**
     * True only when both bounds are null, not when just one is.
     */
    val unlimited = minHeight == null && maxHeight == null
}
