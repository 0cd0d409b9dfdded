/*
 * Defers repository.loadLinkages(false) until invoke runs and returns its result.
 */
package account.linkage

import kotlin.jvm.internal.Lambda

class DefaultLinkageCall(
    val repository: AccountRepository<Any, Any>
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = repository.loadLinkages(false)
}
