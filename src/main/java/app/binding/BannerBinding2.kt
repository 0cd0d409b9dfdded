/*
 * Binds a banner tile. Tapping the image sends a link to the item model, and a frame is shown only
 * for list positions above 1. Each setter stores its variable, sets its bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and updates
 * only the views those bits touch. The bits are 0x1 position, 0x2 item model, 0x4 image model and
 * 0x8 full rebind.
 */
package app.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewBindings as BindingAdapters
import app.listener.ClickHandler
import app.search3.CategoryBannerData
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

class BannerBinding2 private constructor(
        @NonNull view: View,
        f: DataBindingComponent?,
        os: Array<Any?>) : ImageTileBinding(f, view, os[1] as ImageView?, os[2] as FrameLayout?)
        , ClickHandler.Listener {

    /**
     * Starts with every bit set. init then replaces it with the full-rebind bit through
     * invalidateAll.
     */
    var dirtyFlags: Long = -1

    @NonNull
    val mCallback: ClickHandler

    constructor(@NonNull view: View, f: DataBindingComponent?) :
            this(view, f, ViewDataBinding.mapBindings(f, view, 3, null, null))

    init {

        mImage.setTag(null)
        mFrame.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Id 1 is handed back with each tap, which this handler routes to onClick.
        this.mCallback = ClickHandler(this, 1)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // marks a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val mPosition = mPosition
        var mPositionGetH0 = false

        val j12 = (dirtyFlags and 0x9L) != 0L

        if (j12) {
            // safeUnbox turns a null position into 0, so an unset position hides the frame. For
            // example, position 1 gives false and position 2 gives true.
            val mPositionGetH0Tmp = ViewDataBinding.safeUnbox(mPosition)
            mPositionGetH0 = mPositionGetH0Tmp > 1
        }

        // The listener is attached only on a full rebind; onClick reads the models when the tap
        // happens.
        if ((dirtyFlags and 0x8L) != 0L) {
            mImage.setOnClickListener(mCallback)
        }
        if (j12) {
            BindingAdapters.setVisible(mFrame, mPositionGetH0, null, null)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun onClick(view: View, id: Int) {
        val mItemModel = mItemModel
        val mImageModel = mImageModel
        if (mItemModel != null) {
            val b = mImageModel.url
            // relative links are resolved against the store's base address
            val startsWithUrl = if (b.startsWith("https://"))
                b
            else
                "https://www.store.example/jp/ja" + b
            mItemModel.urlSubject.onNext(startsWithUrl)
            // The analytics event follows the link emission and carries the image model's category
            // and label names.
            mItemModel.analyticsTracker.sendUaEvent(mImageModel.categoryName, "click_banner", mImageModel.labelName)
        }
    }

    override fun setPosition(@Nullable Position: Int?) {
        mPosition = Position
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1
        }
        notifyPropertyChanged(11)
        requestRebind()
    }

    override fun setImageModel(@Nullable ImageModel: CategoryBannerData?) {
        mImageModel = ImageModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4
        }
        notifyPropertyChanged(33)
        requestRebind()
    }

    override fun setItemModel(@Nullable ItemModel: ProductListViewModel2?) {
        mItemModel = ItemModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    /**
     * Ids 11, 33 and 207 map to position, image model and item model. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            setPosition(variable as Int?)
        } else if (33 == variableId) {
            setImageModel(variable as CategoryBannerData?)
        } else if (207 == variableId) {
            setItemModel(variable as ProductListViewModel2?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
