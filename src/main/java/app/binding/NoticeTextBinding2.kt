/*
 * Binds a notice text view inside a clickable constraint container, with every expression input
 * fixed to null so that only defaults are applied. invalidateAll sets bit 256, and every section
 * of executeBindings tests for it. The pass requested from the constructor therefore sets the
 * bias, caps, color, HTML text, compound drawables and click listener. There is no setter and
 * setVariable rejects every id, so nothing in this class marks the flags dirty again except
 * invalidateAll.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.CompoundDrawableTarget
import app.binding.HomeBinding2
import app.binding2.isNotNullOrEmpty
import app.binding2.setHorizontalBias
import app.binding2.setHtmlText
import app.listener.ClickHandler

// The view lookup runs once; its result feeds both the superclass and the init block.
class NoticeTextBinding2 private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : TextBinding3(component, view, bindings[1] as TextView), ClickHandler.Listener {
    public var dirtyFlags: Long = -1
    val container: ConstraintLayout

    /**
     * Created in init with id 1; its clicks reach onClick, whose body is empty.
     */
    val clickCallback: ClickHandler

    constructor(view: View, component: DataBindingComponent?) : this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null))

init {
        this.textView.tag = null
        this.container = (bindings[0] as ConstraintLayout).apply {
            tag = null
        }
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // safeUnbox of a null Float yields 0.0f, so the bias is 0 in both branches.
        val bias: Float = if ((dirtyFlags and 257L) != 0L) ViewDataBinding.safeUnbox(null as Float?) else 0.0f
        var colorStyle: Int = 0
        if ((dirtyFlags and 288L) != 0L) {
            // safeUnbox of null yields false, so the text_disabled color is chosen.
            val isError = ViewDataBinding.safeUnbox(null as Boolean?)
            if ((dirtyFlags and 288L) != 0L) {
                // These bits change only the local copy, because the field was already cleared
                // above.
                dirtyFlags = dirtyFlags or (if (isError) 1024L else 512L)
            }

            colorStyle = ViewDataBinding.getColorFromResource(this.textView, if (isError) R.color.noticeable else R.color.text_disabled)
        }

        // setAllCaps exists from API 14, hence the SDK guard.
        if ((dirtyFlags and 258L) != 0L && ViewDataBinding.getBuildSdkInt() >= 14) {
            this.textView.setAllCaps(false)
        }

        if ((dirtyFlags and 288L) != 0L) {
            this.textView.setTextColor(colorStyle)
        }

        if ((dirtyFlags and 264L) != 0L) {
            setHtmlText(this.textView, null)
        }

        if ((dirtyFlags and 257L) != 0L) {
            setHorizontalBias(this.textView, bias)
        }

        if ((dirtyFlags and 388L) != 0L) {
            val target = this.textView
            // Both spacings come from the same m_spacing dimension and are truncated to int.
            val startSpacing: Float? = target.resources.getDimension(R.dimen.m_spacing)
            val endSpacing: Float? = this.textView.resources.getDimension(R.dimen.m_spacing)
            val intValue = if (startSpacing != null) startSpacing.toInt() else 0
            val n = if (endSpacing != null) endSpacing.toInt() else 0
            // When neither null source passes isNotNullOrEmpty, the else branch removes all four
            // compound drawables.
            if ((null as String?).isNotNullOrEmpty()) {
                HomeBinding2.getRequestManager(target.context).load("").into(CompoundDrawableTarget(target, true, intValue, n))
            } else if ((null as String?).isNotNullOrEmpty()) {
                HomeBinding2.getRequestManager(target.context).load("").into(CompoundDrawableTarget(target, false, intValue, n))
            } else {
                target.setCompoundDrawables(null, null, null, null)
            }

        }

        if ((dirtyFlags and 256L) != 0L) {
            this.container.setOnClickListener(this.clickCallback)
        }

    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
        return this.dirtyFlags != 0L
    }
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings contains 256, so this value reruns all sections.
            this.dirtyFlags = 256
        }
        this.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(view: View, i: Int) {

    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
    }
}
