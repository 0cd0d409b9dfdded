/*
 * Converts Account/AccountLinkageResult pairs into PaymentAccountSettingModel values; every entry
 * point delegates to the static toDeviceModel, so the mapping lives in one place.
 */
package account.mapping

import app.cache.MappingResponse
import app.data.mapping.Converter
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import payment.model.PaymentAccountSettingModel

class AccountLinkageMapper : Converter<PaymentAccountSettingModel, Pair<Account, AccountLinkageResult?>> {

  override fun convert(entity: Pair<Account, AccountLinkageResult?>): PaymentAccountSettingModel {
    return toDeviceModel(entity)
  }

  override fun convertAll(entities: List<Pair<Account, AccountLinkageResult?>>): List<PaymentAccountSettingModel> {
    val models = ArrayList<PaymentAccountSettingModel>(entities.size)
    for (pair in entities) {
      models.add(toDeviceModel(pair))
    }
    return models
  }

  /**
   * Reads the whole response as one pair; the cast throws if the response is null or not a Pair.
   */
  override fun convertPaged(entity: MappingResponse?): List<PaymentAccountSettingModel> {
    @Suppress("UNCHECKED_CAST")
    return listOf(toDeviceModel(entity as Pair<Account, AccountLinkageResult?>))
  }

  companion object {

    @JvmStatic
    fun toDeviceModel(entity: Pair<Account, AccountLinkageResult?>): PaymentAccountSettingModel {
      // With Pair(account, null), or a null deviceId, the id falls back to an empty string.
      val id = entity.second?.deviceId ?: ""
      return PaymentAccountSettingModel(id)
    }
  }
}
