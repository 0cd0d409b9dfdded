/*
 * Member account details, where only mergeNotifyFlag may be null.
 */
package app.model

data class MemberBusinessModel(
    val memberId: String,
    val basketId: String,
    val changeAccount: Boolean,
    val mergeNotifyFlag: String?,
)
