package account.linkage

import com.quamenix.data.account.entity.AccountLinkageResult

class LinkageEmitter(
    val repository: AccountLinkageRepository<Any, Any>) : yq.j_2<Pair<Boolean, AccountLinkageResult?>, Any> {

    /**
     * The (linked, result) pair is converted by the repository's linkageMapper.
     */
    override fun apply(pair: Pair<Boolean, AccountLinkageResult?>): Any {
        return repository.linkageMapper.map(pair)

    }

}
