/*
 * Binds one favorite entry from a FavoriteSizeItem (model): it sets the title text and the
 * favorite button's state. The item model and state model are only stored here for onClick, so
 * their bits (2 and 4) match no mask in executeBindings. Taps on the container or the favorite
 * button both end in the state model's toggleFavorite call.
 */
package app.binding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.favorites3.FavoriteColorItem
import app.favorites3.FavoriteSizeItem
import app.favorites3.FavoriteViewModel
import app.listener.OnClickCallback
import com.dorritor.ja.catalogue.view.widget.FavoriteButton
import com.dorritor.my.catalogue.R
import com.dorritor.my.catalogue.R.id as ResourceIds

/**
 * Of the 3 views from mapBindings, index 1 is the title, 0 the container and 2 the favorite
 * button.
 */
class ProductFavoriteBinding private constructor(root: View, bindingComponent: DataBindingComponent?, bindings: Array<Any?>) : FavoriteBinding(bindingComponent, root, bindings[1] as TextView, bindings[0] as ConstraintLayout, bindings[2] as FavoriteButton), OnClickCallback.ClickHandler {
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null))

    val detailClickListener: OnClickCallback
    var dirtyFlags = -1L
    val favoriteClickListener: OnClickCallback
    init {
        this.titleView.setTag(null)
        this.container.setTag(null)
        this.favoriteButton.setTag(null)
        root.setTag(ResourceIds.dataBinding, this)
        this.detailClickListener = OnClickCallback(this, 1)
        // Ids 1 and 2 reach onClick as its second argument, which is how a container tap is told
        // apart from a button tap.
        this.favoriteClickListener = OnClickCallback(this, 2)
        invalidateAll()
    }
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = this.model
        // 9 = 8 | 1: only a full rebind or setModel recomputes the title and favorite state. A
        // null model gives a null title and false.
        val modelFlags = dirtyFlags and 9
        var containerDescription: String? = null
        var boolean = false
        if (modelFlags != 0L && model != null) {
            val context = root.context
            val name = model.name
            val pld = model.pld
            // With no pld, or a pld whose name is null or empty, the title is just name. Otherwise
            // it is name, the text_size_multiplication_sign string and pld.name, joined by spaces.
            // For example, "Shirt" and "M" give "Shirt <sign> M".
            containerDescription =
                if (pld == null)
                    name.toString()
                else {
                    val sizeName = pld.name
                    if (sizeName == null || sizeName.isEmpty())
                        name.toString()
                    else
                        name + " " + context.getString(R.string.text_size_multiplication_sign) + " " + pld.name
                }
            // When hasPld is true, the favorite state comes from pld alone, and a null pld counts
            // as not favorite.
            boolean =
                if (model.hasPld)
                    (model.pld?.isFavorite ?: false)
                else
                    model.isFavorite
        }
        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, containerDescription)
            this.favoriteButton.setFavorite(boolean)
        }
        // Both listeners are attached only on the full-rebind bit 8.
        if (dirtyFlags and 8 != 0L) {
            this.container.setOnClickListener(this.detailClickListener)
            this.favoriteButton.setOnClickListener(this.favoriteClickListener)
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L)
                return true
            else
                return false
        }
    }
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 8
        }
        requestRebind()
    }
    override fun onClick(view: View?, int: Int) {
        var model: FavoriteViewModel?
        if (int != 1) {
            if (int == 2) {
                val model2 = this.model
                val favoriteColorItem = this.itemModel
                model = this.stateModel
                if (model != null) {
                    model.toggleFavorite(view!!, favoriteColorItem, model2)
                }
            }
        } else {
            val model2 = this.model
            val favoriteColorItem = this.itemModel
            model = this.stateModel
            if (model != null) {
                model.toggleFavorite(this.favoriteButton, favoriteColorItem, model2)
            }
        }
    }
    /**
     * No observables are registered, so field changes never mark anything dirty.
     */
    override fun onFieldChange(int: Int, objectId: Any?, int2: Int): Boolean {
        return false
    }
    /**
     * Bit 2 is not in any executeBindings mask, so this only stores the item for onClick.
     */
    override fun setItemModel(favoriteColorItem: FavoriteColorItem?) {
        this.itemModel = favoriteColorItem
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(25)
        requestRebind()
    }
    override fun setModel(favoriteSizeItem: FavoriteSizeItem?) {
        this.model = favoriteSizeItem
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(103)
        requestRebind()
    }
    override fun setStateModel(viewModel: FavoriteViewModel?) {
        this.stateModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 4
        }
        notifyPropertyChanged(207)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (25 == variableId) {
            setItemModel(variable as FavoriteColorItem?)
        } else if (103 == variableId) {
            setModel(variable as FavoriteSizeItem?)
        } else if (207 == variableId) {
            setStateModel(variable as FavoriteViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
}
