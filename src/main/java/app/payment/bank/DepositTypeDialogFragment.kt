/*
 * Shows a single-choice dialog of savings and checking deposit types, with the type passed in
 * arguments preselected. The positive button hands this fragment to DialogClickListener. That
 * listener reads selectedIndex and, for a valid index, emits the type on the DepositTypeViewModel
 * shared at activity scope.
 */
package app.payment.bank

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.dialog2.DialogOnClickActionListener

class DepositTypeDialogFragment : DialogFragment() {

  lateinit var viewModel: DepositTypeViewModel
  val depositTypes = listOf(DepositType.SAVINGS, DepositType.CHECKING)
  /**
   * -1 means no choice. Confirming while it is still -1 emits nothing.
   */
  var selectedIndex: Int = -1

  override fun onAttach(context: Context) {
    super.onAttach(context)
    viewModel = ViewModelProvider(requireActivity()).get(DepositTypeViewModel::class.java)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // NONE or a missing depositType argument makes indexOf return -1, so no item starts checked. A
    // value there that is not a DepositType throws ClassCastException.
    return AlertDialog.Builder(
      requireContext(),
      com.appsflyer.R.style.Theme_AppCompat_Light_Dialog
    )
      .setTitle(R.string.lib_payment_bank_input_form_deposit_type_dialog_title)
      .setSingleChoiceItems(
        depositTypes.map {
          requireContext().getString(it.resId)
        }.toTypedArray(),
        depositTypes.indexOf((arguments?.getSerializable("depositType") ?: DepositType.NONE) as DepositType),
        DialogOnClickActionListener(
          this,
          1
        )
      )
      .setPositiveButton(
        R.string.text_ok, DialogClickListener(
          this,
          DEPOSIT_TYPE_PICKER
        )
      )
      .setNegativeButton(R.string.text_cancel, null)
      .create()
  }

  companion object {
    const val DEPOSIT_TYPE_PICKER = 0
  }
}
