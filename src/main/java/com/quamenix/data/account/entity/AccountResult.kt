package com.quamenix.data.account.entity

/**
 * The member and basket an account login links to, as kept in the preferences; basketId may be
 * missing while memberId is set.
 */
data class AccountResult(
        val memberId: Long?,
        val basketId: String?
)
