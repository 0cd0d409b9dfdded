/*
 * Hosts the bank-account input form. It binds a BankAccountViewModel to the layout, seeds it with
 * the bank name and code from the fragment arguments, and turns the view model's subjects into
 * dialogs, snackbars and activity results. Wiring that must exist once per view model, such as the
 * field callbacks and the registration trigger, is added in onAttach only when the view model is
 * newly created. That wiring is disposed with the view model. UI subscriptions go to the
 * fragment's own disposables in onViewCreated and are cleared in onDestroyView, so each view gets
 * a fresh set. An activity-scoped DepositTypeViewModel carries the chosen deposit type back into
 * the form.
 */
package app.payment.bank

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorritor.my.catalogue.R
import app.login2.SessionController as PaymentHelper
import app.login2.ScreenFragment
import app.payment.cardform.BankInputFormBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.factory.ViewModelHost as Refreshable
import app.factory.Availability as Reloadable
import javax.inject.Inject
import jp.cafis.sppay.sdk.api.account.bankpay.CSPAccountBankPayDelegate
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto
import app.binding2.hideKeyboard
import app.error.ThreeDSecureErrorDialog.DialogFactory
import app.error2.showErrorSnackbar

class BankInputFormFragment : ScreenFragment(), Refreshable, Reloadable {

    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onAttach; FocusDepositTypeListener reads it through the fragment.
     */
    lateinit var viewModel: BankAccountViewModel

    private lateinit var binding: BankInputFormBinding
    private lateinit var dialogViewModel: DepositTypeViewModel

    /**
     * Holds view-bound subscriptions only. It is cleared in onDestroyView and refilled in
     * onViewCreated.
     */
    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        reload()

        // Set only when the view model is newly created rather than retained.
        var created = false
        // The wrapping factory runs only when no retained BankAccountViewModel exists for this
        // fragment. On reattachment created stays false, so the one-time wiring below is not
        // repeated.
        viewModel = ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        created = true
                        return viewModelFactory.create(modelClass)
                    }
                }
        ).get(BankAccountViewModel::class.java)

        // Missing arguments fall back to empty strings rather than failing.
        val bankName = arguments?.getString(BANK_NAME_KEY) ?: ""
        val bankCode = arguments?.getString(BANK_CODE_KEY) ?: ""

        // Only showWebPage acts, and a null intent is ignored.
        val bankPayDelegate = object : CSPAccountBankPayDelegate {
            override fun dismissWebPage(intent: Intent?) {
                // no nothing
            }

            override fun showWebPage(intent: Intent?) {
                intent ?: return
                startWebPage(intent)
            }
        }

        with(viewModel) {
            bankNameInput.set(bankName)
            this.bankCode = bankCode
            this.bankPayDelegate = bankPayDelegate
            // This is reset on every attach to a fresh query result carrying the bank code with
            // all four field flags off, replacing any earlier value.
            inputInformation.set(CSPAccountInstantInputInformationQueryResultDto().apply {
                setBankCode(bankCode)
                accountNameFlag = false
                depositTypeFlag = false
                branchCodeFlag = false
                accountNumFlag = false
            })

            if (created) {
                // These subscriptions and callbacks go to the view model's compositeDisposable, so
                // they outlive this fragment's view. They must not be added twice to a retained
                // view model.
                paymentManager.loadingSubject.hide()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = LoadingFlagObserver(viewModel))
                        .addTo(compositeDisposable)

                familyName.addOnPropertyChangedCallback(AddBankFormPropertyCallback(familyName, viewModel))
                givenNameInput.addOnPropertyChangedCallback(BankNamePropertyCallback(givenNameInput, viewModel))
                branchCodeInput.addOnPropertyChangedCallback(BankCodeChangeCallback(branchCodeInput, viewModel))
                accountNumberInput.addOnPropertyChangedCallback(AccountNumberChangeCallback(accountNumberInput, viewModel))

                // Only settings that RegisterAccountFunction accepts as a filter reach
                // AccountInitConsumer and start registration.
                accountDataManager
                        .getAccessTokenStream()
                        .filter(RegisterAccountFunction(viewModel))
                        .subscribe(AccountInitConsumer(viewModel))
                        .addTo(compositeDisposable)
            }

            validateInput()
        }

        // Scoped to the activity, so any fragment in the same activity that asks for this type
        // gets the same instance.
        dialogViewModel = requireActivity().run {
            ViewModelProvider(this).get(DepositTypeViewModel::class.java)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BankInputFormBinding.inflate(inflater, container, false)
        // Relies on viewModel having been assigned in onAttach, which runs before onCreateView.
        binding.setViewModel(viewModel)

        val baseActivity = requireActivity() as AppCompatActivity
        baseActivity.setSupportActionBar(binding.toolbar)

        baseActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.formDepositType.run {
            // Removing the key listener stops keyboard editing. Gaining focus opens the picker
            // through FocusDepositTypeListener instead.
            keyListener = null
            setOnFocusChangeListener(FocusDepositTypeListener(this@BankInputFormFragment))
        }

        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any other item returns false, leaving it to other handlers.
        return if (item.itemId == android.R.id.home) {
            // Return when Action Bar back button is pushed
            activity?.supportFragmentManager?.popBackStack()
            true
        } else {
            false
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus returns to the family-name field after coming back from
        // another screen.
        binding.formFamilyName.requestFocus()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        with(viewModel) {
            accountTypeSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // The dialog receives the current deposit type under the "depositType"
                        // key, which is DepositType.NONE when none was chosen.
                        val bottomSheet = DepositTypeDialogFragment().apply {
                            arguments = Bundle(1).apply { putSerializable("depositType", it) }
                        }
                        bottomSheet.show(parentFragmentManager, null)
                    }.addTo(disposables)

            // Any emission hides the soft keyboard; the payload is ignored.
            bankPayEventSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy { requireActivity().hideKeyboard() }
                    .addTo(disposables)

            registerLoadingSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // runCatching discards any exception from tracking or from showing or
                        // hiding the dialog. The click is tracked on every emission, whether the
                        // flag is true or false.
                        runCatching {
                            paymentHelper.trackClick("UqpayAddBank4")
                            if (it) {
                                loadingDialog.show(parentFragmentManager, null)
                            } else {
                                hideLoading()
                            }
                        }
                    }.addTo(disposables)

            errorEvents()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = Throwable::printStackTrace) {
                        showErrorSnackbar(this@BankInputFormFragment, it, binding.root)
                    }.addTo(disposables)

            registerBlockedSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        AlertDialog.Builder(requireContext())
                                .setMessage(R.string.lib_payment_bank_input_form_register_blocked)
                                .setPositiveButton(R.string.text_ok
                                ) { dialog, _ ->
                                    dialog.dismiss()
                                }.create().show()
                    }.addTo(disposables)

            registerCompletedSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy {
                        // Success ends the whole activity with RESULT_OK rather than just popping
                        // this fragment.
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }.addTo(disposables)

            registerErrorSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(onError = Throwable::printStackTrace) {
                        val res = resources
                        val errorMessage =
                                if (it.error.code == "E500001") {
                                    res.getString(R.string.text_selnolin_error_duplicate_registration_description)
                                } else it.message
                        DialogFactory.newInstance(errorMessage.orEmpty())
                                .show(childFragmentManager, "")
                    }.addTo(disposables)
        }

        with(dialogViewModel) {
            // There is no observeOn here, so the account type is set and validated on whatever
            // thread depositTypeEvents emits on.
            depositTypeEvents
                    .subscribeBy {
                        with(viewModel) {
                            accountType.set(it)
                            validateInput()
                        }
                    }.addTo(disposables)
        }

        // Called last, after every subscription above is in place.
        viewModel.reload()
    }

    override fun isAvailable(): Boolean = true

    companion object {
        /**
         * Argument keys for the bank name and code, read in onAttach.
         */
        private val BANK_NAME_KEY = "bankName"
        private val BANK_CODE_KEY = "bankCode"
    }
}
