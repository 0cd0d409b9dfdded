package account.linkage

import kotlin.jvm.functions.Function0
import ms.j_2

class DefaultLinkageCall(
    val repository: AccountLinkageRepository<Any, Any>
) : j_2<Any?>(0), Function0<Any?> {
    /**
     * Passes only false as the first argument; the rest keep their defaults.
     */
    override fun invoke(): Any = repository.loadLinkages(false)
}
