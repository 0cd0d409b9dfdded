/*
 * Lets error data through only while the view model holds no loaded store.
 */
package store

import app.binding2.getStateValue
import app.catalogue.ErrorData
import io.reactivex.rxjava3.functions.Predicate

class StoreAbsentPredicate(private val viewModel: StoreViewModel) : Predicate<ErrorData> {
  override fun test(t: ErrorData) = viewModel.store.getStateValue() == null
}
