package app.product2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.checkout2.CheckoutViewModel
import app.di.FragmentInjectable
import app.favorites.BackInStockViewModel
import app.model.selection.StoreInventoryViewModel
import app.payment.bank.DialogClickListener
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import javax.inject.Inject

/**
 * Login prompt whose message comes from the "title" argument. The dialog title is always the login
 * string.
 */
class LoginDialogFragment : DialogFragment(), FragmentInjectable {

    companion object {
        const val DEFAULT_POSITION = 0

        fun newInstance(title: String): LoginDialogFragment {
            val args = Bundle(1)
            args.putString("title", title)
            val frag = LoginDialogFragment()
            frag.arguments = args
            return frag
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var productViewModel: ProductDetailViewModel2
    lateinit var sharedViewModel: BackInStockViewModel
    lateinit var cartViewModel: StoreInventoryViewModel
    lateinit var loginViewModel: CheckoutViewModel

    /** The favorite products' view model, shared with the activity (sharedViewModel). */
    val favoriteProductListViewModel: BackInStockViewModel
        get() = sharedViewModel

    /** The store list's view model, shared with the activity (cartViewModel). */
    val storeListViewModel: StoreInventoryViewModel
        get() = cartViewModel

    /** The store mode's view model, shared with the activity (loginViewModel). */
    val storeModeViewModel: CheckoutViewModel
        get() = loginViewModel
    /**
     * The view models are taken from the activity's store, so this dialog shares them with every
     * fragment of the same activity. viewModelFactory must already be set here, or the lateinit
     * read throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        productViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ProductDetailViewModel2::class.java]
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[BackInStockViewModel::class.java]
        cartViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[StoreInventoryViewModel::class.java]
        loginViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[CheckoutViewModel::class.java]
    }

    /**
     * Creates the login dialog.
     *
     * @param savedInstanceState The last saved instance state of the Fragment,
     * or null if this is a freshly created Fragment.
     *
     * @return Return a new Dialog instance to be displayed by the Fragment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val builder = AlertDialog.Builder(requireContext(),R.style.CustomDialog)
        builder.setTitle(R.string.text_login)
        // With no arguments the message is null, so no message line is shown.
        builder.setMessage(arguments?.getString("title"))

        return builder
            .setPositiveButton(R.string.text_login,
                DialogClickListener(
                    this,
                    2
                )
            )
            .setNegativeButton(R.string.text_cancel
            ,null
            )
            .create()
    }
}
