package com.quamenix.data.account.entity

/**
 * One account linkage as the linkage API lists it: the linked account's subject id and email,
 * when the link was made and last changed, the member id, and the channel the link belongs to.
 */
data class AccountLinkageResultSpa(
        val sub: String?,
        val accountEmail: String?,
        val createTimestamp: String?,
        val updateTimestamp: String?,
        val memberId: String?,
        val channelKey: ChannelKey?
)
