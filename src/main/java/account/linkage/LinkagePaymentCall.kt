package account.linkage

import com.quamenix.data.selnolin.entity.PayInformation
import kotlin.jvm.functions.Function0
import ms.j_2

class LinkagePaymentCall(
    val repository: AccountLinkageRepository<Any, Any>,
    val accountId: String,
    val linkageId: String,
    val isDefault: Boolean,
    val forceRefresh: Boolean,
    val payInfo: PayInformation?
) : j_2<Any?>(0), Function0<Any?> {
    /**
     * skipCache is always false; payInfo may be null and is passed on as is.
     */
    override fun invoke(): Any = repository.linkPayment(accountId, linkageId, false, isDefault, forceRefresh, payInfo)
}
