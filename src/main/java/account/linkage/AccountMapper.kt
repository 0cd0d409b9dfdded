package account.linkage

import com.quamenix.data.account.entity.Account

class AccountMapper(
    val repository: AccountLinkageRepository<Any, Any>) : yq.j_2<Account, Any> {

    /**
     * The account is converted by the repository's accountMapper.
     */
    override fun apply(it: Account): Any {
        return repository.accountMapper.map(it)

    }

}
