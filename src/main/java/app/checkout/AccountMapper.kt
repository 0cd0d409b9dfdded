package app.checkout

import com.quamenix.data.account.entity.Account
import app.data.mapping.Converter
import app.model.MemberBusinessModel

class AccountMapper : Converter<MemberBusinessModel, Account> {
    /**
     * memberId and basketId are turned into strings. changeAccount takes its value from
     * selnoLinInvalidated.
     */
    fun toDomain(entity: Account): MemberBusinessModel =
        MemberBusinessModel(
            memberId = entity.result.memberId.toString(),
            basketId = entity.result.basketId.toString(),
            mergeNotifyFlag = entity.result.mergeNotifyFlag,
            changeAccount = entity.result.selnoLinInvalidated
        )

    override fun convert(entity: Account): MemberBusinessModel =
        toDomain(entity)

    override fun convertAll(entities: List<Account>): List<MemberBusinessModel> =
        entities.map { toDomain(it) }

    /**
     * Paged conversion yields exactly one model.
     */
    fun convertPaged(entity: Account): List<MemberBusinessModel> =
        listOf(toDomain(entity))

    /** The paged form for a response that holds one account. */
    override fun convertPaged(response: app.cache.MappingResponse?): List<MemberBusinessModel> =
        convertPaged(response as Account)
}
