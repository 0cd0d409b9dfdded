/*
 * Holds a product's material details immutably. As a data class, its equality, hashing and
 * toString cover the constructor fields only, not materialInformation.
 */
package app.product

/**
 * Only the last four fields may be null. materialInformation is set at construction, so
 * copy(composition = ...) computes it again from the new composition.
 */
data class ProductMaterialBusinessModel(
    val cached: Boolean,
    val l1Id: String,
    val name: String,
    val careInstruction: String,
    val composition: String,
    val genderName: String,
    val id: String,
    val longDescription: String,
    val shortDescription: String,
    val sizeChartUrl: String,
    val sizeInformation: String,
    val washingInformation: String,
    val catchCopy: String,
    val representativeColorCode: String,
    val representativeFlagCode: String,
    val representativeFlagId: String,
    val representativeFlagName: String,
    val l1Ids: String,
    val designInformation: String,
    val extraInformation: String,
    val countriesOfOrigin: String?,
    val manufacturerInformation: String?,
    val importerInformation: String?,
    val freeInformation: String?
)
{
    /** The material text (the composition), as the about cell's binding reads it. */
    @JvmField val materialInformation: String = composition
}
