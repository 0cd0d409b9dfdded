package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The result of the home CMS: the top part, one part per genre and the message blocks.
 */
data class CmsResultV2(
    @SerializedName("sectionTop")
    val sectionTop: CmsSectionTop?,
    @SerializedName("sectionsByGenre")
    val sectionsByGenre: List<CmsSectionGenre>?,
    @SerializedName("sectionsForMessage")
    val sectionsForMessage: List<CmsContent>?
)
