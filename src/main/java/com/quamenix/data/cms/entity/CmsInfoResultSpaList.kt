package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The CMS pages of the home list, one per gender, as stored in the local home file. A message
 * result holds the notification page alone.
 */
data class CmsInfoResultSpaList(
    @SerializedName("list") val list: List<CmsInfoResultSpa>? = emptyList(),
    @SerializedName("forMessageResult") val forMessageResult: Boolean = false
)
