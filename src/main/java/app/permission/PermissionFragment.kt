/*
 * Asks for the permission set of a PermissionType from the arguments, shown either as a dialog or
 * as a full screen with its own toolbar. A retry signal from ProductSelectionViewModel starts the
 * system request. The result then advances through showNextPage, closes the dialog, or sends the
 * user to app settings, and permissionDenied tracks the repeated refusals that lead to settings.
 * For the camera barcode type, a cart action in the menu is bound to StoreViewModel. On dismissal,
 * confirmed decides whether the DismissListener hears onAccepted or onRejected, and onDismiss
 * follows in both cases.
 */
package app.permission

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.config.viewBindings
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity
import com.dorritor.my.catalogue.R
import app.dialog2.ConfirmDialogFragment
import navigation.Navigator
import app.analytics.AnalyticsTracker3 as FirebaseAnalyticsManager
import app.binding.FragmentPermissionBinding
import app.binding.TextToggleBinding as LayoutCartWithBadgeBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.di.FragmentInjectable
import app.storesetting.StoreViewModel
import app.binding2.getHostOrReport
import app.binding2.isNetworkAvailable
import app.binding2.requireHostActivity
import app.home.HomeViewModel
import product.selection.PermissionType
import product.selection.ProductSelectionViewModel

class PermissionFragment : DialogFragment(), FragmentInjectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var doubleClickPreventer: VisibilityTracker

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    lateinit var bottomNavigationViewModel: HomeViewModel

    var dismissListener: DismissListener? = null

    /**
     * The property setter for dismissListener already has this JVM signature, so this function
     * takes another JVM name to avoid a clash.
     */
    @JvmName("assignDismissListener")
    fun setDismissListener(listener: DismissListener?) {
        dismissListener = listener
    }
    var binding: FragmentPermissionBinding by viewBindings()
    var cartBadgeBinding: LayoutCartWithBadgeBinding by viewBindings()
    lateinit var cartBadgeViewModel: StoreViewModel
    lateinit var viewModel: ProductSelectionViewModel

    val compositeDisposable = CompositeDisposable()

    lateinit var type: PermissionType
    lateinit var displayType: String
    var hasBackButton = false

    // True when no rationale is expected, so a further denial means the user has to go to the settings
    var permissionDenied = false
    /**
     * Read only in onDismiss. It is reset to false by the dismiss signal, and set from the result
     * arrays in the grant path.
     */
    var confirmed = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // The view models must exist before onCreateView binds them. HomeViewModel is scoped to
        // the activity and so is shared with the host, while the other two live with this
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductSelectionViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
        cartBadgeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPermissionBinding.inflate(inflater, container, false)
        binding.sort = viewModel
        binding.store = bottomNavigationViewModel

        // The arguments are read here, so type and displayType are not set before onCreateView. A
        // missing type or display type fails the cast, and null arguments fail checkNotNull.
        type = arguments?.getSerializable(KEY_TYPE) as PermissionType
        displayType = arguments?.getSerializable(KEY_DISPLAY_TYPE) as String
        hasBackButton = checkNotNull(arguments?.getBoolean(KEY_HAS_BACK_BUTTON, false))

        if (type == PermissionType.CAMERA_BARCODE_READER) {
            firebaseAnalyticsManager.sendScreenView(
                "/app/productscan/camera_usage",
                PermissionFragment::class.java.name,
                screenContext = "product_scan"
            )
        }

        binding.filter = type
        binding.expanded = isDisplayTypeDialog

        // Only the full-screen form takes over the activity's action bar. The back arrow added
        // here is handled as android.R.id.home in onOptionsItemSelected.
        if (!isDisplayTypeDialog) {
            requireHostActivity().setSupportActionBar(binding.toolbar)
            if (hasBackButton) {
                binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
            }
        }

        // This is computed before any request. It is true when no permission of the type currently
        // shows a rationale.
        permissionDenied = !type.permission.any { shouldShowRequestPermissionRationale(it) }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog is null when the fragment is not shown as a dialog. When it exists, its
        // window is widened to full width.
        dialog?.window?.let {
            val layoutParams = it.attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }

        // Every subscription here goes into compositeDisposable, which onDestroyView clears.
        doubleClickPreventer.observeDebounced()
            .addTo(compositeDisposable)

        viewModel.retrySignal
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy {
                // A type with no permissions counts as accepted without any system prompt.
                if (type.permission.isEmpty()) {
                    confirmed = true
                    dismiss()
                } else {
                    // The answer arrives in onRequestPermissionsResult, which does not check the
                    // request code.
                    requestPermissions(type.permission.toTypedArray(), REQUEST_CODE)
                }
            }
            .addTo(compositeDisposable)

        viewModel.dismissSignal
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .subscribeBy {
                // In the full-screen form the dismiss signal only clears confirmed, and the screen
                // stays open.
                confirmed = false
                if (isDisplayTypeDialog) {
                    dismiss()
                }
            }
            .addTo(compositeDisposable)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only the camera barcode type has a menu. A value of 0 means no menu is inflated.
        val menuResId = when(type) {
            PermissionType.CAMERA_BARCODE_READER -> R.menu.camera_permission
            else -> 0
        }

        if (menuResId != 0) {
            inflater.inflate(menuResId, menu)
            val cartItem = menu.findItem(R.id.menu_cart)
            cartItem?.actionView?.let {
                TooltipCompat.setTooltipText(it, getString(R.string.text_cart))
                it.setOnClickListener {
                    navigator.openCart(null)
                }
                // The badge binding and the store-state load happen only when the cart item has an
                // action view.
                cartBadgeBinding = LayoutCartWithBadgeBinding.bind(it)
                cartBadgeBinding.viewModel = cartBadgeViewModel
                cartBadgeViewModel.loadStoreState()
            }
        }
    }

    override fun onDestroyView() {
        // The StoreViewModel disposables are cleared together with the view, since the view model
        // outlives it.
        cartBadgeViewModel.disposables.clear()
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // When a hidden full-screen form is shown again, its toolbar becomes the action bar again.
        if (!hidden && !isDisplayTypeDialog) {
            requireHostActivity().setSupportActionBar(binding.toolbar)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                requireHostActivity().onBackPressed()
                true
            }

            else -> {
                false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isDisplayTypeDialog) {
          // Paired with selectPage(1) in onResume, so the full-screen form marks page 1 only while
          // it is resumed.
          bottomNavigationViewModel.selectPage(-1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result decides the outcome. A denial with a rationale now shown
        // advances the flow. A denial without a rationale goes to settings if one was already
        // expected. Otherwise it closes the dialog, or arms permissionDenied in the full-screen
        // form.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            if (permissions.any { shouldShowRequestPermissionRationale(it) }) {
                permissionDenied = false
                showNextPage()
            } else if (permissionDenied) {
                if (type == PermissionType.CAMERA_BARCODE_READER) {
                    val bundle = Bundle()
                    val manager = checkNotNull(fragmentManager)
                    val lifecycleOwner = viewLifecycleOwner
                    bundle.putInt("title", R.string.text_camera)
                    bundle.putInt("message", R.string.text_prohibited_camera_access)
                    // Both listeners are registered on the manager the dialog is shown with and
                    // tied to the view lifecycle. The positive one opens app settings and the
                    // negative one does nothing.
                    manager.setFragmentResultListener("positive_listener", lifecycleOwner) { _: String, _: Bundle ->
                        navigator.openAppSettings()
                    }
                    bundle.putInt("positive_label", android.R.string.ok)
                    manager.setFragmentResultListener(
                        "negative_listener",
                        lifecycleOwner
                    ) { _: String, _: Bundle ->
                        /* do nothing */
                    }
                    bundle.putInt("negative_label", android.R.string.cancel)
                    val dialogFragment = ConfirmDialogFragment()
                    dialogFragment.arguments = bundle
                    dialogFragment.show(manager, "")
                } else {
                    navigator.openAppSettings()
                }
                // The dialog form closes after the redirect, while the full-screen form stays in
                // place for a later retry.
                if (isDisplayTypeDialog) {
                    dismiss()
                }
            } else {
                if (isDisplayTypeDialog) {
                    dismiss()
                } else {
                    // With this set, the next denial that shows no rationale takes the settings
                    // branch.
                    permissionDenied = true
                }
            }
        } else {
            // This branch is reached on a grant, or when either result array is empty, as happens
            // when the request is cancelled. In that case confirmed is true only if grant results
            // are present.
            confirmed = grantResults.isNotEmpty()
            showNextPage()
        }
    }

    override fun onResume() {
        super.onResume()
        cartBadgeViewModel.setEnabled(false)
        if (isNetworkAvailable()) {
            // Online and granted, the camera type advances on every resume, including the return from
            // system settings.
            if (type == PermissionType.CAMERA_BARCODE_READER && type.permission.all { requireContext().checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) {
                showNextPage()
            }
        }
        if (isDisplayTypeDialog) {
            // no-op
        } else {
            // The dialog form leaves the page selection of the host unchanged.
            bottomNavigationViewModel.selectPage(1)
        }
    }

    /**
     * onAccepted is reported after the empty-permission path and after a grant. onDismiss always follows either
     * callback.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (confirmed) {
            dismissListener?.onAccepted()
        } else {
            dismissListener?.onRejected()
        }
        dismissListener?.onDismiss()
    }

    fun showNextPage() {
        // This path navigates only in the three listed host activities with the camera barcode
        // type. When offline it returns without dismissing, so the screen stays. Every other case
        // dismisses.
        if (activity is HomeActivity || activity is StoreActivity || activity is DeepLinkActivity) {
            when (type) {
                PermissionType.CAMERA_BARCODE_READER -> {
                    if (isNetworkAvailable()) {
                        // This fragment is popped from the host before the default fragment opens,
                        // so it does not stay on the back stack.
                        getHostOrReport()?.let {
                            it.popFragment()
                        }
                        navigator.openDefaultFragment()
                    }
                    return
                }
                else -> Unit
            }
        }
        dismiss()
    }

    /**
     * Any display type other than the dialog constant gives the full-screen form.
     */
    val isDisplayTypeDialog
        get() = displayType == KEY_DISPLAY_TYPE_DIALOG

    companion object {
        private const val REQUEST_CODE = 1000

        private const val KEY_TYPE = "permission_type"

        private const val KEY_HAS_BACK_BUTTON = "has_back_button"

        private const val KEY_DISPLAY_TYPE = "display_type"

        private const val KEY_DISPLAY_TYPE_DIALOG = "display_type_dialog"

        /**
         * Builds the fragment with the arguments that onCreateView reads. The display type is
         * stored as a String and read back as a Serializable.
         */
        @JvmStatic
        fun newInstance(
            type: PermissionType,
            displayType: String,
            hasBackButton: Boolean
        ): PermissionFragment {
            return PermissionFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(KEY_TYPE, type)
                    it.putString(KEY_DISPLAY_TYPE, displayType)
                    it.putBoolean(KEY_HAS_BACK_BUTTON, hasBackButton)
                }
            }
        }
    }

    /**
     * The callbacks are fired from onDismiss: onAccepted or onRejected first, then always
     * onDismiss.
     */
    interface DismissListener {
        fun onAccepted()
        fun onRejected()
        fun onDismiss()
    }
}
