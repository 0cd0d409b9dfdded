/*
 * Immutable account record in which only payStatus may be null.
 */
package account.settings2

data class AccountSettingBusinessModel(
    val ecMemberId : String,
    val email : String,
    val hasLinkage : Boolean,
    val sub : String,
    val deviceId : String,
    val payStatus : String?,
)
