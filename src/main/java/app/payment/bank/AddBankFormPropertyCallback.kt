/*
 * Re-runs the bank form's validation whenever an ObservableField this callback watches changes.
 * The stored sender is used only to name the expected holder in the exception thrown for any other
 * sender.
 */
package app.payment.bank

import androidx.databinding.Observable
import androidx.databinding.ObservableField

class AddBankFormPropertyCallback constructor(
  sender: ObservableField<*>,
  val viewModel: BankAccountViewModel
) : Observable.OnPropertyChangedCallback() {
  val sender: Observable = sender

  override fun onPropertyChanged(
    sender: Observable,
    propertyId: Int
  ) {
    if (sender is ObservableField<*>) {
      viewModel.validateInput()
    } else {
      throw IllegalStateException(
        "onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
            "which is not holder of listener: ${this.sender}"
      )
    }
  }
}
