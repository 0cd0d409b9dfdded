package app.cms.entity

import kh.b_2

/**
 * Keys starting with "__" differ from the property names. The "Description_*" keys are capitalized
 * while "title_*" keys are not, so the strings must be kept exactly as written.
 */
data class Properties(
    @b_2("__cathyCreatedAt")
    val cathyCreatedAt: String?,

    @b_2("__cathyNode")
    val cathyNode: String?,

    @b_2("__catalogVersion")
    val catalogVersion: String?,

    @b_2("__configBrand")
    val configBrand: String?,

    @b_2("__configRegion")
    val configRegion: String?,

    @b_2("__configTarget")
    val configTarget: String?,

    @b_2("brandId")
    val brandId: String?,

    @b_2("regionId")
    val regionId: String?,

    @b_2("__configLanguage")
    val configLanguage: String?,

    @b_2("languageId")
    val languageId: String?,

    @b_2("__configPreviewUrl")
    val configPreviewUrl: String?,

    @b_2("title")
    val title: String?,

    @b_2("description")
    val description: String?,

    @b_2("keywords")
    val keywords: String?,

    @b_2("levelId")
    val levelId: String?,

    @b_2("title_women")
    val titleWomen: String?,

    @b_2("title_men")
    val titleMen: String?,

    @b_2("title_kids")
    val titleKids: String?,

    @b_2("title_baby")
    val titleBaby: String?,

    @b_2("Description_women")
    val descriptionWomen: String?,

    @b_2("Description_men")
    val descriptionMen: String?,

    @b_2("Description_kids")
    val descriptionKids: String?,

    @b_2("Description_baby")
    val descriptionBaby: String?
)
