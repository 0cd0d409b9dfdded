/*
 * Describes one gender's model-height range option: nullable bounds, a distance unit and a label
 * resource.
 */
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
     * True only when both bounds are null; (null, 180) is not.
     */
    val unlimited = minHeight == null && maxHeight == null

    // The "all heights" row is the default selection.
    val isDefault: Boolean
        get() = unlimited

    constructor(min: Int?, max: Int?, unit: DistanceUnit, gender: Gender, heightLabelTextId: Int) :
        this(min, max, heightLabelTextId, gender, unit)
}
