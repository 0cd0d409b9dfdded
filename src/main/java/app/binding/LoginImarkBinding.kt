/*
 * Binds the login description label and button to a LoginViewModel. The label shows four resource
 * texts joined together, and a click pushes LoginRequest onto the view model's successEvents.
 * setButtonModel sets bit 0x1 and asks for a rebind; executeBindings takes and clears the bits and
 * sets the listener and the text only when their masks match.
 */
package app.binding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.config.LoginRequest
import app.listener.OnClickListener
import app.login4.LoginViewModel
import com.dorritor.my.catalogue.R

class LoginImarkBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ButtonTextBinding(root, bindings[2] as Button, bindings[1] as TextView, component),
    OnClickListener.Listener {
    /**
     * 0x1 marks a new mButtonModel and 0x2 a full refresh from invalidateAll, which overwrites any
     * earlier bits.
     */
    var dirtyFlags: Long = -1
    val mCallback: OnClickListener

    constructor(root: View, component: DataBindingComponent?) :
        this(component, root, mapBindings(component, root, 3, null, null))

    init {
        button.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        labelView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mCallback = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var loginImarkDescriptionString: String? = null
        val buttonModel = mButtonModel
        // 0x3 covers both bits, so a full refresh also resets the text. With no model bound, the
        // text is set to null.
        val modelFlags = dirtyFlags and 0x3L
        if (modelFlags != 0L && buttonModel != null) {
            // Each part is fetched from the view model by resource id, and parts 01 to 04 are
            // joined in order with no separator.
            loginImarkDescriptionString = buttonModel.getText(R.string.text_login_imark_description01) +
                    buttonModel.getText(R.string.text_login_imark_description02) +
                    buttonModel.getText(R.string.text_login_imark_description03) +
                    buttonModel.getText(R.string.text_login_imark_description04)
        }
        // mCallback is fixed in init, so the listener is set only on a full refresh.
        if (dirtyFlags and 0x2L != 0L) {
            button.setOnClickListener(mCallback)
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(labelView, loginImarkDescriptionString)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return if (dirtyFlags != 0L) { true } else false }
    }

    override fun setButtonModel(buttonModel: LoginViewModel?) {
        this.mButtonModel = buttonModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(207)
        super.requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        aObject: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    /**
     * With no model bound, a click does nothing.
     */
    override fun onClick(sourceView: View?, clickedViewId: Int) {
        val loginViewModel = mButtonModel
        if (loginViewModel != null) {
            loginViewModel.successEvents.onNext(LoginRequest)
        }
    }

    /**
     * Returns true only for id 207, the id that setButtonModel also notifies.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (207 == variableId) {
            setButtonModel(variable as LoginViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
