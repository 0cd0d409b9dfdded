/*
 * Carries a page's properties as Gson decodes them from JSON, each key mapped through
 * SerializedName to a nullable string. A key missing from the payload leaves its field null. No
 * field is read or checked here.
 */
package app.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly, case included, so the description keys must keep their capital D
 * while the title keys stay lowercase. Renaming a Kotlin property is harmless as long as its
 * annotation keeps the key.
 */
data class Properties(
    @SerializedName("__cathyCreatedAt")
    val cathyCreatedAt: String?,

    @SerializedName("__cathyNode")
    val cathyNode: String?,

    @SerializedName("__catalogVersion")
    val catalogVersion: String?,

    @SerializedName("__configBrand")
    val configBrand: String?,

    @SerializedName("__configRegion")
    val configRegion: String?,

    @SerializedName("__configTarget")
    val configTarget: String?,

    @SerializedName("brandId")
    val brandId: String?,

    @SerializedName("regionId")
    val regionId: String?,

    @SerializedName("__configLanguage")
    val configLanguage: String?,

    @SerializedName("languageId")
    val languageId: String?,

    @SerializedName("__configPreviewUrl")
    val configPreviewUrl: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("keywords")
    val keywords: String?,

    @SerializedName("levelId")
    val levelId: String?,

    @SerializedName("title_women")
    val titleWomen: String?,

    @SerializedName("title_men")
    val titleMen: String?,

    @SerializedName("title_kids")
    val titleKids: String?,

    @SerializedName("title_baby")
    val titleBaby: String?,

    @SerializedName("Description_women")
    val descriptionWomen: String?,

    @SerializedName("Description_men")
    val descriptionMen: String?,

    @SerializedName("Description_kids")
    val descriptionKids: String?,

    @SerializedName("Description_baby")
    val descriptionBaby: String?
)
