/*
 * Saves each result as the owner's basketState, cast to AccountSettingBusinessModel. When it has
 * linkage, the pending action runs once and is then cleared so it cannot run again.
 */
package app.model.selection

import account.settings2.AccountSettingBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class ResultConsumer<T : Any>(private val owner: StoreInventoryViewModel) : Consumer<T> {

  override fun accept(data: T) {
    val model = data as AccountSettingBusinessModel
    owner.basketState = model
    if (model.hasLinkage) {
      owner.pendingAction?.run()
      owner.pendingAction = null
    }
  }
}
