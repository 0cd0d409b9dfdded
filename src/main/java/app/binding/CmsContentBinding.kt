/*
 * Binds one clickable image. The content-description string is what loadImage shows on imageView.
 * A click reports an analytics event and pushes the bound status model into the image model's
 * analyticsStateSubject. Each setter, and setVariable through them, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and touches only the views
 * those bits cover. The two models are read only when a click arrives, so changing them never
 * redraws anything.
 */
package app.binding

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.listener.ClickHandler
import app.binding2.loadImage
import app.catalogue.item.BaseProperty
import app.menu.AnalyticsViewModel
import androidx.databinding.DataBindingComponent
import com.dorritor.my.catalogue.R

class CmsContentBinding private constructor(
    view: View,
    bindingComponent: DataBindingComponent?,
    bindings: Array<Any?>
) : ImageStateBinding(bindingComponent, view, bindings[1] as ImageView), ClickHandler.Listener {
    /**
     * Bits: 1 image model, 2 status model, 4 content description, 8 full rebind. It starts at -1,
     * but the invalidateAll call in init resets it to 8 before any binding runs.
     */
    var dirtyFlags: Long = -1L

    val clickCallback: ClickHandler

    init {
        this.imageView.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        this.clickCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        view,
        bindingComponent,
        mapBindings(bindingComponent, view, 2, null, null)
    )

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setImageModel(image: AnalyticsViewModel?) {
        this.imageModel = image
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(211)
        requestRebind()
    }

    override fun setContentDescription(description: String?) {
        this.contentDescription = description
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(68)
        requestRebind()
    }

    override fun setStatusModel(status: BaseProperty?) {
        this.statusModel = status
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(36)
        requestRebind()
    }

    override fun executeBindings() {
        var currentDirtyFlags: Long
        synchronized(this) {
            currentDirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val contentDescription = contentDescription
        // Only invalidateAll sets bit 8, so the listener is attached on the first pass and after
        // each full invalidation.
        if (currentDirtyFlags and 8 != 0L) {
            this.imageView.setOnClickListener(this.clickCallback)
        }
        // Mask 12 is bit 4 or bit 8, so the image reloads when the description changes or on a
        // full rebind. A change to bit 1 or bit 2 alone skips this step.
        if (currentDirtyFlags and 12 != 0L) {
            this.imageView.loadImage(contentDescription, false, null, false, false, null)
        }
    }

    override fun onClick(clickId: View?, v: Int) {
        val viewModel = imageModel
        val destination = statusModel
        // Both models must be set; if either is null, the click is dropped without tracking.
        if (viewModel != null && destination != null) {
            viewModel.analyticsManager.track("message_box", "click_cms_contents", destination.eventLabel)
            viewModel.analyticsStateSubject.onNext(destination)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this binding does not handle it.
        if (211 == variableId) {
            setImageModel(variable as AnalyticsViewModel?)
        } else if (68 == variableId) {
            setContentDescription(variable as String?)
        } else if (36 == variableId) {
            setStatusModel(variable as BaseProperty?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
