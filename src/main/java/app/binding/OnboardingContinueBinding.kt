/*
 * Binds an onboarding footer button to an OnboardingViewModel. The label follows
 * isNotificationStep, and the background and enabled state follow isNextEnabled. A click passes
 * the view pager to continueFooterOnClick. setHandler, onFieldChange and invalidateAll OR bits
 * into dirtyFlags and request a rebind; executeBindings copies and clears them, registers the two
 * observables in slots 0 and 1, and updates only what the bits cover.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorritor.my.catalogue.R
import app.listener.ClickHandler
import onboarding.OnboardingViewModel

class OnboardingContinueBinding private constructor
             (root: View,
              bindingComponent: DataBindingComponent?,
              bindings: Array<Any?>)
    : ToolbarPagerBinding(bindingComponent, root, bindings[3] as Toolbar, bindings[1] as Button, bindings[4] as ViewPager2),
      ClickHandler.Listener {

    companion object {
        /**
         * Slots 2 to 5 hold the app bar, toolbar, view pager and divider, six slots in all: slot 0
         * is the root ConstraintLayout and slot 1 the action button. The toolbar at 3 and the
         * pager at 4 are passed to the base.
         */
        @JvmField
        val viewIndices =
                SparseIntArray().apply {
            put(R.id.app_bar, 2)
            put(R.id.app_toolbar, 3)
            put(R.id.view_pager, 4)
            put(R.id.divider, 5)
        }
    }

    constructor(root: View,
                bindingComponent: DataBindingComponent?)
            : this(root, bindingComponent,
            mapBindings(bindingComponent, root, 6, null, viewIndices))

    // Bits: 0x1 means isNotificationStep changed, 0x2 isNextEnabled changed, 0x4 a new handler,
    // and 0x8 a full invalidation that also installs the click listener. The -1 start value
    // becomes 0x8 when the constructor calls invalidateAll.
    @JvmField
    var dirtyFlags: Long = -1L

    init {
        (bindings[0] as ConstraintLayout).tag = null
        actionButton.tag = null
        root.setTag(R.id.dataBinding, this)
    }

    val continueClickListener: ClickHandler = ClickHandler(this, 1)

    init {
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both 0xd and 0xe, so a full invalidation recomputes the label and the
            // background.
            dirtyFlags = 8L
        }
        requestRebind()
    }

    // handler
    override fun setHandler(handler: OnboardingViewModel?) {
        this.handler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        // Uses the same id that setVariable accepts.
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeHandlerDidAllowFormSubmit((`object` as ObservableBoolean?), fieldId)
            }
            1 -> {
                return onChangeHandlerAllowFormSubmit((`object` as ObservableBoolean?), fieldId)
            }
        }
        return false
    }

    private fun onChangeHandlerDidAllowFormSubmit(handlerDidAllowFormSubmit: ObservableBoolean?, fieldId: Int): Boolean {
        // Only field id 0, an ObservableBoolean's value change, marks the binding dirty; the next
        // handler follows the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeHandlerAllowFormSubmit(handlerAllowFormSubmit: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val handler = this.handler
        var handlerAllowFormSubmit = false
        var handlerAllowFormSubmitObservable: ObservableBoolean? = null
        var backgroundDrawable: Drawable? = null
        val stringGetString: String?
        if ((0xfL and dirtyFlags) != 0L) {
            // 0xd is 0x8 | 0x4 | 0x1. Example: isNotificationStep becomes true, so the flags are
            // 0x1 and the label switches to the get-started string. A null handler reads as false
            // and gives the continue string.
            if ((0xdL and dirtyFlags) != 0L) {
                val handlerDidAllowFormSubmitObservable = handler?.isNotificationStep
                updateRegistration(0, handlerDidAllowFormSubmitObservable)
                val handlerDidAllowFormSubmit = handlerDidAllowFormSubmitObservable?.get() ?: false
                // The 0x10 to 0x80 bits only record which branch was taken and are not read later
                // here.
                dirtyFlags = dirtyFlags or (if (handlerDidAllowFormSubmit) 0x20L else 0x10L)
                stringGetString = actionButton.resources.getString(if (handlerDidAllowFormSubmit) R.string.text_get_started else R.string.text_return_form_continue)
            } else {
                stringGetString = null
            }

            // 0xe is 0x8 | 0x4 | 0x2. An enabled button gets the solid black frame and a disabled
            // one the grey frame.
            if ((0xeL and dirtyFlags) != 0L) {
                handlerAllowFormSubmitObservable = handler?.isNextEnabled
                updateRegistration(1, handlerAllowFormSubmitObservable)
                handlerAllowFormSubmit = handlerAllowFormSubmitObservable?.get() ?: false
                dirtyFlags = dirtyFlags or (if (handlerAllowFormSubmit) 0x80L else 0x40L)
                backgroundDrawable = AppCompatResources.getDrawable(actionButton.context,
                        if (handlerAllowFormSubmit) R.drawable.frame_solid_black_no_rounded else R.drawable.frame_solid_grey_150_no_rounded)
            }
        } else {
            stringGetString = null
        }

        // When only 0x1 is set, backgroundDrawable and handlerAllowFormSubmit keep their null and
        // false defaults. They are not applied, because this check fails.
        if ((0xeL and dirtyFlags) != 0L) {
            actionButton.background = backgroundDrawable
            actionButton.isEnabled = handlerAllowFormSubmit
        }
        if ((0x8L and dirtyFlags) != 0L) {
            actionButton.setOnClickListener(continueClickListener)
        }
        if ((0xdL and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(actionButton, stringGetString)
        }
    }

    // Listener Stub Implementations
    override fun onClick(view: View?, sourceId: Int) {
        // With no handler set, the click is ignored.
        val handler = this.handler
        if (handler != null) {
            handler.continueFooterOnClick(viewPager)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            // Any other id returns false, telling the caller this layout has no such variable.
            setHandler(variable as OnboardingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
