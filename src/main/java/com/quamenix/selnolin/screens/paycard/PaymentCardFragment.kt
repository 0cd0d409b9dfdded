package com.quamenix.selnolin.screens.paycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentInjectable
import app.dialog2.BiometricPromptHelper
import app.dialog2.PaymentDialogFragment
import app.login2.SessionController
import app.payment.cardform.PaymentCardBinding
import app.payment.dialog.BiometricAuthCallback
import app.payment.dialog.BooleanStateSetter
import app.payment.dialog.DefaultCardMapper
import app.payment.dialog.ErrorFlagConsumer
import app.payment.dialog.PaymentCardSelectAction
import app.payment.dialog.PaymentCardViewModel
import app.payment.dialog.PaymentScreenMode
import app.payment.dialog.PeriodicRefreshAction
import app.payment.dialog.ScreenTimerAction
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

/**
 * The payment code shown at the register, for the default payment account: the store mode's checkout
 * shows it once the basket is loaded. The display is brightened while the code drifts down for 40 s
 * (ScreenTimerAction); then the brightness is restored and the sheet closes. The code shows only while unlocked: at
 * once, or with the card settings' terminal auth on, after a device authentication (BiometricPromptHelper); each tick
 * checks the unlock again and fetches the code anew (PeriodicRefreshAction).
 * Its injectors set the session controller and the view-model factory.
 */
class PaymentCardFragment : PaymentDialogFragment(), FragmentInjectable {

    companion object {
        const val MAX_BRIGHTNESS = 1f
    }

    lateinit var paymentHelper: SessionController

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: PaymentCardViewModel

    lateinit var binding: PaymentCardBinding

    /** Set once a biometric check let the code be shown. */
    var authenticationSuccessed = false

    /** While set (a device authentication let the code show), the periodic refresh leaves the unlock flag as it is. */
    val skipUnlockRefresh get() = authenticationSuccessed

    /** The screen brightness before the code was shown, restored when the timer ends. */
    var previousBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

    private val disposables = CompositeDisposable()

    private lateinit var qrCodeCallback: Observable.OnPropertyChangedCallback

    private lateinit var unlockCallback: Observable.OnPropertyChangedCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentCardViewModel::class.java]
        binding = PaymentCardBinding.inflate(inflater, container, false)
        viewModel.screenMode.set(PaymentScreenMode.MODE_QR)
        qrCodeCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.payCode.text = viewModel.qrCode.get()
            }
        }
        viewModel.qrCode.addOnPropertyChangedCallback(qrCodeCallback)
        showUnlocked()
        unlockCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showUnlocked()
        }
        viewModel.qrCodeUnlocked.addOnPropertyChangedCallback(unlockCallback)
        viewModel.paymentDataManager.deviceRegisteredSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = BooleanStateSetter(viewModel)).addTo(disposables)
        // Each answer of the accounts resolves the default card, which is then selected and its
        // code fetched.
        viewModel.paymentDataManager.observeAccounts(false)
            .map(DefaultCardMapper(viewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                viewModel.defaultCardState.onNext(it)
                PaymentCardSelectAction(this, it.cardId)()
            }, onError = ErrorFlagConsumer(viewModel)::accept)
            .addTo(disposables)
        viewModel.fetchPaymentAccounts()

        val window = requireActivity().window
        previousBrightness = window.attributes.screenBrightness
        window.attributes = window.attributes.apply { screenBrightness = MAX_BRIGHTNESS }
        val ticks = io.reactivex.rxjava3.core.Observable.intervalRange(1, 40, 1, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
        ticks.subscribeBy(onNext = ScreenTimerAction(this)).addTo(disposables)
        // The unlock is read at once, then again with a fresh code on each tick.
        PeriodicRefreshAction(this)(0)
        ticks.subscribeBy(onNext = PeriodicRefreshAction(this)).addTo(disposables)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (viewModel.paymentDataManager.isTerminalAuthEnabled()) BiometricPromptHelper.authenticate(this, BiometricAuthCallback(this))
    }

    private fun showUnlocked() {
        binding.qrCodeContainer.visibility = if (viewModel.qrCodeUnlocked.get()) View.VISIBLE else View.INVISIBLE
    }

    fun onTimerFinished() {
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        disposables.clear()
        viewModel.qrCode.removeOnPropertyChangedCallback(qrCodeCallback)
        viewModel.qrCodeUnlocked.removeOnPropertyChangedCallback(unlockCallback)
        // Closed before the timer ended: the brightness before the code was shown comes back.
        activity?.window?.let { window -> window.attributes = window.attributes.apply { screenBrightness = previousBrightness } }
        super.onDestroyView()
    }
}
