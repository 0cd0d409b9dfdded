/*
 * Binds one selectable onboarding choice as a framed text and toggles it on click against the
 * onboarding view model. executeBindings reads the item model's selected state and name resource
 * to pick the frame drawable and the text, and invalidateAll's bit also attaches the click
 * listener. onClick flips the item's selection and adds or removes the matching gender in the view
 * model's selected list. It then re-inserts the item at its index and has the view model refetch
 * categories and style groups. Nothing is observed, so the frame changes only when setItemModel or
 * invalidateAll runs again.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.appcompat.content.res.AppCompatResources
import app.listener.ClickHandler
import onboarding.OnboardingStep
import onboarding.OnboardingViewModel
import app.category.OnboardingGenderModel

class StrokeFrameItemBinding private constructor(view: View, bindingComponent: DataBindingComponent?, objects: Array<Any?>) : TextBinding2(bindingComponent, view, objects[1] as TextView), ClickHandler.Listener {
    /**
     * Bits: 0x1 itemModel, 0x2 sectionModel, 0x4 set by invalidateAll(). A sectionModel change redraws
     * nothing, because it is read only in onClick.
     */
    @JvmField
    var dirtyFlags = -1L
    @JvmField
    val clickListener: ClickHandler

    /**
     * Two slots, both found by binding tags: the root layout and the text.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))

    init {
        (objects[0] as ConstraintLayout).tag = null
        textView.tag = null
        view.setTag(R.id.dataBinding, this)
        // The id 1 comes back as onClick's cursor argument, which onClick does not read.
        clickListener = ClickHandler(this, 1)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        var backgroundDrawable: Drawable? = null
        var textResourceId = 0
        var isItemSelected = false
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val genderItemModel = itemModel
        // Read
        if (dirtyFlags and 0x5L != 0L) {
            genderItemModel?.run {
                isItemSelected = isSelected
                textResourceId = genderName
            }
            if (dirtyFlags and 0x5L != 0L) {
                dirtyFlags = if (isItemSelected) {
                    dirtyFlags or 0x10L
                } else {
                    dirtyFlags or 0x08L
                }
            }
            // Selected items get frame_stroke_black and the rest frame_stroke_black_disable,
            // chosen again on every item pass.
            backgroundDrawable = AppCompatResources.getDrawable(textView.context, if (isItemSelected) R.drawable.frame_stroke_black else R.drawable.frame_stroke_black_disable)
        }
        // Write
        if (dirtyFlags and 0x5L != 0L) {
            textView.background = backgroundDrawable
            // genderName serves as a string resource id here and as the Gender type key in
            // onClick.
            textView.setText(textResourceId)
        }
        // Attached only on the invalidateAll pass.
        if (dirtyFlags and 0x4L != 0L) {
            textView.setOnClickListener(clickListener)
        }
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setItemModel(itemModel: OnboardingGenderModel?) {
        this.itemModel = itemModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(103)
        requestRebind()
    }

    override fun setSectionModel(sectionModel: OnboardingViewModel?) {
        this.sectionModel = sectionModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onClick(view: View, cursor: Int) {
        val viewModel = itemModel
        val onboardingViewModel = sectionModel
        // Nothing happens without a section model. When one is set, itemModel must be non-null or
        // the !! throws, and the item must be in genderItems by equals, or the click is ignored.
        if (onboardingViewModel != null) {
            val currentSize = onboardingViewModel.genderItems.indexOf(viewModel!!)
            if (currentSize >= 0) {
                // The item changes in place and no dirty bit is set, so the click itself does not
                // redraw this binding's frame.
                viewModel.isSelected = viewModel.isSelected.not()
                val isSelected = viewModel.isSelected
                val list = onboardingViewModel.selectedGenders
                val genderName = viewModel.genderName
                if (isSelected) {
                    // If no Gender has a type equal to genderName, nothing is added, and on
                    // deselect remove receives null.
                    OnboardingStep.OnboardingCatalog.Gender.values().firstOrNull { it.type == genderName }?.let { list.add(it) }
                } else {
                    list.remove(OnboardingStep.OnboardingCatalog.Gender.values().firstOrNull { it.type == genderName })
                }
                (onboardingViewModel.genderItems as MutableList).removeAt(currentSize)
                (onboardingViewModel.genderItems as MutableList).add(currentSize, viewModel)
                // genderItems must be a MutableList at runtime for the casts above. Removing and
                // re-adding the same object at its own index keeps the list order, and that index
                // is then emitted.
                onboardingViewModel.pageCountSubject.onNext(currentSize)
                // Computed after the add or remove, so isNextEnabled is true exactly while at
                // least one gender is selected.
                onboardingViewModel.isNextEnabled.set(!list.isEmpty())

                // Earlier category and taste selections are dropped on every toggle, before both
                // lists are fetched again.
                onboardingViewModel.selectedCategories.clear()
                onboardingViewModel.selectedFashionTastes.clear()
                onboardingViewModel.fetchCategories()
                onboardingViewModel.fetchStyleGroups()
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 103 routes to setItemModel and 207 to setSectionModel, the same ids each setter passes
        // to notifyPropertyChanged.
        if (103 == variableId) {
            setItemModel(variable as OnboardingGenderModel?)
        } else if (207 == variableId) {
            setSectionModel(variable as OnboardingViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
