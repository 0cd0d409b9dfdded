/*
 * Binds a sign-in form to a LoginViewModel. The model's observable flags drive the field tints,
 * the error label, the login button's colour and enabled state, a region-only subtitle, the terms
 * text, the password toggle icon and an included progress bar binding. Clicks and typed text flow
 * back to the model. setLoginState, onFieldChange and invalidateAll OR bits into dirtyFlags and
 * request a rebind; executeBindings copies and clears them, registers five observables in slots 0
 * to 4 and updates only views whose bits are set. The included binding is invalidated, queried and
 * executed together with this one.
 */
package app.binding

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.appbar.AppBarLayout
import com.dorritor.my.catalogue.R
import app.listener.ClickHandler
import app.listener.TextChangeListener
import app.viewmodel.BaseViewModel as LoadingState
import app.login4.LoginViewModel

/**
 * サインイン - サインインフォーム
 */
class LoginFormBinding private constructor
             (root: View,
              bindingComponent: DataBindingComponent?,
              bindings: Array<Any?>)
    : LoginBarBinding(bindingComponent, root,
            bindings[1] as AppBarLayout,
            bindings[7] as TextView,
            bindings[2] as TextView,
            bindings[4] as EditText,
            bindings[5] as EditText,
            bindings[9] as Button,
            bindings[3] as TextView,
            bindings[10] as Button,
            bindings[8] as TextView,
            bindings[6] as ImageButton,
            bindings[12] as Toolbar),
      ClickHandler.Listener,
      TextChangeListener.Listener {

    companion object {
        // the progress bar layout is included at binding index 11
        private val includes =
                ViewDataBinding.IncludedLayouts(23).apply {
            // The first argument is the slot of the parent view, 1, which the constructor hands to
            // the base as the app bar; the layouts are sized for the same 23 slots that
            // mapBindings fills.
            setIncludes(1, arrayOf("view_progressbar"), intArrayOf(11), intArrayOf(R.layout.view_progressbar))
        }
        /**
         * Ids mapped to slots 12 to 22. Of these, only the toolbar at 12 is passed to the base
         * constructor.
         */
        @JvmField
        val viewIndices =
                SparseIntArray().apply {
            put(R.id.toolbar, 12)
            put(R.id.guidelineLeft, 13)
            put(R.id.guidelineRight, 14)
            put(R.id.emailIdLabelText, 15)
            put(R.id.mandatoryAsteriskEmail, 16)
            put(R.id.emailIdErrorText, 17)
            put(R.id.passwordLabelText, 18)
            put(R.id.mandatoryAsteriskPw, 19)
            put(R.id.passwordErrorText, 20)
            put(R.id.divider, 21)
            put(R.id.welcomeCouponText, 22)
        }
    }

    constructor(root: View,
                bindingComponent: DataBindingComponent?)
            : this(root, bindingComponent,
            mapBindings(bindingComponent, root, 23, includes, viewIndices))

    // Bits 0x1 showError, 0x2 isButtonEnabled, 0x4 isCaRegion, 0x8 defaultFlag and 0x10 isLoading
    // match registration slots 0 to 4. 0x20 marks a new view model. 0x40 marks a full
    // invalidation, which also attaches listeners and text watchers. The -1 start value is
    // replaced by 0x40 when the last init block calls invalidateAll.
    @JvmField
    var dirtyFlags: Long = -1L

    /** The bound view model, held in the base's field. */
    private var loginViewModel: LoginViewModel?
        get() = viewModel
        set(value) { viewModel = value }

    // The views in the order the base takes them, under this layout's names: the back button is
    // the base's second view and the password toggle its image button.
    private val clearButton: TextView get() = titleView
    private val errorView: TextView get() = hintView
    // super is needed because inside this class clearButton resolves to titleView.
    private val passwordToggleButton: ImageButton get() = super.clearButton

    init {
        appBar.tag = null
        clearButton.tag = null
        subtitleView.tag = null
        emailField.tag = null
        passwordField.tag = null
        primaryButton.tag = null
        errorView.tag = null
        (bindings[0] as CoordinatorLayout).tag = null
    }

    // Declared between the init blocks because Kotlin runs initialisers in textual order. It is
    // therefore assigned before the next block passes it to setContainedBinding and before
    // invalidateAll dereferences it with !!.
    @JvmField
    val progressBarBinding: ToggleFlagBinding? = bindings[11] as ToggleFlagBinding?

    init {
        setContainedBinding(progressBarBinding)
        secondaryButton.tag = null
        linkView.tag = null
        passwordToggleButton.tag = null
        root.setTag(R.id.dataBinding, this)
    }

    // Each handler carries the source id that onClick or onQueryChanged switches on. The click ids
    // are 3 password toggle, 4 back, 5 close, 6 login and 7 sign up; the text watchers use 1 for
    // email and 2 for password.
    val signUpListener: ClickHandler = ClickHandler(this, 7)

    val passwordTextWatcher: TextChangeListener = TextChangeListener(this, 2)

    val closeListener: ClickHandler = ClickHandler(this, 5)

    val emailTextWatcher: TextChangeListener = TextChangeListener(this, 1)

    val backListener: ClickHandler = ClickHandler(this, 4)

    val loginListener: ClickHandler = ClickHandler(this, 6)

    val togglePasswordListener: ClickHandler = ClickHandler(this, 3)

    // Kept last so every listener field and progressBarBinding already exist when the first
    // invalidation runs.
    init {
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
                if (dirtyFlags != 0L) {
                    return true
                }
        }
        // Pending work in the included progress bar counts as pending work here.
        if (progressBarBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough: every section mask in executeBindings (0x61, 0x62, 0x64, 0x68,
            // 0x70 and 0x60) contains it, so all values are recomputed.
            dirtyFlags = 0x40L
        }
        progressBarBinding!!.invalidateAll()
        requestRebind()
    }

    // loginViewModel
    override fun setLoginState(loginState: LoginViewModel?) {
        this.loginViewModel = loginState
        synchronized(this) {
            // 0x20 is also in every section mask. A new model therefore has all five observables
            // re-read and re-registered, without the listeners being reattached.
            dirtyFlags = dirtyFlags or 0x20L
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(207)
        requestRebind()
    }

    // localFieldId is the slot given to updateRegistration in executeBindings, so each case stands
    // for one of the model's observables.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeLoginStateShowError((`object` as ObservableBoolean?), fieldId)
            }
            1 -> {
                return onChangeLoginStateIsButtonEnabled((`object` as ObservableBoolean?), fieldId)
            }
            2 -> {
                return onChangeLoginStateIsCaRegion((`object` as ObservableBoolean?), fieldId)
            }
            3 -> {
                return onChangeLoginStateDefaultFlag((`object` as LoadingState.LoadingCounter?), fieldId)
            }
            4 -> {
                return onChangeLoginStateIsLoading((`object` as ObservableBoolean?), fieldId)
            }
        }
        return false
    }

    private fun onChangeLoginStateShowError(loginStateShowError: ObservableBoolean?, fieldId: Int): Boolean {
        // A value change arrives with field id 0; other ids are ignored here and in the four
        // handlers below, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeLoginStateIsButtonEnabled(loginStateIsButtonEnabled: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeLoginStateIsCaRegion(loginStateIsCaRegion: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeLoginStateDefaultFlag(loginStateDefaultFlag: LoadingState.LoadingCounter?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeLoginStateIsLoading(loginStateIsLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear under the lock, so a change that lands mid-bind sets fresh bits for
        // the next pass.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val loginState = this.loginViewModel
        var passwordTint: Int
        var emailTint: Int
        var errorVisibility: Int
        var buttonEnabled: Boolean
        var buttonColor: Int
        var defaultFlagGet: Boolean
        var toggleDrawable: Drawable?
        var loginStateGetTermsAndPrivacyText: String?
        var caRegionVisibility: Int
        // Example: typing enables the button, so only 0x2 is set and only the 0x62 section
        // recomputes the button colour. The other sections keep their placeholder values, which
        // are never applied, because the view updates below test the same masks.
        if ((0x7fL and dirtyFlags) != 0L) {
            caRegionVisibility = View.GONE

            if ((0x61L and dirtyFlags) != 0L) {
                val loginStateShowError = loginState?.showError
                updateRegistration(0, loginStateShowError)
                val loginStateShowErrorGet = loginStateShowError?.get() ?: false
                // The extra bits added here and in the later sections only record which branch was
                // taken and are not read again in this method.
                dirtyFlags = if (loginStateShowErrorGet) {
                    dirtyFlags or 0x1000L or 0x4000L or 0x40000L
                } else {
                    dirtyFlags or 0x800L or 0x2000L or 0x20000L
                }
                // While showError is true both fields are tinted error red and the error label is
                // visible; when it is false they return to the focus tint and the label is gone. A
                // null model reads as false.
                passwordTint = if (loginStateShowErrorGet) getColorFromResource(passwordField, R.color.error_red) else getColorFromResource(passwordField, R.color.login_edittext_focus_bgtint)
                emailTint = if (loginStateShowErrorGet) getColorFromResource(emailField, R.color.error_red) else getColorFromResource(emailField, R.color.login_edittext_focus_bgtint)
                errorVisibility = if (loginStateShowErrorGet) View.VISIBLE else View.GONE
            } else {
                passwordTint = 0
                errorVisibility = 0
                emailTint = 0
            }

            if ((0x62L and dirtyFlags) != 0L) {
                val loginStateIsButtonEnabled = loginState?.isButtonEnabled
                updateRegistration(1, loginStateIsButtonEnabled)
                buttonEnabled = loginStateIsButtonEnabled?.get() ?: false
                dirtyFlags = dirtyFlags or (if (buttonEnabled) 0x400L else 0x200L)
                buttonColor = getColorFromResource(primaryButton, if (buttonEnabled) R.color.primary_black else R.color.tertiary_gray_150)
            } else {
                buttonEnabled = false
                buttonColor = 0
            }

            // Needs the model object itself, so the text is read only for a new model or a full
            // invalidation; with no model the link text is set to null.
            loginStateGetTermsAndPrivacyText = if ((0x60L and dirtyFlags) != 0L && loginState != null) {
                loginState.getTermsAndPrivacyText()
            } else {
                null
            }

            if ((0x64L and dirtyFlags) != 0L) {
                val loginStateIsCaRegion = loginState?.isCaRegion
                updateRegistration(2, loginStateIsCaRegion)
                // caRegionVisibility starts as GONE and becomes VISIBLE only when isCaRegion is
                // true; a missing model or flag counts as false.
                val loginStateIsCaRegionGet = loginStateIsCaRegion?.get() ?: false
                dirtyFlags = dirtyFlags or (if (loginStateIsCaRegionGet) 0x100L else 0x80L)
                if (loginStateIsCaRegionGet) {
                    caRegionVisibility = View.VISIBLE
                }
            } else {
                caRegionVisibility = 0
            }

            if ((0x68L and dirtyFlags) != 0L) {
                val loginStateDefaultFlag = loginState?.defaultFlag
                updateRegistration(3, loginStateDefaultFlag)
                // The counter's boolean value is later forwarded to the included progress bar
                // through setFlag.
                defaultFlagGet = loginStateDefaultFlag?.get() ?: false
            } else {
                defaultFlagGet = false
            }

            if ((0x70L and dirtyFlags) != 0L) {
                val loginStateIsLoading = loginState?.isLoading
                updateRegistration(4, loginStateIsLoading)
                // isLoading picks the shown or hidden password icon; the toggle click (source 3)
                // flips this same flag.
                val loginStateIsLoadingGet = loginStateIsLoading?.get() ?: false
                dirtyFlags = dirtyFlags or (if (loginStateIsLoadingGet) 0x10000L else 0x8000L)
                toggleDrawable = AppCompatResources.getDrawable(passwordToggleButton.context,
                        if (loginStateIsLoadingGet) R.drawable.ic_password_shown else R.drawable.ic_password_hidden)
            } else {
                toggleDrawable = null
            }
        } else {
            toggleDrawable = null
            passwordTint = 0
            errorVisibility = 0
            emailTint = 0
            loginStateGetTermsAndPrivacyText = null
            buttonEnabled = false
            buttonColor = 0
            defaultFlagGet = false
            caRegionVisibility = 0
        }

        // Listeners and text watchers are attached only on a full invalidation. The linkView
        // receives the close listener and, below, the terms text.
        if ((0x40L and dirtyFlags) != 0L) {
            clearButton.setOnClickListener(backListener)
            TextViewBindingAdapter.setTextWatcher(emailField, null, emailTextWatcher, null, null)
            TextViewBindingAdapter.setTextWatcher(passwordField, null, passwordTextWatcher, null, null)
            primaryButton.setOnClickListener(loginListener)
            secondaryButton.setOnClickListener(signUpListener)
            linkView.setOnClickListener(closeListener)
            passwordToggleButton.setOnClickListener(togglePasswordListener)
        }
        if ((0x64L and dirtyFlags) != 0L) {
            subtitleView.visibility = caRegionVisibility
        }
        if ((0x61L and dirtyFlags) != 0L) {
            // The tints are applied only on SDK 21 or later; on older devices the error label
            // still updates.
            if (getBuildSdkInt() >= 21) {
                emailField.backgroundTintList = ColorStateList.valueOf(emailTint)
                passwordField.backgroundTintList = ColorStateList.valueOf(passwordTint)
            }
            errorView.visibility = errorVisibility
        }
        if ((0x62L and dirtyFlags) != 0L) {
            // The button gets a plain colour drawable, black when enabled and tertiary gray
            // otherwise.
            primaryButton.background = ColorDrawable(buttonColor)
            primaryButton.isEnabled = buttonEnabled
        }
        if ((0x68L and dirtyFlags) != 0L) {
            // The !! relies on the included layout having produced a binding in slot 11.
            progressBarBinding!!.setFlag(defaultFlagGet)
        }
        if ((0x60L and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(linkView, loginStateGetTermsAndPrivacyText)
        }
        if ((0x70L and dirtyFlags) != 0L) {
            passwordToggleButton.setImageDrawable(toggleDrawable)
        }
        // Runs the included binding's pending work after setFlag, so the flag change shows up in
        // the same pass.
        executeBindingsOn(progressBarBinding!!)
    }

    // Listener Stub Implementations
    override fun onClick(view: View?, sourceId: Int) {
        when(sourceId) {
            3 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        val isLoading = loginState.isLoading
                        // Flipping isLoading notifies slot 4, which swaps the toggle icon on the
                        // next bind.
                        isLoading.set(!isLoading.get())
                    }
            }
            4 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        loginState.backClickEvent.onNext(Unit)
                    }
            }
            5 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        loginState.closeClickEvent.onNext(Unit)
                    }
            }
            6 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        // The error is always cleared first. Login is attempted only when both
                        // email and password are non-empty; otherwise the click just hides the
                        // error.
                        loginState.showError.set(false)
                        if (loginState.email != "" && loginState.password != "") {
                            val email = loginState.email
                            val password = loginState.password
                            loginState.loginUseCase.login(email, password)
                        }
                    }
            }
            7 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        loginState.signUpClickEvent.onNext(Unit)
                    }
            }
        }
    }

    // Each change stores the whole current text on the model before updateButtonState is called;
    // with no model the text is dropped.
    override fun onQueryChanged(sourceId: Int, text: CharSequence) {
        when(sourceId) {
            1 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        loginState.email = text.toString()
                        loginState.updateButtonState()
                    }
            }
            2 -> {
                    val loginState = loginViewModel
                    if (loginState != null) {
                        loginState.password = text.toString()
                        loginState.updateButtonState()
                    }
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Any other id returns false, telling the caller this layout has no such variable.
        if (207 == variableId) {
            setLoginState(variable as LoginViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
