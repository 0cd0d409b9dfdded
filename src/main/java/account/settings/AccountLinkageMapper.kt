/*
 * Builds an AccountSettingBusinessModel from a pair made of a linkage flag and a nullable linkage
 * result. The single, list and paged entry points all end in toLinkageState, so each produces the
 * same mapping. A missing result still yields a model that carries the flag.
 */
package account.settings

import app.data.mapping.Converter
import app.cache.MappingResponse
import com.quamenix.data.account.entity.AccountLinkageResult
import account.settings2.AccountSettingBusinessModel

class AccountLinkageMapper : Converter<AccountSettingBusinessModel, Pair<Boolean, AccountLinkageResult?>> {

    override fun convert(from: Pair<Boolean, AccountLinkageResult?>): AccountSettingBusinessModel {
        return toLinkageState(from)
    }

    override fun convertAll(entities: List<Pair<Boolean, AccountLinkageResult?>>): List<AccountSettingBusinessModel> {
        return entities.map { toLinkageState(it) }
    }

    override fun convertPaged(entity: MappingResponse?): List<AccountSettingBusinessModel> {
        // The cast does not check the pair's element types, so only a value that is not a Pair
        // fails here, with a ClassCastException.
        val accountLinkageResult: Pair<Boolean, AccountLinkageResult?> = entity as Pair<Boolean, AccountLinkageResult?>
        return listOf(toLinkageState(accountLinkageResult))
    }

    /**
     * Despite the local names, first is the flag and second is the result. For example, (true,
     * null) gives empty ids, email, sub and device id, true, and a null payStatus.
     */
    fun toLinkageState(entity: Pair<Boolean, AccountLinkageResult?>): AccountSettingBusinessModel {
        val lastInPair = entity.first
        val firstInPair = entity.second
        return AccountSettingBusinessModel(
            firstInPair?.ecMemberId ?: "",
            firstInPair?.accountEmail ?: "",
            lastInPair,
            firstInPair?.sub ?: "",
            firstInPair?.deviceId ?: "",
            firstInPair?.payStatus
        )
    }
}
