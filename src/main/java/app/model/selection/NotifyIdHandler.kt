/*
 * Turns each ErrorData into a PagingStatusFailure holding its errorType's value, or null when
 * errorType is null, and emits it on the owner's spinnerSubject.
 */
package app.model.selection

import app.catalogue.ErrorData
import app.paging.PagingStatusFailure

class NotifyIdHandler(private val owner: StoreInventoryViewModel) :
    Function1<ErrorData, Unit> {

  override fun invoke(error: ErrorData) {
    owner.spinnerSubject.onNext(PagingStatusFailure(error.errorType?.value))
  }
}
