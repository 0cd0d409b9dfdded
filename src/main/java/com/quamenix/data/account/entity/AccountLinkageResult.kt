package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * The account linked to this member, as kept locally: the linked account's subject id and email,
 * when the link was made and last changed, the member and device ids, and the payment status.
 * A link read from the API has no device id or payment status; one built from payment information
 * has no email or timestamps.
 */
data class AccountLinkageResult(
        @SerializedName("sub") val sub: String?,
        @SerializedName("accountEmail") val accountEmail: String?,
        @SerializedName("createTimestamp") val createTimestamp: String?,
        @SerializedName("updateTimestamp") val updateTimestamp: String?,
        @SerializedName("ecMemberId") val ecMemberId: String?,
        @SerializedName("deviceId") val deviceId: String?,
        @SerializedName("payStatus") val payStatus: String?
)
