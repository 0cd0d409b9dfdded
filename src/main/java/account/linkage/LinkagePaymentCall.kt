/*
 * Holds the linkPayment arguments and makes the call only when invoke runs, passing them through
 * with false fixed in the third slot, after linkageId.
 */
package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import kotlin.jvm.internal.Lambda

class LinkagePaymentCall(
    val repository: AccountRepository<Any, Any>,
    val accountId: String,
    val linkageId: String,
    val isDefault: Boolean,
    val forceRefresh: Boolean,
    val payInfo: PayInformation?
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = repository.linkPayment(accountId, linkageId, false, isDefault, forceRefresh, payInfo)
}
