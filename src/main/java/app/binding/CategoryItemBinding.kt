/*
 * Binds an onboarding category chip. The title view shows the category name, with a black frame
 * when the category is selected and a disabled frame when it is not, and a click selects the
 * category through the view model. Setters record a bit in dirtyFlags and request a rebind.
 * executeBindings consumes those bits and touches the title only after a category change or a full
 * pass. No field is observed, so onFieldChange always returns false.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.category.OnboardingCategoryModel
import app.listener.ClickHandler
import com.dorritor.my.catalogue.R
import onboarding.OnboardingViewModel

class CategoryItemBinding private constructor(
    view: View,
    component: DataBindingComponent?,
    bindings: Array<Any?>
) : TextOptionBinding(
    component,
    view,
    bindings[1] as TextView
), ClickHandler.Listener {

    // The bindings are mapped once and shared by the super call and the init block.
    constructor(view: View, component: DataBindingComponent?) : this(
        view,
        component,
        ViewDataBinding.mapBindings(component, view, 2, null, null)
    )

    /**
     * Bits are 1 for the view model, 2 for the category and 4 for a full rebind. Bit 1 is in
     * neither mask that executeBindings tests, so a new view model changes no view and is read
     * only by onClick.
     */
    var dirtyFlags: Long = -1

    val clickListener: ClickHandler

    init {
        (bindings[0] as ConstraintLayout).tag = null

        this.titleView.tag = null

        view.setTag(R.id.dataBinding, this)
        this.clickListener = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun setCategory(textModel: OnboardingCategoryModel?) {
        this.textModel = textModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }

        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setViewModel(categoryViewModel: OnboardingViewModel?) {
        this.iconModel = categoryViewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }

        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return false or (this.dirtyFlags != 0.toLong())
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 4 alone triggers a full pass, since both masks tested in executeBindings include
            // it.
            this.dirtyFlags = 4
        }

        requestRebind()
    }

    override fun executeBindings() {
        var drawable: Drawable?
        val dirtyFlags: Long
        var categoryName = 0
        var dirtyFlags2: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val textModel = this.textModel

        // 0x6 is the category (2) or a full pass (4). With no category, isSelected is false and
        // categoryName stays 0, so the disabled frame is chosen.
        if (0x0006L and dirtyFlags != 0L) {
            val isSelected: Boolean
            if (textModel != null) {
                isSelected = textModel.isSelected
                categoryName = textModel.categoryName
            } else {
                isSelected = false
            }

            dirtyFlags2 = if (isSelected) dirtyFlags or 0x0010L else dirtyFlags or 0x0008L

            // Selected categories get the black frame, the others the disabled one.
            drawable = AppCompatResources.getDrawable(
                this.titleView.context,
                if (isSelected) R.drawable.frame_stroke_black else R.drawable.frame_stroke_black_disable
            )
        } else {
            drawable = null
            dirtyFlags2 = dirtyFlags
        }

        if (0x0006L and dirtyFlags2 != 0L) {
            this.titleView.background = drawable
            this.titleView.setText(categoryName)
        }

        // The listener is attached only on a full pass, and the same ClickHandler serves every
        // later click.
        if (0x0004L and dirtyFlags2 != 0L) {
            this.titleView.setOnClickListener(this.clickListener)
        }
    }

    /**
     * Without a view model the click is dropped. The current category, possibly null, is passed to
     * selectCategory.
     */
    override fun onClick(view: View, index: Int) {
        val categoryViewModel = this.iconModel
        val textModel = this.textModel
        if (categoryViewModel != null) {
            categoryViewModel.selectCategory(textModel)
        }
    }

    override fun onFieldChange(index: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Ids other than 103 and 211 return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (103 == variableId) {
            setCategory(variable as OnboardingCategoryModel?)
        } else if (211 == variableId) {
            setViewModel(variable as OnboardingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
