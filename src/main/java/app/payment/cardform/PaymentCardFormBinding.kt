/*
 * Binds a card registration form to a CardRegisterViewModel. Ten observables on the view model
 * drive the card brand image, the four text fields, their error texts and the submit button, while
 * text watchers, focus listeners and click listeners send user input back. Each change is stored
 * as a bit in dirtyFlags: one bit per observable slot, plus 0x400 for a new view model and 0x800
 * for a full invalidation. executeBindings then reads and clears those bits under the object's
 * lock and updates only the views whose mask matches. Losing focus validates a field, and tapping
 * submit clears the error flags and starts an account-state fetch off the main thread.
 */
package app.payment.cardform

import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.search.ClickListener
import app.search.ToggleListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorritor.my.catalogue.R
import event.ClickEvent
import account.linkage.PaymentService
import app.payment.card.CardRegisterViewModel
import app.payment.card.HandleRegistrationError
import app.payment.card.ReloadOnTrigger

/**
 * Views come from the 20-slot array built by mapBindings. The superclass receives the slots that
 * have binding expressions, and the indices used here must match the slots the layout assigns. The
 * class is also the click and toggle callback for its own listener objects, which it tells apart
 * by the id each listener carries.
 */
@Suppress("NOTHING_TO_INLINE")
class PaymentCardFormBinding private constructor(component: androidx.databinding.DataBindingComponent?, view: View, bindings: Array<Any?>)
    : RegistrationBinding(component, view,
    bindings[3] as ImageView?,
    bindings[11] as TextInputEditText?,
    bindings[10] as TextInputLayout?,
    bindings[2] as TextInputEditText?,
    bindings[1] as TextInputLayout?,
    bindings[6] as TextInputEditText?,
    bindings[5] as TextInputLayout?,
    bindings[12] as TextView?,
    bindings[8] as TextInputEditText?,
    bindings[7] as TextInputLayout?,
    bindings[4] as ImageView?,
    bindings[14] as Toolbar?),
    ClickListener.ClickCallback,
    ToggleListener.ToggleCallback {

    /**
     * Maps the view hierarchy once, then hands the same array to the private constructor, so both
     * the superclass arguments and init read one mapping.
     */
    constructor(view: View, component: androidx.databinding.DataBindingComponent?) : this(component, view, bindings(component, view))

    /**
     * Inverse-binding listeners for the four text fields, each copying its field's text into the
     * matching view model observable; they are attached as text watchers only while the 0x800 bit
     * is processed.
     */
    @JvmField val MCardNumberEditandroidTextAttrChanged = NumberTextCallback()
    @JvmField val MRegisterExpiryandroidTextAttrChanged = ExpiryTextCallback()
    @JvmField val MCardSecurityEditandroidTextAttrChanged = SecurityTextCallback()
    @JvmField val MCardHolderEditandroidTextAttrChanged = HolderTextCallback()
    /**
     * Bits 0x1 to 0x200 stand for observable slots 0 to 9, 0x400 for a new view model and 0x800
     * for invalidateAll. The field starts at -1, with all bits set, until init replaces it, and is
     * read or written only inside synchronized(this).
     */
    @JvmField var dirtyFlags = -1L

    @JvmField val registerButton: ImageButton

    /**
     * The second argument is the id passed back to onClick or onStateChanged: 2 info image, 5
     * register button, 7 submit button for clicks; 1 expiry, 3 security code, 4 card holder, 6
     * card number for focus changes.
     */
    @JvmField val cardClickListener = ClickListener(this, 7)
    @JvmField val securityFocusListener = ToggleListener(this, 3)
    @JvmField val expiryFocusListener = ToggleListener(this, 1)
    @JvmField val registerClickListener = ClickListener(this, 5)
    @JvmField val holderFocusListener = ToggleListener(this, 4)
    @JvmField val numberFocusListener = ToggleListener(this, 6)
    @JvmField val infoClickListener = ClickListener(this, 2)

    /**
     * Runs after the listener fields above are initialized, so the first rebind requested at the
     * end can attach them.
     */
    init {
        // Views without bindings are only checked for their expected types
        bindings[13] as AppBarLayout?
        bindings[19] as TextView?
        bindings[15] as TextView?
        bindings[16] as TextView?
        bindings[18] as TextView?
        bindings[17] as Guideline?
        (bindings[0] as CoordinatorLayout).setTag(null as Any?)
        // These calls, and the one on the root above, clear the tags that mapBindings used to find
        // each bound view.
        cardBrandImage.setTag(null as Any?)
        cardNumberEdit.setTag(null as Any?)
        cardNumberLayout.setTag(null as Any?)
        expiryEdit.setTag(null as Any?)
        expiryLayout.setTag(null as Any?)
        securityCodeEdit.setTag(null as Any?)
        securityCodeLayout.setTag(null as Any?)
        submitButton.setTag(null as Any?)
        cardHolderEdit.setTag(null as Any?)
        cardHolderLayout.setTag(null as Any?)
        // registerButton is held by this class rather than the superclass, so it is read here from
        // slot 9; a missing view there fails the non-null cast.
        registerButton = bindings[9] as ImageButton
        registerButton.setTag(null as Any?)
        infoImage.setTag(null as Any?)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        view.setTag(R.id.dataBinding, this)
        // Leaves only the 0x800 bit set, which is part of every mask in executeBindings, so the
        // first pass reads all observables and attaches all listeners.
        invalidateAll()
    }

    /**
     * True while any bit still waits for executeBindings, which resets the field to zero.
     */
    override fun hasPendingBindings(): Boolean { synchronized(this) { return dirtyFlags != 0L } }

    /**
     * Assigns rather than ORs, since 0x800 already triggers every update that any other bit could.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x800L }
        requestRebind()
    }

    /**
     * Adds 0x400, which every mask also contains, so all ten observables are re-read and
     * re-registered for the new view model; listeners are not reattached, because that step checks
     * 0x800 alone.
     */
    override fun setViewModel(value: CardRegisterViewModel?) {
        viewModel = value
        synchronized(this) { dirtyFlags = dirtyFlags or 0x400L }
        notifyPropertyChanged(211)
        requestRebind()
    }

    /**
     * Turns a change on registration slot id into the bit 1 shl id; slot 5, the expiry date, sets
     * 0x20. Unknown ids return false, and each handler returns true only when index is 0.
     */
    override fun onFieldChange(id: Int, o: Any?, index: Int): Boolean = when(id) {
        0 -> {
            lFieldPayApple0(o as androidx.databinding.ObservableBoolean?, index)
        }
        1 -> {
            lFieldNumber1(o as androidx.databinding.ObservableField<*>?, index)
        }
        2 -> {
            lFieldSecurity2(o as androidx.databinding.ObservableBoolean?, index)
        }
        3 -> {
            lFieldNumberFormat3(o as androidx.databinding.ObservableField<*>?, index)
        }
        4 -> {
            lFieldHolder4(o as androidx.databinding.ObservableField<*>?, index)
        }
        5 -> {
            lFieldExpiry5(o as androidx.databinding.ObservableField<*>?, index)
        }
        6 -> {
            lFieldHolderEdit6(o as androidx.databinding.ObservableBoolean?, index)
        }
        7 -> {
            lFieldSecurityEdit7(o as androidx.databinding.ObservableBoolean?, index)
        }
        8 -> {
            lFieldCardHolderError8(o as androidx.databinding.ObservableField<*>?, index)
        }
        9 -> {
            lFieldSecurityError9(o as androidx.databinding.ObservableBoolean?, index)
        }
        else -> false
    }

    /**
     * Every handler below has this shape: only index 0 marks the slot's bit, and the observable
     * argument is not read.
     */
    private inline fun lFieldPayApple0(unbound: androidx.databinding.ObservableBoolean?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            return true
        }
        return false
    }

    private inline fun lFieldNumber1(unbound: androidx.databinding.ObservableField<*>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            return true
        }
        return false
    }

    private inline fun lFieldSecurity2(unbound: androidx.databinding.ObservableBoolean?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            return true
        }
        return false
    }

    private inline fun lFieldNumberFormat3(unbound: androidx.databinding.ObservableField<*>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            return true
        }
        return false
    }

    private inline fun lFieldHolder4(unbound: androidx.databinding.ObservableField<*>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            return true
        }
        return false
    }

    private inline fun lFieldExpiry5(unbound: androidx.databinding.ObservableField<*>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
            return true
        }
        return false
    }

    private inline fun lFieldHolderEdit6(unbound: androidx.databinding.ObservableBoolean?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x40L }
            return true
        }
        return false
    }

    private inline fun lFieldSecurityEdit7(unbound: androidx.databinding.ObservableBoolean?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x80L }
            return true
        }
        return false
    }

    private inline fun lFieldCardHolderError8(unbound: androidx.databinding.ObservableField<*>?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x100L }
            return true
        }
        return false
    }

    private inline fun lFieldSecurityError9(unbound: androidx.databinding.ObservableBoolean?, index: Int): Boolean {
        if (index == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x200L }
            return true
        }
        return false
    }

    companion object {
        // Views without a binding expression, keyed by their position in the mapped array
        @JvmField val VIEW_IDS = SparseIntArray().apply {
            put(R.id.app_bar, 13)
            put(R.id.toolbar, 14)
            put(R.id.form_credit_card_number_title, 15)
            put(R.id.form_expiry_date_title, 16)
            put(R.id.guidelineHalf, 17)
            put(R.id.form_security_code_title, 18)
            put(R.id.form_card_holder_title, 19)
        }

        /**
         * Requests 20 slots, matching indices 0 to 19 used by the constructor and init, with no
         * include layouts.
         */
        private fun bindings(component: androidx.databinding.DataBindingComponent?, view: View): Array<Any?> =
            androidx.databinding.ViewDataBinding.mapBindings(component, view, 20, null, VIEW_IDS)
    }

    /**
     * Copies and clears the pending bits under the lock, so a change that arrives during this pass
     * sets fresh bits for the next one instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        // These locals are named after other fields than the ones they hold; go by the observable
        // each block reads. Each local reaches a view only under the same mask that computed it,
        // so its default value is never applied.
        var rVColor: Int = 0
        val viewModel = viewModel
        var viewModelPayAppleIsEnabled = false
        var viewModelPaymentCardBacksideID = 0
        var viewModelCardHolderGetValue: String? = null
        var viewModelHolderEditGetValue: String? = null
        var viewModelExpiryError: String? = null
        var viewModelSecurity: String? = null
        var viewModelCardHolderErrorGetValue: String? = null
        var viewModelNumberGetValue: String? = null
        var viewModelHolderEdit: String? = null
        var viewModelSecurityLengthLimit: String? = null
        // 0xfff covers the ten slot bits plus 0x400 and 0x800, and each eval mask is one slot bit
        // ORed with 0xc00. For example, if only cardHolder changed, the bits are 0x100: eval8
        // (0xd00) is true, every other eval is false, and only cardHolderEdit's text is rewritten.
        if ((dirtyFlags and 0xfffL) != 0L) {
            val eval0 = (dirtyFlags and 0xc01L) != 0L
            val eval1 = (dirtyFlags and 0xc02L) != 0L
            val eval2 = (dirtyFlags and 0xc04L) != 0L
            val eval3 = (dirtyFlags and 0xc08L) != 0L
            val eval4 = (dirtyFlags and 0xc10L) != 0L
            val eval5 = (dirtyFlags and 0xc20L) != 0L
            val eval6 = (dirtyFlags and 0xc40L) != 0L
            val eval7 = (dirtyFlags and 0xc80L) != 0L
            val eval8 = (dirtyFlags and 0xd00L) != 0L
            val eval9 = (dirtyFlags and 0xe00L) != 0L

            // Each block passes its observable to updateRegistration under the slot number that
            // onFieldChange maps to the same bit; with no view model it passes null and the value
            // falls back to false, 0 or null.
            if (eval0) {
                val registerEnabled = viewModel?.registerEnabled
                updateRegistration(0, registerEnabled)
                viewModelPayAppleIsEnabled = registerEnabled?.get() ?: false

                if (eval0) {
                    if (viewModelPayAppleIsEnabled) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                // Uses the dark color while registration is enabled and the gray one otherwise,
                // including when there is no view model.
                rVColor = androidx.databinding.ViewDataBinding.getColorFromResource(submitButton, if (viewModelPayAppleIsEnabled) {R.color.lib_payment_primary_black_900} else {R.color.lib_payment_tertiary_gray_150})
            }
            if (eval1) {
                val cardBrandImageRes = viewModel?.cardBrandImageRes
                updateRegistration(1, cardBrandImageRes)
                // safeUnbox turns a missing value into 0, so a null view model or an unset
                // observable passes resource 0 to setImageResource.
                viewModelPaymentCardBacksideID = androidx.databinding.ViewDataBinding.safeUnbox(cardBrandImageRes?.get())
            }

            if (eval2) {
                val expiryError = viewModel?.expiryError
                updateRegistration(2, expiryError)
                val hasExpiryError = expiryError?.get() ?: false
                if (eval2) {
                    dirtyFlags = dirtyFlags or if (hasExpiryError) 0x80000L else 0x40000L
                }
                // The error text is set only while the flag is true; otherwise the empty string,
                // not null, goes to setError.
                viewModelCardHolderErrorGetValue = if (hasExpiryError) expiryLayout.resources.getString(R.string.text_selnolin_error_input) else ""
            }
            if (eval3) {
                val cardNumber = viewModel?.cardNumber
                updateRegistration(3, cardNumber)
                viewModelCardHolderGetValue = cardNumber?.get()
            }
            if (eval4) {
                val securityCode = viewModel?.securityCode
                updateRegistration(4, securityCode)
                viewModelHolderEditGetValue = securityCode?.get()
            }
            if (eval5) {
                val expiryDate = viewModel?.expiryDate
                updateRegistration(5, expiryDate)
                viewModelExpiryError = expiryDate?.get()
            }

            if (eval6) {
                val cardHolderError = viewModel?.cardHolderError
                updateRegistration(6, cardHolderError)
                val hasCardHolderError = cardHolderError?.get() ?: false
                if (eval6) {
                    dirtyFlags = dirtyFlags or if (hasCardHolderError) 0x20000L else 0x10000L
                }
                viewModelNumberGetValue = if (hasCardHolderError) cardHolderLayout.resources.getString(R.string.text_selnolin_error_title) else ""
            }

            if (eval7) {
                val securityCodeError = viewModel?.securityCodeError
                updateRegistration(7, securityCodeError)
                val hasSecurityCodeError = securityCodeError?.get() ?: false
                if (eval7) {
                    dirtyFlags = dirtyFlags or if (hasSecurityCodeError) 0x200000L else 0x100000L
                }
                viewModelHolderEdit = if (hasSecurityCodeError) securityCodeLayout.resources.getString(R.string.text_selnolin_error_input) else ""
            }

            if (eval8) {
                val cardHolder = viewModel?.cardHolder
                updateRegistration(8, cardHolder)
                viewModelSecurity = cardHolder?.get()
            }

            if (eval9) {
                val cardNumberError = viewModel?.cardNumberError
                updateRegistration(9, cardNumberError)
                val hasCardNumberError = cardNumberError?.get() ?: false
                if (eval9) {
                    dirtyFlags = dirtyFlags or if (hasCardNumberError) 0x2000L else 0x1000L
                }
                // Card number and card holder errors use the title string, while expiry and
                // security code errors use the input string.
                viewModelSecurityLengthLimit = if (hasCardNumberError) cardNumberLayout.resources.getString(R.string.text_selnolin_error_title) else ""
            }
        }

        if ((dirtyFlags and 0xc02L) != 0L) {
            cardBrandImage.setImageResource(viewModelPaymentCardBacksideID)
        }
        // Listeners are attached only on a full invalidation, so this happens once after init and
        // again after each invalidateAll, not on ordinary changes.
        if ((dirtyFlags and 0x800L) != 0L) {
            cardNumberEdit.setOnFocusChangeListener(numberFocusListener)
            // The last argument is the inverse callback: each edit pushes the text to the view
            // model, which marks that slot dirty and rebinds. TextViewBindingAdapter.setText
            // leaves a field alone when the text already matches, so the round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cardNumberEdit, null, null, null, MCardNumberEditandroidTextAttrChanged)
            expiryEdit.setOnFocusChangeListener(expiryFocusListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(expiryEdit, null, null, null, MRegisterExpiryandroidTextAttrChanged)
            securityCodeEdit.setOnFocusChangeListener(securityFocusListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(securityCodeEdit, null, null, null, MCardSecurityEditandroidTextAttrChanged)
            cardHolderEdit.setOnFocusChangeListener(holderFocusListener)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(cardHolderEdit, null, null, null, MCardHolderEditandroidTextAttrChanged)
            registerButton.setOnClickListener(registerClickListener)
            infoImage.setOnClickListener(infoClickListener)
        }
        if ((dirtyFlags and 0xc08L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cardNumberEdit, viewModelCardHolderGetValue)
        }
        if ((dirtyFlags and 0xe00L) != 0L) {
            cardNumberLayout.setError(viewModelSecurityLengthLimit)
        }
        if ((dirtyFlags and 0xc20L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(expiryEdit, viewModelExpiryError)
        }
        if ((dirtyFlags and 0xc04L) != 0L) {
            expiryLayout.setError(viewModelCardHolderErrorGetValue)
        }
        if ((dirtyFlags and 0xc10L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(securityCodeEdit, viewModelHolderEditGetValue)
        }
        if ((dirtyFlags and 0xc80L) != 0L) {
            securityCodeLayout.setError(viewModelHolderEdit)
        }
        // Background color, focusability, enabled state and clickability of the submit button all
        // follow registerEnabled.
        if ((dirtyFlags and 0xc01L) != 0L) {
            submitButton.setBackground(ColorDrawable(rVColor))
            submitButton.setFocusable(viewModelPayAppleIsEnabled)
            // The button is enabled only while the form's entries pass (registerEnabled, the view model's submitEnabled).
            submitButton.setEnabled(viewModelPayAppleIsEnabled)
            // setOnClick also sets clickable to the same flag, so taps reach cardClickListener
            // only while registration is enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(submitButton, cardClickListener, viewModelPayAppleIsEnabled)
        }
        if ((dirtyFlags and 0xd00L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cardHolderEdit, viewModelSecurity)
        }
        if ((dirtyFlags and 0xc40L) != 0L) {
            cardHolderLayout.setError(viewModelNumberGetValue)
        }
    }

    /**
     * Routes clicks by listener id, and drops them while no view model is set. Ids 2 and 5 only
     * emit a ClickEvent on the view model's subjects; id 7 runs the registration.
     */
    override fun onClick(view: View, sourceId: Int) {
        when(sourceId) {
            2 -> {
                val viewModel: CardRegisterViewModel? = viewModel
                if (viewModel != null) {
                    viewModel.infoClickEvent.onNext(ClickEvent)
                }
            }
            5 -> {
                val viewModel: CardRegisterViewModel? = viewModel
                if (viewModel != null) {
                    viewModel.registerButtonClickEvent.onNext(ClickEvent)
                }
            }
            7 -> {
                val viewModel: CardRegisterViewModel? = viewModel
                if (viewModel != null) {
                    timber.log.Timber.d("onRegisterButtonClicked clicked")
                    // Turning registerEnabled off disables the submit button at the next rebind.
                    // The four error flags are cleared before registerStartedEvent is emitted.
                    viewModel.registerEnabled.set(false)
                    viewModel.registering.set(true)
                    viewModel.expiryError.set(false)
                    viewModel.securityCodeError.set(false)
                    viewModel.cardHolderError.set(false)
                    viewModel.cardNumberError.set(false)
                    viewModel.registerStartedEvent.onNext(ClickEvent)
                    val registerCompletable = viewModel.accountDataManager.fetchAccountState(isDefault = true, skipCache = true)
                    // ReloadOnTrigger runs when the chain is subscribed, and doFinally calls
                    // hideLoading once the chain completes, fails or is disposed.
                    val onSubscribe = ReloadOnTrigger(viewModel)
                    val emptyConsumer = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer<Any>()
                    val emptyAction = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
                    val peeked = registerCompletable.doOnSubscribe(onSubscribe)
                    val onFinally = io.reactivex.rxjava3.functions.Action { viewModel.hideLoading() }
                    // Runs the registration in the background and delivers its result on the main thread
                    val registration = peeked.doFinally(onFinally).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    // Only errors get a handler, HandleRegistrationError. The subscription is
                    // added to viewModel.disposables, so disposing that container cancels the
                    // request.
                    registration.subscribeBy(onError = HandleRegistrationError(viewModel)).addTo(viewModel.disposables)
                }
            }
            else -> {}
        }
    }

    /**
     * Validates a field when it loses focus (6 card number, 4 holder, 3 security code, 1 expiry),
     * and does nothing on gaining focus. An empty field keeps its previous error flag.
     */
    override fun onStateChanged(sourceId: Int, hasFocus: Boolean) {
        val viewModel: CardRegisterViewModel? = viewModel
        when(sourceId) {
            6 -> {
                viewModel?.apply {
                    if(!hasFocus) {
                        // The trimmed text is written back only if it differs, which avoids a
                        // needless change and rebind; "  1234 " becomes "1234" before it is
                        // validated.
                        val currentInput: String = cardNumber.get() ?: ""
                        val editTextUserInput: String = currentInput.trim().also {
                            if( it != currentInput) cardNumber.set(it)
                        }
                        // The flag is the negation of the view model's check, and setting it marks
                        // that error slot dirty, so the layout's error text follows at the next
                        // rebind.
                        if(editTextUserInput.length > 0) cardNumberError.set(isCardNumberValid().not())
                    } else Unit
                }
            }
            4 -> {
                viewModel?.apply {
                    if(!hasFocus) {
                        val editTextUserInput: String = (cardHolder.get() ?: "")
                        if(editTextUserInput.length > 0) cardHolderError.set(isCardHolderValid().not())
                    } else Unit
                }
            }
            3 -> {
                viewModel?.apply {
                    if(!hasFocus) {
                        val editTextUserInput: String = (securityCode.get() ?: "")
                        if(editTextUserInput.length > 0) securityCodeError.set(isSecurityCodeValid().not())
                    } else Unit
                }
            }
            1 -> {
                viewModel?.apply {
                    if(!hasFocus) {
                        val editTextUserInput: String = (expiryDate.get() ?: "")
                        if(editTextUserInput.length > 0) expiryError.set(isExpiryValid().not())
                    } else Unit
                }
            }
            else -> {}
        }
    }

    /**
     * The four callbacks below run when their field's text changes; while no view model is set,
     * the text is dropped.
     */
    inner class NumberTextCallback : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberEdit)
            viewModel?.cardNumber?.set(text)
        }
    }

    inner class ExpiryTextCallback : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expiryEdit)
            viewModel?.expiryDate?.set(text)
        }
    }

    inner class SecurityTextCallback : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(securityCodeEdit)
            viewModel?.securityCode?.set(text)
        }
    }

    inner class HolderTextCallback : androidx.databinding.InverseBindingListener {
        override fun onChange() {
            val text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardHolderEdit)
            viewModel?.cardHolder?.set(text)
        }
    }
}
