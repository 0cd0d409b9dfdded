/*
 * Provides a card-registration screen that binds a form layout to a CardRegisterViewModel and
 * reacts to the view model's many subjects. In onAttach it gets the view model, points its credit
 * delegate at this fragment, and wires field callbacks and an account subscription only once per
 * view-model instance. In onViewCreated it subscribes on the main thread to each subject, turning
 * emissions into field handlers, focus moves, dialogs, a camera permission request or finishing
 * the activity with a result. View-bound subscriptions live in the fragment's disposables and are
 * cleared in onDestroyView, while the account subscription lives in the view model's own
 * disposables.
 */
package app.payment.card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.payment.cardform.RegistrationBinding
import app.error.ErrorCodes
import app.error.ThreeDSecureErrorDialog
import app.error2.showErrorSnackbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Collections
import java.util.WeakHashMap
import jp.cafis.sppay.sdk.api.account.credit.CSPAccountCreditDelegate
import app.binding2.hideKeyboard
import app.login2.ScreenFragment
import app.login2.SessionController
import app.login2.SessionTimer
import app.factory.Availability
import app.factory.ViewModelHost

/**
 * viewModelFactory must be assigned before onAttach runs, and paymentHelper before the view is
 * created, because both are lateinit and read there without checks.
 */
class CardRegistrationFragment : ScreenFragment(), ViewModelHost, Availability {
    lateinit var binding: RegistrationBinding
    /**
     * Holds only subscriptions made in onViewCreated; clear() rather than dispose() is used on it,
     * so the same container accepts new subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()
    /**
     * Used to detect a repeated denial with no rationale. Trace: before the first request, no
     * rationale is shown, so the flag starts true. A denial that now shows a rationale sets it
     * false. A later denial without a rationale sets it true. The next denial without a rationale
     * then opens the settings page.
     */
    private var cameraPermissionDenied = false

    lateinit var viewModel: CardRegisterViewModel
    lateinit var paymentHelper: SessionController
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The weak keys let an entry vanish once its view model is garbage-collected. The set is
     * shared by every instance of this fragment.
     */
    private companion object {
        // View models that already carry the field callbacks and the account subscription.
        val setUpModels: MutableSet<CardRegisterViewModel> =
            Collections.newSetFromMap(WeakHashMap<CardRegisterViewModel, Boolean>())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


        // The view model is scoped to this fragment, so a re-attach can return an instance that
        // was already set up; setUpModels guards against wiring it twice.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CardRegisterViewModel::class.java)

        // The delegate is replaced on each attach so that it refers to the current fragment. A
        // null intent is ignored, and dismissWebPage does nothing.
        viewModel.creditDelegate = object : CSPAccountCreditDelegate() {
            override fun showWebPage(intent: Intent?) {
                if (intent == null) return
                startWebPage(intent)
            }

            override fun dismissWebPage(intent: Intent?) {}
        }

        // add() returns true only the first time a given view model is seen. Without this check,
        // each re-attach would stack duplicate property callbacks and a second account
        // subscription on the same view model.
        if (setUpModels.add(viewModel)) {
            viewModel.cardNumber.addOnPropertyChangedCallback(ForwardChangeToCardAdded(viewModel.cardNumber, viewModel))

            viewModel.expiry.addOnPropertyChangedCallback(ForwardChangeToRegisterSuccess(viewModel.expiry, viewModel))
            viewModel.cvv.addOnPropertyChangedCallback(CheckCodeOnChange(viewModel.cvv, viewModel))

            viewModel.cardholderName.addOnPropertyChangedCallback(CardFormListener(viewModel.cardholderName, viewModel))

            // Account emissions that pass ValidAccountPredicate reach CardRegisterConsumer. The
            // subscription is owned by viewModel.disposables, so it outlives the fragment's view.
            viewModel.accountDataManager.observeAccount()
                    .filter(ValidAccountPredicate(viewModel))
                    .subscribe(CardRegisterConsumer(viewModel))
                    .addTo(viewModel.disposables)
        }

        // This runs on every attach, including ones that skip the one-time setup, so the submit
        // state is recomputed for the current field values.
        viewModel.updateSubmitEnabled()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RegistrationBinding.inflate(inflater, container, false)
        // viewModel is already set here because onAttach always runs before onCreateView.
        binding.setViewModel(viewModel)

        // += appends to the filters declared on the input instead of replacing them.
        binding.cardholderInput.filters += InputFilter.AllCaps()

        val activity = requireActivity() as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)

        // This seeds cameraPermissionDenied for the flow traced at the field declaration.
        cameraPermissionDenied = !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)

        return binding.root
    }

    /**
     * Clearing the subscriptions before super stops emissions from reaching a binding whose views
     * are going away.
     */
    override fun onDestroyView() {
        disposables.clear()
        activity?.hideKeyboard()
        super.onDestroyView()
    }

    /**
     * The toolbar's up arrow cancels the screen with RESULT_CANCELED. Any other item returns false
     * so it can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.hideKeyboard()
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // requestCode is not examined, and only the first permission and its result are checked.
        // That matches the single camera request made below.
        if (grantResults.isNotEmpty() && permissions.isNotEmpty() && grantResults[0] != PermissionChecker.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale(permissions[0])) {
                cameraPermissionDenied = false
            } else if (cameraPermissionDenied) {
                // Denied without a rationale twice: send the user to the app's settings page
                val packageName = requireActivity().getPackageName()
                requireActivity().startActivity(
                    Intent(
                        "android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", packageName, null)
                    )
                )
            } else {
                cameraPermissionDenied = true
            }
        }
    }

    /**
     * Every handler observes on the main thread because it touches views or fragment managers.
     * Each subscription goes into disposables, so all of them are recreated along with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        viewModel.cardAddedSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { card ->
                    CardNumberFormatter(this)(card)
                }).addTo(disposables)

        viewModel.errorSubject2
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { path ->
                    ApplyCardNumberText(this)(path)
                }).addTo(disposables)

        viewModel.registerSuccessSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { isNotEmpty ->
                    ExpiryDateFormatter(this)(isNotEmpty)
                }).addTo(disposables)

        viewModel.errorCodeSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { pair ->
                    ApplyExpiryText(this)(pair)
                }).addTo(disposables)

        // Move on to the next field once the cursor sits at the end of the input
        viewModel.closeSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    if (binding.cardNumberInput.getText().toString().length <= binding.cardNumberInput.getSelectionStart()) {
                        binding.expiryInput.requestFocus()
                    }
                }).addTo(disposables)

        viewModel.backSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = FocusOnCursorAtEnd(this)).addTo(disposables)

        viewModel.promotionSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = FocusNextFromSecondField(this)).addTo(disposables)

        viewModel.finishSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    activity?.hideKeyboard()
                    if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
                        // The outcome arrives in onRequestPermissionsResult, which applies the
                        // denial handling traced at cameraPermissionDenied.
                        requestPermissions(arrayOf(Manifest.permission.CAMERA), 122)
                    }
                }).addTo(disposables)

        // A card-number emission ends the screen with RESULT_OK for the calling activity.
        viewModel.cardNumberSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { cardNumber ->
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }).addTo(disposables)

        viewModel.cvvDialogSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    CvvErrorDialogFragment().show(childFragmentManager, "")
                }).addTo(disposables)

        viewModel.nextSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    val message = resources.getString(R.string.text_selnolin_error_credit_card_ng_description)
                    ThreeDSecureErrorDialog.newInstance(message).show(childFragmentManager, "")
                }).addTo(disposables)

        // The when branches are checked in order, so any code in ErrorCodes.retryErrorCodes wins
        // over the literal codes below. An unmatched code falls back to the error's own message,
        // and orEmpty turns a null message into an empty string for the dialog. After onError the
        // stream terminates, so later errors on it are not shown.
        viewModel.exceptionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { t ->
                    t.printStackTrace()
                }, onNext = {
                    val message: String? = when(it.error.code){
                        in ErrorCodes.retryErrorCodes -> {
                            resources.getString(R.string.text_selnolin_error_credit_card_ng_description)
                        }
                        "E110009" -> {
                            resources.getString(R.string.text_selnolin_error_credit_card_reasons_description)
                        }

                        "E500001" -> {
                            resources.getString(R.string.text_selnolin_error_credit_card_registered_description)
                        }

                        "E510006" -> {
                            resources.getString(R.string.text_selnolin_error_3d_secure_required)
                        }
                        else -> {
                            it.message
                        }
                    }
                    ThreeDSecureErrorDialog.newInstance(message.orEmpty()).show(childFragmentManager, "")
                }).addTo(disposables)

        viewModel.navigateSubject.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = {
            activity?.hideKeyboard()
        }).addTo(disposables)

        // Each error from observeErrors is shown as a snackbar anchored to the root of this
        // fragment's layout.
        viewModel.observeErrors().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
            it.printStackTrace()
        }, onNext = {
            showErrorSnackbar(it, binding.root)
        }).addTo(disposables)

        // runCatching discards any exception from tracking, show or reload, so a failure there
        // neither crashes the app nor ends this subscription. Each emission first records the
        // click and then shows controller for true or calls reload for false.
        viewModel.loadingSubject2
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { isBool ->
                    runCatching {
                        paymentHelper.trackClick("UqpayAddCredit2")
                        if (isBool) {
                            controller.show(parentFragmentManager, null)
                        } else {
                            reload()
                        }
                    }
                }).addTo(disposables)

        // timerValue is compared with System.currentTimeMillis, so it is an epoch time in
        // milliseconds. Example: a value 5000 ms ahead gives nextAttempt 5000, which starts a
        // SessionTimer, while a value already past gives zero or less and is ignored. hide() keeps
        // subscribers from casting the stream back to its subject.
        viewModel.cardManager.blockRegistrationSubject.hide().observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { timerValue ->
            val nextAttempt = timerValue - System.currentTimeMillis()
            if (nextAttempt > 0) {
                SessionTimer(timerValue, paymentHelper).start()
            }
        }).addTo(disposables)


        // This has the same effect as cardNumberSubject: the activity finishes with RESULT_OK.
        viewModel.cvvErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { cardNumber ->
                    activity?.setResult(Activity.RESULT_OK)
                    activity
                            ?.finish()
                }).addTo(disposables)

        viewModel.showErrorSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { cardNumber ->
                    CvvDescriptionDialogFragment().show(childFragmentManager, "")
                }).addTo(disposables)
    }

    /**
     * Always returns true, so this screen reports itself available in every state.
     */
    override fun isAvailable(): Boolean {
        return true
    }
}
