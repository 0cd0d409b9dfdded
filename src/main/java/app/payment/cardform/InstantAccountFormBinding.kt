/*
 * Keeps a bank-account entry form in step with a BankAccountViewModel both ways: observable fields
 * in the view model drive the text inputs, field errors, which form sections are visible, the
 * register button and an included progress bar, while text watchers copy typed text back into the
 * model. Each observed field owns one bit of mDirtyFlags; a change sets its bit and requestRebind
 * schedules executeBindings, which takes and clears the bits under the lock and updates only the
 * matching views. Numbered click and focus callbacks route user actions into onClick and
 * onFocusChange, which normalize names, set field errors and start the account-state fetch on
 * register.
 */
package app.payment.cardform

import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.library.baseAdapters.BR
import app.error2.SharedHolder
import app.listener.OnClickListener
import app.listener.CheckedChangeListener2 as OnFocusChangeListener
import app.logging.Logger
import app.payment.bank.AccountNumberError
import app.payment.bank.BankAccountViewModel
import app.payment.bank.BankFormErrorHandler
import app.payment.bank.BranchCodeError
import app.payment.bank.DepositType
import app.payment.bank.HideLoadingAction
import app.payment.bank.ShowLoadingOnSubscribe
import app.ui.extensions.normalizeToNfkc
import app.binding2.setVisible as setVisibilityAnimated
import app.ui.extensions.toKatakana
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.cafis.sppay.sdk.dto.account.instant.CSPAccountInstantInputInformationQueryResultDto

/**
 * Receives the views that mapBindings placed in the bindings array and hands them to
 * BankInputFormBinding by slot index. Each index must agree with the layout's binding order and
 * with sViewsWithIds (21 is the toolbar, 22 the container), so a layout change that moves a view
 * makes one of these casts throw while the binding is being built.
 */
class InstantAccountFormBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BankInputFormBinding(
    bindingComponent,
    root,
    bindings[1] as AppBarLayout,
    bindings[22] as ConstraintLayout,
    bindings[5] as TextInputEditText,
    bindings[4] as TextInputLayout,
    bindings[8] as TextInputEditText,
    bindings[7] as TextInputLayout,
    bindings[3] as TextView,
    bindings[18] as TextInputEditText,
    bindings[17] as TextInputLayout,
    bindings[16] as TextView,
    bindings[2] as TextView,
    bindings[15] as TextInputEditText,
    bindings[14] as TextInputLayout,
    bindings[13] as TextView,
    bindings[11] as TextInputEditText,
    bindings[10] as TextInputLayout,
    bindings[9] as TextView,
    bindings[19] as TextView,
    bindings[6] as Guideline,
    bindings[21] as Toolbar
), OnClickListener.Listener, OnFocusChangeListener.FocusHandler {

    /**
     * Scans the root for 24 binding slots, the same count given to IncludedLayouts in the
     * companion, and passes the resulting array to the primary constructor.
     */
    constructor(@NonNull root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 24, mIncludes, sViewsWithIds)
    )

    /**
     * Inverse half of the family-name binding: on each text change it copies the current text into
     * viewModel.familyName, and does nothing while no view model is set. That set marks bit 0x20,
     * so executeBindings writes the same text back; TextViewBindingAdapter.setText skips text that
     * is unchanged, which keeps this from looping or moving the cursor.
     */
    val mFamilyNameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(familyNameInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val familyName = viewModel.familyName
                if (familyName != null) {
                    familyName.set(callbackArg)
                }
            }
        }
    }

    /**
     * Same path as the family-name listener, feeding givenName (bit 0x80).
     */
    val mGivenNameInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(givenNameInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val givenName = viewModel.givenName
                if (givenName != null) {
                    givenName.set(callbackArg)
                }
            }
        }
    }

    /**
     * Same path as the family-name listener, feeding accountNumberInput (bit 0x1).
     */
    val mAccountNumberInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(accountNumberInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val accountNumberInput = viewModel.accountNumberInput
                if (accountNumberInput != null) {
                    accountNumberInput.set(callbackArg)
                }
            }
        }
    }

    /**
     * Same path as the family-name listener, feeding branchCodeInput (bit 0x1000).
     */
    val mBranchCodeInputandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val callbackArg = TextViewBindingAdapter.getTextString(branchCodeInput)
            val viewModel = viewModel
            if (viewModel != null) {
                val branchCodeInput = viewModel.branchCodeInput
                if (branchCodeInput != null) {
                    branchCodeInput.set(callbackArg)
                }
            }
        }
    }

    // One dirty bit per observed field; 0x2000 marks the view model, 0x4000 the initial bind.
    var mDirtyFlags: Long = -1L

    /**
     * Binding of the included progress-bar layout in slot 20; executeBindings sets its loading
     * state and then runs its pending work through executeBindingsOn.
     */
    val progressBinding: LibPaymentViewProgressbarBinding?

    @NonNull
    val depositTypeIcon: ImageView

    // Callback ids are the ones handled in onClick and onFocusChange.
    val mCallback3: OnClickListener
    /**
     * Click callbacks: 6 is attached to the register button and 3 to the deposit type field.
     */
    val mCallback6: OnClickListener
    /**
     * Focus callbacks, as wired in executeBindings: 1 family name, 2 given name, 4 branch code, 5
     * account number.
     */
    val mCallback4: OnFocusChangeListener
    val mCallback1: OnFocusChangeListener
    val mCallback2: OnFocusChangeListener
    val mCallback5: OnFocusChangeListener

    /**
     * Clears the tags on the mapped views once they have been found, then tags the root with this
     * binding so it can be looked up from the view. The callbacks are built before invalidateAll,
     * because the first executeBindings (bit 0x4000) attaches them to the views.
     */
    init {
        appBarLayout.setTag(null)
        familyNameInput.setTag(null)
        familyNameLayout.setTag(null)
        givenNameInput.setTag(null)
        givenNameLayout.setTag(null)
        accountNameTitle.setTag(null)
        accountNumberInput.setTag(null)
        accountNumberLayout.setTag(null)
        accountNumberTitle.setTag(null)
        bankNameText.setTag(null)
        branchCodeInput.setTag(null)
        branchCodeLayout.setTag(null)
        branchCodeTitle.setTag(null)
        depositTypeInput.setTag(null)
        depositTypeLayout.setTag(null)
        depositTypeTitle.setTag(null)
        registerButton.setTag(null)
        guideline.setTag(null)
        (bindings[0] as CoordinatorLayout).setTag(null)
        // Slot 20 is where mIncludes places the progress-bar layout; setContainedBinding links it
        // to this binding.
        progressBinding = bindings[20] as LibPaymentViewProgressbarBinding?
        setContainedBinding(progressBinding)
        depositTypeIcon = bindings[12] as ImageView
        depositTypeIcon.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback3 = OnClickListener(this, 3)
        mCallback6 = OnClickListener(this, 6)
        mCallback4 = OnFocusChangeListener(this, 4)
        mCallback1 = OnFocusChangeListener(this, 1)
        mCallback2 = OnFocusChangeListener(this, 2)
        mCallback5 = OnFocusChangeListener(this, 5)
        // Sets only the initial-bind bit; every read and write mask in executeBindings contains
        // 0x4000, so the first pass fills every view and attaches the listeners.
        invalidateAll()
    }

    /**
     * Reports pending work if any own dirty bit is set or the included progress binding has work
     * of its own. The lock covers only this binding's flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (progressBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x4000 instead of adding to them. Example: 0x4000 and 0x6001 gives
     * 0x4000, which is not zero, so the account number is read again; the same holds for every
     * mask, so one bit refreshes the whole form and forwards the refresh to the progress binding.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L
        }
        progressBinding!!.invalidateAll()
        requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration in executeBindings, and id n always sets
     * bit 1 shl n: for example 12 sets 0x1000 and 3 sets 0x8. Unknown ids return false and cause
     * no rebind. Returning true asks the base class to schedule executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelAccountNumberInput(`object` as ObservableField<*>, fieldId)
            1 -> onChangeViewModelBankName(`object` as ObservableField<*>, fieldId)
            2 -> onChangeViewModelAccountNumberError(`object` as ObservableField<*>, fieldId)
            3 -> onChangeViewModelIsProgressVisible(`object` as ObservableBoolean, fieldId)
            4 -> onChangeViewModelAccountType(`object` as ObservableField<*>, fieldId)
            5 -> onChangeViewModelFamilyName(`object` as ObservableField<*>, fieldId)
            6 -> onChangeViewModelIsSubmitEnabled(`object` as ObservableBoolean, fieldId)
            7 -> onChangeViewModelGivenName(`object` as ObservableField<*>, fieldId)
            8 -> onChangeViewModelBranchCodeError(`object` as ObservableField<*>, fieldId)
            9 -> onChangeViewModelInputInformation(`object` as ObservableField<*>, fieldId)
            10 -> onChangeViewModelGivenNameKanaError(`object` as ObservableBoolean, fieldId)
            11 -> onChangeViewModelFamilyNameKanaError(`object` as ObservableBoolean, fieldId)
            12 -> onChangeViewModelBranchCodeInput(`object` as ObservableField<*>, fieldId)
            else -> false
        }
    }

    /**
     * ObservableField and ObservableBoolean report a set with BR._all, so every set takes this
     * branch; any other field id returns false and leaves the flags alone.
     */
    private fun onChangeViewModelAccountNumberInput(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBankName(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAccountNumberError(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 reaches only the included progress bar, through setLoading.
     */
    private fun onChangeViewModelIsProgressVisible(ViewModel: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelAccountType(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFamilyName(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsSubmitEnabled(ViewModel: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGivenName(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBranchCodeError(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x200 is the query result that decides which form sections are visible, so any change to
     * it re-runs all sixteen visibility calls.
     */
    private fun onChangeViewModelInputInformation(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelGivenNameKanaError(ViewModel: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFamilyNameKanaError(ViewModel: ObservableBoolean, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBranchCodeInput(ViewModel: ObservableField<*>, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives while
     * the views are being updated sets fresh bits and schedules another pass instead of being
     * lost. Values are read first into locals and written to the views afterwards, each step
     * guarded by its own mask.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var accountNumber: String? = null
        var bankName: String? = null
        var accountNumberErrorResId = 0
        var progressVisible = false
        var depositTypeResId = 0
        var familyName: String? = null
        var submitEnabled = false
        var registerButtonColor = 0
        var givenName: String? = null
        var branchCodeErrorResId = 0
        var depositTypeVisible = false
        var branchCodeVisible = false
        var accountNumberVisible = false
        var accountNameVisible = false
        var givenNameError: String? = null
        var familyNameError: String? = null
        var branchCode: String? = null
        // 0x7FFF covers the thirteen field bits plus 0x2000 (view model) and 0x4000 (initial
        // bind); when none is set the read phase is skipped and the locals keep their defaults.
        if (dirtyFlags and 0x7FFFL != 0L) {
            // Each mask is one field bit joined with 0x2000 and 0x4000, so a new view model or a
            // full invalidate re-reads the field. updateRegistration moves observation to the
            // field of the current view model, and with no view model the value stays null.
            if (dirtyFlags and 0x6001L != 0L) {
                val accountNumberField = viewModel?.accountNumberInput
                updateRegistration(0, accountNumberField)
                accountNumber = accountNumberField?.get()
            }
            if (dirtyFlags and 0x6002L != 0L) {
                val bankNameField = viewModel?.bankName
                updateRegistration(1, bankNameField)
                bankName = bankNameField?.get()
            }
            if (dirtyFlags and 0x6004L != 0L) {
                val accountNumberErrorField = viewModel?.accountNumberError
                updateRegistration(2, accountNumberErrorField)
                val accountNumberError: AccountNumberError? = accountNumberErrorField?.get()
                // A null error gives resource id 0, and id 0 later clears the layout's error.
                accountNumberErrorResId = accountNumberError?.resId ?: 0
            }
            if (dirtyFlags and 0x6008L != 0L) {
                val progressVisibleField = viewModel?.isProgressVisible
                updateRegistration(3, progressVisibleField)
                // A missing view model or field reads as false, which hides the progress bar.
                progressVisible = progressVisibleField?.get() ?: false
            }
            if (dirtyFlags and 0x6010L != 0L) {
                val accountTypeField = viewModel?.accountType
                updateRegistration(4, accountTypeField)
                val accountType: DepositType? = accountTypeField?.get()
                depositTypeResId = accountType?.resId ?: 0
            }
            if (dirtyFlags and 0x6020L != 0L) {
                val familyNameField = viewModel?.familyName
                updateRegistration(5, familyNameField)
                familyName = familyNameField?.get()
            }
            // The submit state decides both the button colour (dark when enabled, light gray when
            // not) and, below, whether the button can be clicked and focused.
            val submitEnabledDirty = dirtyFlags and 0x6040L
            if (submitEnabledDirty != 0L) {
                val submitEnabledField = viewModel?.isSubmitEnabled
                updateRegistration(6, submitEnabledField)
                submitEnabled = submitEnabledField?.get() ?: false
                if (submitEnabledDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (submitEnabled) 65536L else 32768L
                }
                registerButtonColor = getColorFromResource(
                    registerButton,
                    if (submitEnabled) R.color.lib_payment_primary_black_900 else R.color.lib_payment_tertiary_gray_150
                )
            }
            if (dirtyFlags and 0x6080L != 0L) {
                val givenNameField = viewModel?.givenName
                updateRegistration(7, givenNameField)
                givenName = givenNameField?.get()
            }
            if (dirtyFlags and 0x6100L != 0L) {
                val branchCodeErrorField = viewModel?.branchCodeError
                updateRegistration(8, branchCodeErrorField)
                val branchCodeError: BranchCodeError? = branchCodeErrorField?.get()
                branchCodeErrorResId = branchCodeError?.resId ?: 0
            }
            if (dirtyFlags and 0x6200L != 0L) {
                val inputInformationField = viewModel?.inputInformation
                updateRegistration(9, inputInformationField)
                val inputInformation: CSPAccountInstantInputInformationQueryResultDto? = inputInformationField?.get()
                // The query result holds boxed flags, and safeUnbox turns null into false, so
                // while inputInformation is null every section is hidden; otherwise each section
                // follows its own flag.
                var depositTypeFlag: Boolean? = null
                var branchCodeFlag: Boolean? = null
                var accountNumFlag: Boolean? = null
                var accountNameFlag: Boolean? = null
                if (inputInformation != null) {
                    depositTypeFlag = inputInformation.depositTypeFlag
                    branchCodeFlag = inputInformation.branchCodeFlag
                    accountNumFlag = inputInformation.accountNumFlag
                    accountNameFlag = inputInformation.accountNameFlag
                }
                depositTypeVisible = safeUnbox(depositTypeFlag)
                branchCodeVisible = safeUnbox(branchCodeFlag)
                accountNumberVisible = safeUnbox(accountNumFlag)
                accountNameVisible = safeUnbox(accountNameFlag)
            }
            val givenNameErrorDirty = dirtyFlags and 0x6400L
            if (givenNameErrorDirty != 0L) {
                val givenNameKanaErrorField = viewModel?.givenNameKanaError
                updateRegistration(10, givenNameKanaErrorField)
                val hasGivenNameError = givenNameKanaErrorField?.get() ?: false
                if (givenNameErrorDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (hasGivenNameError) 1048576L else 524288L
                }
                // A true kana error shows the full-width kana message on the given-name layout;
                // false sets an empty error text.
                givenNameError = if (hasGivenNameError) {
                    givenNameLayout.resources.getString(R.string.text_selnolin_error_full_width_kana)
                } else {
                    ""
                }
            }
            val familyNameErrorDirty = dirtyFlags and 0x6800L
            if (familyNameErrorDirty != 0L) {
                val familyNameKanaErrorField = viewModel?.familyNameKanaError
                updateRegistration(11, familyNameKanaErrorField)
                val hasFamilyNameError = familyNameKanaErrorField?.get() ?: false
                if (familyNameErrorDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (hasFamilyNameError) 262144L else 131072L
                }
                // Same rule as the given name, using familyNameKanaError and the family-name
                // layout.
                familyNameError = if (hasFamilyNameError) {
                    familyNameLayout.resources.getString(R.string.text_selnolin_error_full_width_kana)
                } else {
                    ""
                }
            }
            // 0x7000 is the branch-code bit 0x1000 together with 0x2000 and 0x4000.
            if (dirtyFlags and 0x7000L != 0L) {
                val branchCodeField = viewModel?.branchCodeInput
                updateRegistration(12, branchCodeField)
                branchCode = branchCodeField?.get()
            }
        }
        // Listeners are attached only on the initial bind, not when the view model changes: each
        // callback reads this.viewModel when it fires, so a replaced view model needs no rewiring.
        if (dirtyFlags and 0x4000L != 0L) {
            familyNameInput.onFocusChangeListener = mCallback1
            TextViewBindingAdapter.setTextWatcher(familyNameInput, null, null, null, mFamilyNameInputandroidTextAttrChanged)
            givenNameInput.onFocusChangeListener = mCallback2
            TextViewBindingAdapter.setTextWatcher(givenNameInput, null, null, null, mGivenNameInputandroidTextAttrChanged)
            accountNumberInput.onFocusChangeListener = mCallback5
            TextViewBindingAdapter.setTextWatcher(accountNumberInput, null, null, null, mAccountNumberInputandroidTextAttrChanged)
            branchCodeInput.onFocusChangeListener = mCallback4
            TextViewBindingAdapter.setTextWatcher(branchCodeInput, null, null, null, mBranchCodeInputandroidTextAttrChanged)
            depositTypeInput.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0x6020L != 0L) {
            TextViewBindingAdapter.setText(familyNameInput, familyName)
        }
        if (dirtyFlags and 0x6200L != 0L) {
            // Each form section is shown only when the query result asks for it.
            setVisibilityAnimated(familyNameInput, accountNameVisible, null, null)
            setVisibilityAnimated(familyNameLayout, accountNameVisible, null, null)
            setVisibilityAnimated(givenNameInput, accountNameVisible, null, null)
            setVisibilityAnimated(givenNameLayout, accountNameVisible, null, null)
            setVisibilityAnimated(accountNameTitle, accountNameVisible, null, null)
            setVisibilityAnimated(accountNumberInput, accountNumberVisible, null, null)
            setVisibilityAnimated(accountNumberLayout, accountNumberVisible, null, null)
            setVisibilityAnimated(accountNumberTitle, accountNumberVisible, null, null)
            setVisibilityAnimated(branchCodeInput, branchCodeVisible, null, null)
            setVisibilityAnimated(branchCodeLayout, branchCodeVisible, null, null)
            setVisibilityAnimated(branchCodeTitle, branchCodeVisible, null, null)
            setVisibilityAnimated(depositTypeInput, depositTypeVisible, null, null)
            setVisibilityAnimated(depositTypeLayout, depositTypeVisible, null, null)
            setVisibilityAnimated(depositTypeTitle, depositTypeVisible, null, null)
            // The guideline follows the account-name section, not a flag of its own.
            setVisibilityAnimated(guideline, accountNameVisible, null, null)
            setVisibilityAnimated(depositTypeIcon, depositTypeVisible, null, null)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            familyNameLayout.error = familyNameError
        }
        if (dirtyFlags and 0x6080L != 0L) {
            TextViewBindingAdapter.setText(givenNameInput, givenName)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            givenNameLayout.error = givenNameError
        }
        if (dirtyFlags and 0x6001L != 0L) {
            TextViewBindingAdapter.setText(accountNumberInput, accountNumber)
        }
        if (dirtyFlags and 0x6004L != 0L) {
            val layout = accountNumberLayout
            // Resource id 0 means no error and clears the message; any other id is resolved
            // through the layout's context.
            layout.error = if (accountNumberErrorResId == 0) null else layout.context.getString(accountNumberErrorResId)
        }
        if (dirtyFlags and 0x6002L != 0L) {
            TextViewBindingAdapter.setText(bankNameText, bankName)
        }
        if (dirtyFlags and 0x7000L != 0L) {
            TextViewBindingAdapter.setText(branchCodeInput, branchCode)
        }
        if (dirtyFlags and 0x6100L != 0L) {
            val layout = branchCodeLayout
            layout.error = if (branchCodeErrorResId == 0) null else layout.context.getString(branchCodeErrorResId)
        }
        if (dirtyFlags and 0x6010L != 0L) {
            // The deposit type is shown as the text of its resource, or cleared when the type has
            // no resource id.
            depositTypeInput.setText(if (depositTypeResId == 0) null else depositTypeInput.context.getString(depositTypeResId))
        }
        if (dirtyFlags and 0x6040L != 0L) {
            // When submit is disabled the button turns gray, loses focusability and, through
            // setOnClick's clickable argument, stops taking clicks, so tapping register does
            // nothing until isSubmitEnabled is true again.
            registerButton.background = ColorDrawable(registerButtonColor)
            registerButton.isFocusable = submitEnabled
            ViewBindingAdapter.setOnClick(registerButton, mCallback6, submitEnabled)
        }
        if (dirtyFlags and 0x6008L != 0L) {
            progressBinding!!.setLoading(progressVisible)
        }
        // Runs the included progress binding's pending work in the same pass, so its loading state
        // is applied together with this form.
        executeBindingsOn(progressBinding)
    }

    /**
     * Callback 3 sends the current deposit type to depositTypeSelectSubject, or DepositType.NONE
     * while none is chosen. Callback 6 is the register button. Any other id is ignored, as is a
     * click while no view model is set.
     */
    override fun onClick(sourceView: View, callbackId: Int) {
        val viewModel: BankAccountViewModel?
        when (callbackId) {
            3 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    val depositType = viewModel.accountType.get() ?: DepositType.NONE
                    viewModel.depositTypeSelectSubject.onNext(depositType)
                }
            }
            6 -> {
                viewModel = this.viewModel
                if (viewModel != null) {
                    Logger.FOREST.d("onClickRegisterButton clicked")
                    // With no bankPayDelegate the click only logs. Otherwise submit is disabled
                    // first, so the next rebind makes the button unclickable and a second tap is
                    // not delivered, then loading is shown, SharedHolder is emitted and account
                    // state is fetched with refresh and notify on the io scheduler. Results arrive
                    // on the main thread: errors go to BankFormErrorHandler, completion to
                    // HideLoadingAction, and the subscription joins viewModel.disposables.
                    if (viewModel.bankPayDelegate != null) {
                        viewModel.isSubmitEnabled.set(false)
                        viewModel.isLoading.set(true)
                        viewModel.bankPayEventSubject.onNext(SharedHolder)
                        viewModel.accountDataManager.fetchAccountState(refresh = true, notify = true)
                            .doOnSubscribe(ShowLoadingOnSubscribe(viewModel))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(onError = BankFormErrorHandler(viewModel), onComplete = HideLoadingAction(viewModel))
                            .addTo(viewModel.disposables)
                    }
                }
            }
        }
    }

    /**
     * Dispatches focus changes by callback id; ids 3 and 6 are click-only, so they and any other
     * id are ignored here.
     */
    override fun onFocusChange(callbackId: Int, hasFocus: Boolean) {
        when (callbackId) {
            1 -> onFocusChange1(hasFocus)
            2 -> onFocusChange2(hasFocus)
            4 -> onFocusChange4(hasFocus)
            5 -> onFocusChange5(hasFocus)
        }
    }

    /**
     * Callback 1: the family name lost focus. The value is normalized to NFKC, then to katakana,
     * and stored back, so the kana check and validateInput both see the stored form. NFKC turns
     * half-width "ｶ" into "カ" and "１２" into "12". The kana error is left as it was while
     * inputInformation is null or the name is empty (an untouched field shows no error, as the
     * branch code's), but validateInput always runs.
     */
    private fun onFocusChange1(hasFocus: Boolean) {
        val viewModel: BankAccountViewModel? = viewModel
        if (viewModel != null && !hasFocus) {
            val familyName = viewModel.familyName
            val normalized = toKatakana(normalizeToNfkc(familyName.get() ?: ""))
            // The set marks bit 0x20, so the next rebind shows the normalized text in the
            // family-name input.
            familyName.set(normalized)
            viewModel.inputInformation.get()?.takeIf { normalized.isNotEmpty() }?.let { information ->
                viewModel.familyNameKanaError.set(!BankAccountViewModel.isKanaNameValid(information, normalized))
            }
            viewModel.validateInput()
        }
    }

    /**
     * Same steps as onFocusChange1 for the given name, writing givenNameKanaError, which shows its
     * message through bit 0x400.
     */
    private fun onFocusChange2(hasFocus: Boolean) {
        val viewModel: BankAccountViewModel? = viewModel
        if (viewModel != null && !hasFocus) {
            val givenName = viewModel.givenName
            val normalized = toKatakana(normalizeToNfkc(givenName.get() ?: ""))
            givenName.set(normalized)
            viewModel.inputInformation.get()?.takeIf { normalized.isNotEmpty() }?.let { information ->
                viewModel.givenNameKanaError.set(!BankAccountViewModel.isKanaNameValid(information, normalized))
            }
            viewModel.validateInput()
        }
    }

    /**
     * On losing focus, checks the branch code only when it is non-empty and the query result is
     * present, setting NONE when isBranchCodeValid passes and MISSING_DIGITS otherwise. An empty
     * code, for example "", leaves the previous error in place, and validateInput is not called on
     * this path.
     */
    private fun onFocusChange4(hasFocus: Boolean) {
        val viewModel: BankAccountViewModel? = viewModel
        if (viewModel != null && !hasFocus) {
            val ViewModelBranchCodeInput = viewModel.branchCodeInput.get()
            if ((ViewModelBranchCodeInput ?: "").length > 0) {
                val viewModelInputInformation = viewModel.inputInformation.get()
                if (viewModelInputInformation != null) {
                    viewModel.branchCodeError.set(if (viewModel.isBranchCodeValid(viewModelInputInformation)) BranchCodeError.NONE else BranchCodeError.MISSING_DIGITS)
                }
            }
        }
    }

    /**
     * Same rule as the branch code, applied to the account number with isAccountNumberValid and
     * AccountNumberError.
     */
    private fun onFocusChange5(hasFocus: Boolean) {
        val viewModel: BankAccountViewModel? = viewModel
        if (viewModel != null && !hasFocus) {
            val ViewModelAccountNumberInput = viewModel.accountNumberInput.get()
            if ((ViewModelAccountNumberInput ?: "").length > 0) {
                val viewModelInputInformation = viewModel.inputInformation.get()
                if (viewModelInputInformation != null) {
                    viewModel.accountNumberError.set(if (viewModel.isAccountNumberValid(viewModelInputInformation)) AccountNumberError.NONE else AccountNumberError.MISSING_DIGITS)
                }
            }
        }
    }

    /**
     * Bit 0x2000 is part of every read mask in executeBindings, so setting a view model, or null,
     * re-registers every observed field against the new model and refreshes every view on the next
     * pass.
     */
    override fun setViewModel(viewModel: BankAccountViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    companion object {
        /**
         * Holds the 24 binding slots; the progress-bar layout is included inside the view in slot
         * 1 (the app bar layout) and lands in slot 20.
         */
        private val mIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(24)
        val sViewsWithIds: SparseIntArray

        init {
            mIncludes.setIncludes(
                1,
                arrayOf("lib_payment_view_progressbar"),
                intArrayOf(20),
                intArrayOf(R.layout.lib_payment_view_progressbar)
            )
            // Views that carry ids but no bound values: mapBindings puts the toolbar in slot 21,
            // the container in 22 and the bank-name title in 23.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 21)
            sViewsWithIds.put(com.appsflyer.R.id.container, 22)
            sViewsWithIds.put(R.id.form_bank_name_title, 23)
        }
    }
}
