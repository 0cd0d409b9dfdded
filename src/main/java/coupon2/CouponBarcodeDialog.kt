/*
 * Shows a coupon barcode in a dialog and can force the screen to full brightness for ten seconds
 * while a progress bar counts down. onCreateDialog inflates the binding and fetches an
 * activity-scoped and a dialog-scoped view model. It subscribes to brightenState, reads the coupon
 * arguments and only then calls toggleBrighten. A false emission saves the current brightness,
 * sets it to 1f and starts the countdown animator. A true emission, the animator's end, or
 * onDestroy goes through resetBrightnessState to restore the saved value. All subscriptions share
 * one CompositeDisposable, which is disposed in onDestroy.
 */
package coupon2

import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.config.fragmentViewModels
import databinding.DialogCouponBarcodeBinding
import app.di.FragmentInjectable
import app.coupon2.CouponViewModel
import app.coupon2.CouponViewModel2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class CouponBarcodeDialog : DialogFragment(), FragmentInjectable {

    /**
     * Must be assigned before onCreateDialog runs, because both view models are built from it
     * there; an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var binding by fragmentViewModels<DialogCouponBarcodeBinding>()

    private lateinit var sharedViewModel: CouponViewModel2

    private lateinit var viewModel: CouponViewModel

    private val disposables = CompositeDisposable()

    private lateinit var couponIds: ArrayList<String>
    private var couponMemberIds: ArrayList<String>? = null

    /**
     * The brightness that resetBrightnessState writes back; it is only read from the window while
     * the fragment is added.
     */
    private var originalBrightness: Float = 0f
    private var brightnessAnimator: ObjectAnimator? = null

    override fun onDestroy() {
        super.onDestroy()
        // Restores the window before disposing, so the activity is not left at full brightness
        // when the dialog is destroyed mid-countdown.
        resetBrightnessState()
        disposables.dispose()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        binding = DialogCouponBarcodeBinding.inflate(inflater)
        // Scoped to the activity, so it outlives this dialog; setCouponAsUsed reaches the use case
        // through it.
        sharedViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(CouponViewModel2::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory).get(CouponViewModel::class.java)
        binding.barcodeInfo = viewModel

        // While not added, originalBrightness keeps its previous value, which starts at 0f.
        if (isAdded) originalBrightness = requireActivity().window.attributes.screenBrightness

        // Handled on the main thread because both branches touch window attributes and views.
        viewModel.brightenState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            if (it) {
                resetBrightnessState()
            } else {
                // Saves the brightness just before forcing it to 1f, so the later reset returns to
                // what the window had at this moment.
                if (isAdded) originalBrightness =
                    requireActivity().window.attributes.screenBrightness

                binding.progressBar.progress = 0

                activity?.let { activity ->
                    val params = activity.window.attributes
                    params.screenBrightness = 1f
                    activity.window.attributes = params
                }
                // Counts the progress bar down from max to 0 over 10000 ms. With the default
                // accelerate-decelerate timing and a max of 100, it reads 50 at five seconds. When
                // the animator ends, BrightnessAnimatorListener calls resetBrightnessState.
                brightnessAnimator = ObjectAnimator.ofInt(
                    binding.progressBar,
                    "progress",
                    binding.progressBar.max,
                    0
                ).apply {
                    duration = 10000L
                    addListener(
                        BrightnessAnimatorListener(
                            this@CouponBarcodeDialog
                        )
                    )
                    start()
                }
            }
        }).addTo(disposables)

        // Read the coupon details from the arguments
        arguments?.let {
            binding.message = it.getString("member_id")
            // Both lists must be present in the arguments, because a missing key makes the cast
            // throw. coupon_ids must also be non-empty, because element 0 is read below.
            couponIds = it.getStringArrayList("coupon_ids") as ArrayList<String>
            couponMemberIds = it.getStringArrayList("coupon_member_ids") as ArrayList<String>

            // Only the first coupon id becomes the barcode.
            binding.setBarcode(couponIds[0])
            // The first coupon name is read but not passed on
            (it.getStringArrayList("coupon_name") as ArrayList<String>)[0]
            binding.executePendingBindings()
        }
        binding.actionButton.setOnClickListener({
            dismiss()
        })
        // Called after the subscription above exists, so any state change this causes is handled
        // there.
        viewModel.toggleBrighten()

        // Build layout
        return AlertDialog.Builder(requireContext())
          .setView(binding.root)
          .create()
    }

    /**
     * Marks the shown coupons used: their member coupon ids go to the use case, which deletes them.
     */
    fun setCouponAsUsed() {
        // Does nothing when no arguments were read. Errors are dropped by the empty onError, and
        // the call is disposed together with the dialog.
        couponMemberIds?.let { sharedViewModel.useCase.useCoupons(it).subscribeBy(onError = { }).addTo(disposables) }
    }

    /**
     * Reached from a true emission, from the animator's end and from onDestroy. The window update
     * is skipped when there is no activity, but the labels are still reset and the animator is
     * still cancelled.
     */
    fun resetBrightnessState() {
        viewModel.brightenLabel.set(R.string.text_brighten_display)
        viewModel.brightenEnabled.set(false)
        activity?.let { activity ->
            val params = activity.window.attributes
            params.screenBrightness = originalBrightness
            activity.window.attributes = params
        }
        brightnessAnimator?.cancel()
    }

}
