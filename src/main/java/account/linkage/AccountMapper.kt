/*
 * Adapts the repository's accountMapper into an RxJava Function, so that an Account can be mapped
 * inside a stream.
 */
package account.linkage

import com.quamenix.data.account.entity.Account
import io.reactivex.rxjava3.functions.Function

class AccountMapper(
    val repository: AccountRepository<Any, Any>) : Function<Account, Any> {

    override fun apply(it: Account): Any {
        return repository.accountMapper.map(it)

    }

}
