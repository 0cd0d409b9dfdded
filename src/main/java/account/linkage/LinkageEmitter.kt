/*
 * Adapts the repository's linkageMapper into an RxJava Function, so that a pair of cached flag and
 * optional linkage result can be mapped inside a stream.
 */
package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult
import io.reactivex.rxjava3.functions.Function

class LinkageEmitter(
    val repository: AccountRepository<Any, Any>) : Function<Pair<Boolean, AccountLinkageResult?>, Any> {

    override fun apply(pair: Pair<Boolean, AccountLinkageResult?>): Any {
        return repository.linkageMapper.map(pair)

    }

}
