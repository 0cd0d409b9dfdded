package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The membership banner page for each kind of customer: not linked, registered and not
 * registered. Each one is a CMS page whose first block links to the banner image.
 */
data class CmsMembershipBannerSpa(
    @SerializedName("unlinked") val unlinked: CmsInfoResultSpa?,
    @SerializedName("registered") val registered: CmsInfoResultSpa?,
    @SerializedName("unregistered") val unregistered: CmsInfoResultSpa?
)
