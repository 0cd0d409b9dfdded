package com.quamenix.data.account.entity

/**
 * The member and basket an account login links to, as kept in the preferences; basketId may be
 * missing while memberId is set. A login's answer also tells whether accounts were merged
 * (mergeNotifyFlag) and whether the pay link was invalidated; the preferences keep neither.
 */
data class AccountResult(
        val memberId: Long?,
        val basketId: String?,
        val mergeNotifyFlag: String? = null,
        val selnoLinInvalidated: Boolean = false
)
