/*
 * Converts Account entities into PaymentMemberModel values built from two ids in the account's
 * result; all Converter entry points delegate to the static toIdsModel.
 */
package account.mapping

import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.account.entity.Account
import payment.model.PaymentMemberModel

class AccountMapper : Converter<PaymentMemberModel, Account> {

  override fun convert(entity: Account): PaymentMemberModel {
    return toIdsModel(entity)
  }

  override fun convertAll(entities: List<Account>): List<PaymentMemberModel> {
    val models = ArrayList<PaymentMemberModel>(entities.size)
    for (account in entities) {
      models.add(toIdsModel(account))
    }
    return models
  }

  /**
   * Treats the response as a single Account; the cast throws if it is null or of another type.
   */
  override fun convertPaged(entity: MappingResponse?): List<PaymentMemberModel> {
    return listOf(toIdsModel(entity as Account))
  }

  companion object {

    @JvmStatic
    fun toIdsModel(entity: Account): PaymentMemberModel {
      return PaymentMemberModel("${entity.result.memberId}", "${entity.result.basketId}")
    }
  }
}
