/*
 * Dialog that shows the store inventory purchase restriction title and instructions with an OK
 * button. On attach it fetches the activity-scoped ProductDetailViewModel2 through an injected
 * factory.
 */
package app.product2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import javax.inject.Inject

class PurchaseRestrictionDialogFragment : DialogFragment(),
    FragmentInjectable {

    /**
     * Must be injected before onAttach runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model returned by the provider is not stored, so the call only creates or looks up
     * the shared instance.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Obtains the activity-scoped view model
        ViewModelProvider(requireActivity(), viewModelFactory)[ProductDetailViewModel2::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.CustomDialog).apply {
            setTitle(R.string.text_store_inventory_purchase_restriction_title)
            // Joins the two instruction strings with a newline so that each instruction starts on
            // its own line.
            setMessage(with(requireContext()) {
                getString(R.string.text_store_inventory_purchase_restriction_instruction_01) +
                    "\n" +
                    getString(R.string.text_store_inventory_purchase_restriction_instruction_02)
            })
            setPositiveButton(R.string.text_ok, null)
        }.create()
    }

}
