package store

import app.binding2.getStateValue
import app.catalogue.ErrorData
import yq.k_2

class StoreAbsentPredicate(private val viewModel: StoreViewModel) : k_2<ErrorData> {
  /**
   * True only while no store is held; the error's contents are ignored.
   */
  override fun test(t: ErrorData) = getStateValue(viewModel.store) == null
}
