/*
 * Casts data to whatever object the chosen action needs. Type 1 signals that an error dialog was
 * dismissed, and DEPOSIT_TYPE_PICKER emits the chosen deposit type. Type 2 fires four trigger
 * subjects on the login dialog's view models, and any other type runs the failure resolution in
 * the dialog content.
 */
package app.payment.bank

import android.content.DialogInterface
import app.catalogue.ErrorData as DialogContent
import app.config.SharedHolder as Trigger
import app.dialog.ErrorDialogFragment as PaymentFragment
import app.product2.LoginDialogFragment

// Shared by several dialogs; type selects the action for data
class DialogClickListener(
    private val data: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
  /**
   * which is ignored. Data of the wrong class for its type throws ClassCastException.
   */
  override fun onClick(dialog: DialogInterface, which: Int) {
    when (type) {
      1 -> {
        val paymentFragment = data as PaymentFragment
        paymentFragment.parentViewModel?.onErrorDismissed()?.onNext(Trigger)
      }
      DepositTypeDialogFragment.DEPOSIT_TYPE_PICKER -> {
        val depositTypeFragment = data as DepositTypeDialogFragment
        val list = depositTypeFragment.depositTypes
        val index = depositTypeFragment.selectedIndex
        // Example: selectedIndex -1, or 2 with two items, falls back to NONE and returns without
        // an event, while 1 yields CHECKING.
        val selectedType =
          if (index >= 0 && index <= list.size.minus(1)) list[index] else DepositType.NONE
        when (selectedType) {
          DepositType.SAVINGS, DepositType.CHECKING -> depositTypeFragment.viewModel.depositTypeEvents.onNext(selectedType)
          else -> return
        }
      }
      2 -> {
        val loginFragment = data as LoginDialogFragment
        loginFragment.favoriteProductListViewModel.loadObservable.onNext(Trigger)
        loginFragment.productViewModel.resetEvents.onNext(Trigger)
        loginFragment.storeListViewModel.storeClickSubject.onNext(Trigger)
        loginFragment.storeModeViewModel.loadingSubject.onNext(Trigger)
      }
      else -> {
        val errorData = data as DialogContent
        // Runs only when both failure and its resolution are non-null.
        errorData.failure?.resolution?.also {
          it()
        }
      }
    }
  }
}
