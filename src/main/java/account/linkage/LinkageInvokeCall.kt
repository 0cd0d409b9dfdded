/*
 * Holds the linkAccount arguments and makes the call only when invoke runs, passing them through
 * with false fixed in the fifth slot.
 */
package account.linkage

import kotlin.jvm.internal.Lambda

class LinkageInvokeCall(
    val repository: AccountRepository<Any, Any>,
    val accountId: String,
    val linkageId: String,
    val merchantId: String?,
    val token: String?,
    val isDefault: Boolean?,
    val forceRefresh: Boolean
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any {
        return repository.linkAccount(accountId, linkageId, merchantId, token, false, isDefault, forceRefresh)
    }
}
