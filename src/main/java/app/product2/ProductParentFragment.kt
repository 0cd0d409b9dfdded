/*
 * Hosts a nested navigation stack for the product screen. In onCreate it builds a
 * CartFragNavController over the child fragment manager, seeds it with one ProductDetailFragment
 * made from the fragment arguments, and restores any saved stack. Child fragments get the
 * controller through getInjector. The back button is routed to handleBackPress, which pops this
 * stack first. If that throws, it pops the parent product fragment's stack or asks the hosting
 * activity to go back.
 */
package app.product2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.binding.SingleLayoutBinding2
import androidx.databinding.DataBindingUtil
import app.binding2.ProductImageType
import app.di.FragmentInjectable
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity
import com.dorritor.my.catalogue.R

class ProductParentFragment : Fragment(), FragmentInjectable, HasFragmentInjector {
    /**
     * Stays null until onCreate runs, so getInjector and onSaveInstanceState must not be relied on
     * before then.
     */
    var fragmentHost: CartFragNavController? = null

    /**
     * Throws IllegalStateException if called before onCreate has assigned the controller.
     */
    override fun getInjector(): CartFragNavController =
        checkNotNull(fragmentHost)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The controller is built on every creation, and restores its saved stack after a
        // recreation.
        run {
            val controller = CartFragNavController(childFragmentManager, R.id.product_fragment_container)
            // Index 0 selects the single root fragment listed below.
            controller.startIndex = INITIAL_INDEX
            // productId is required, and checkNotNull throws if it is missing.
            // sharedElementImageSize must be a ProductImageType, because the cast is not nullable.
            controller.rootFragments = (
                listOf(
                    ProductDetailFragment.newInstance(
                        checkNotNull(getArgumentString("productId")),
                        getArgumentString("colorDisplayCode"),
                        getArgumentString("sizeDisplayCode"),
                        getArgumentString("pldDisplayCode"),
                        getArgumentString("category"),
                        getArgumentString("sharedElementImageUrl"),
                        arguments?.getSerializable("sharedElementImageSize") as ProductImageType,
                        getArgumentString("priceGroupSequence"),
                        getArgumentString("alternationType"),
                        getArgumentString("alternationLength"),
                        arguments?.getBoolean("fromScan", false) ?: false
                    )
                )
            )
            // Must run after startIndex and rootFragments are set; a non-null savedInstanceState
            // restores the earlier stack instead of starting fresh.
            controller.initialize(savedInstanceState)
            fragmentHost = controller
        }

        // Enabled from the start, so while this fragment is at least started it takes every back
        // press from the activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<SingleLayoutBinding2>(inflater, R.layout.fragment_product_parent, container, false).root
    }

    /**
     * Writes the controller's stack into the bundle so that initialize can restore it on
     * recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        fragmentHost?.saveState(outState)
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    fun getArgumentString(key: String): String? = arguments?.getString(key)

    /**
     * Tries the steps in order. First it pops this stack. If that throws, it pops the enclosing
     * ProductParentFragment's stack. If there is no such parent, or that pop throws too, it calls
     * the back handler of whichever known activity hosts it.
     */
    fun handleBackPress() {
        try {
            fragmentHost?.popFragment()
        } catch (e1: Exception) {
            try {
                val parent = parentFragment
                if (parent is ProductParentFragment) {
                    parent.fragmentHost?.popFragment()
                } else {
                    (activity as? HomeActivity)?.popProductChildFragment()
                    (activity as? DeepLinkActivity)?.handleProductBack()
                    (activity as? NewWebLoginActivity)?.popProductFragment()
                }
            } catch (e2: Exception) {
                (activity as? HomeActivity)?.popProductChildFragment()
                (activity as? DeepLinkActivity)?.handleProductBack()
                (activity as? NewWebLoginActivity)?.popProductFragment()
            }
        }
    }

    companion object {
        /**
         * Start index for the controller's root list.
         */
        private const val INITIAL_INDEX = 0
    }

}
