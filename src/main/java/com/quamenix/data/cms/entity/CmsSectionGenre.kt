package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The home screen part of one genre: its blocks of sections.
 */
data class CmsSectionGenre(
    @SerializedName("cmsSections")
    val cmsSections: List<CmsContent>?
)
