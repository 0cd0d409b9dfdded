/*
 * Runs the SMS step on screen. onAttach gets the SmsAuthViewModel and takes over back presses.
 * onViewCreated wires the number and code fields to that view model and subscribes to its streams:
 * a number from phoneNumberSubject starts a Firebase phone verification, and a sent code reveals
 * the code field. Each binding from the view model's manager that passes the filter registers the
 * device, and codeVerifiedEvent then finishes the activity with RESULT_OK. The subscriptions and
 * the number callback last only from onViewCreated to onDestroyView.
 */
package app.di3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clicks.ClickDispatcher
import app.di.FragmentInjectable
import app.login2.SessionController
import app.payment.domain.PaymentStatus
import app.payment.model.PaymentAccountType
import com.dorritor.my.catalogue.R
import com.quamenix.selnolin.service.NotificationRegistrationService
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The SMS code screen of the pay onboarding; the analytics screen tables key on its class name.
 * The phone number gets a code by SMS; the code signs in to Firebase, after which the device is
 * registered for pay and SMS auth counts as complete.
 */
class SmsAuthenticationFragment : Fragment(), FragmentInjectable {

    lateinit var paymentHelper: SessionController

    /**
     * Must be set before onAttach reaches the ViewModelProvider call, because reading an unset
     * lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: SmsAuthViewModel

    private val disposables = CompositeDisposable()

    private var phoneNumberListener: PhoneNumberChangeListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is scoped to this fragment, so the same instance comes back after a
        // configuration change and the rebuilt view attaches to it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmsAuthViewModel::class.java)
        // The callback is tied to this fragment's lifecycle, so it is dropped when the fragment is
        // destroyed. It is enabled from the start, so it takes every back press while the fragment
        // is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = BackStackPopAction(this@SmsAuthenticationFragment).invoke()
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.lib_payment_fragment_sms_authentication, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        toolbar.setNavigationOnClickListener(ClickDispatcher(this, 3))
        val send = view.findViewById<Button>(R.id.send_sms_button)
        val code = view.findViewById<EditText>(R.id.sms_code_edit)
        val auth = view.findViewById<Button>(R.id.auth_button)
        // A changed number is checked by the listener on the number's field.
        val listener = PhoneNumberChangeListener(viewModel.phoneNumber, viewModel)
        // The listener is kept so onDestroyView can remove it; otherwise the view model's field
        // would go on calling a listener of a destroyed view.
        phoneNumberListener = listener
        viewModel.phoneNumber.addOnPropertyChangedCallback(listener)
        view.findViewById<EditText>(R.id.phone_number_edit).doAfterTextChanged {
            viewModel.phoneNumber.set(it.toString())
            // The send button follows isPhoneNumberValid as read after the new number is set.
            send.isEnabled = viewModel.isPhoneNumberValid.get()
        }
        code.doAfterTextChanged { viewModel.smsCode.set(it.toString()) }
        viewModel.checkBlockState()
        // doAfterTextChanged fires only on edits, so the button is given its starting state here
        // as well.
        send.isEnabled = viewModel.isPhoneNumberValid.get()
        send.setOnClickListener { viewModel.sendSms() }
        auth.setOnClickListener { viewModel.verifyCode() }
        paymentHelper.analytics?.setFlags(true, false)

        // Each emitted number starts a verification with a 60-second auto-retrieval timeout, and
        // its outcomes come back through resendCallback.
        viewModel.phoneNumberSubject.subscribeBy { number ->
            val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                .setPhoneNumber(number)
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(requireActivity())
                .setCallbacks(viewModel.resendCallback)
            // When a token from an earlier sent code is kept, Firebase is asked to send the code
            // again rather than treat this as a first request.
            viewModel.resendToken?.let { options.setForceResendingToken(it) }
            PhoneAuthProvider.verifyPhoneNumber(options.build())
        }.addTo(disposables)
        // The code field and auth button appear only once a code has gone out; until then, only
        // the number can be entered.
        viewModel.smsSentEvent.subscribeBy {
            code.visibility = View.VISIBLE
            auth.visibility = View.VISIBLE
            send.isEnabled = viewModel.isPhoneNumberValid.get()
            paymentHelper.analytics?.setFlags(false, true)
        }.addTo(disposables)
        // The error type's code reaches the dialog as its "code" argument.
        viewModel.authResultEvent.subscribeBy { (type, _) ->
            SmsAuthCodeDialog().apply { arguments = Bundle().apply { putInt("code", type.code) } }
                .show(childFragmentManager, "")
        }.addTo(disposables)

        val manager = viewModel.manager
        // The phone sign-in's outcomes: a refused code shows the mismatch and lets the user send
        // again; an accepted one registers this device for pay.
        manager.deletionErrorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { OnFetchErrorAction(viewModel).invoke(it) }.addTo(disposables)
        manager.deletionResultSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { CodeMismatchDialog().show(childFragmentManager, "") }.addTo(disposables)
        manager.bindingErrorSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { viewModel.authResultEvent.onNext(Pair(FirebaseAuthErrorType.Others, it)) }.addTo(disposables)
        // Each emission that passes the filter runs its own chain: the device id is loaded or
        // created and registered, SMS auth is marked complete, and only after that is pay enabled.
        // onErrorComplete ends a failed chain quietly, so one failure does not end the outer
        // stream and later bindings are still handled.
        manager.bindingSubject.filter { it !is tuples.Tuple3<*, *, *> }
            .flatMapCompletable {
                // A refused registration is tried once more after the member's pay device is deleted (AuthErrorRecovery).
                manager.remote.registerDevice(PaymentAccountType(manager.loadOrCreateDeviceId()))
                    .onErrorResumeNext { AuthErrorRecovery(viewModel).apply(it) as Completable }
                    .andThen(manager.setSmsAuthCompleted(true))
                    .andThen(manager.updatePaymentStatus(PaymentStatus.ENABLE))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // A refused registration shows the SMS step's error and lets the user try again.
                    .doOnError {
                        ErrorResetAction(viewModel).invoke(it)
                        // A Throwable that is not an Exception is reported with null as the second
                        // value.
                        viewModel.authResultEvent.onNext(Pair(FirebaseAuthErrorType.Others, it as? Exception))
                    }
                    .doOnComplete { viewModel.codeVerifiedEvent.onNext(app.error2.SharedHolder) }
                    .onErrorComplete()
            }
            .subscribe().addTo(disposables)
        // The result is set before finish so that the calling activity receives RESULT_OK.
        viewModel.codeVerifiedEvent.subscribeBy {
            // The device now takes pay: its push token is registered for the pay notifications.
            requireContext().startService(Intent(requireContext(), NotificationRegistrationService::class.java))
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }.addTo(disposables)
    }

    override fun onDestroyView() {
        // clear is used rather than dispose because it keeps the composite usable for the
        // subscriptions that the next onViewCreated adds.
        disposables.clear()
        phoneNumberListener?.let { viewModel.phoneNumber.removeOnPropertyChangedCallback(it) }
        phoneNumberListener = null
        super.onDestroyView()
    }
}
