/*
 * Groupie row for one favorite list in the action menu, with a stable id taken from the item's
 * hash. isSameAs matches rows on collectionProductIds and hasSameContentAs on the whole item, so
 * diffing keeps a row whose ids are unchanged and rebinds it when other fields differ.
 */
package favorite.menu

import app.binding.ImagePairBinding
import app.favorites2.FavoriteActionMenuViewModel
import app.favorites2.FavoriteProductItem
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

/**
 * The Int hash is widened to Long, so equal items always share an id; the data class also bases
 * equals on both the item and the view model.
 */
data class FavoriteActionMenuItem(val item: FavoriteProductItem, val viewModel: FavoriteActionMenuViewModel) :
    BindableItem<ViewDataBinding>(
        item.hashCode().toLong()
    ) {
    override fun getLayout(): Int = R.layout.cell_favorite_action_menu

    override fun bind(v: ViewDataBinding, position: Int) = v.run {
        this as ImagePairBinding
        refresh()
        setSecondary(item)
        setPrimary(viewModel)
        executePendingBindings()
    }

    /**
     * A non-FavoriteActionMenuItem gives null, which never equals item, so the result is false.
     */
    override fun hasSameContentAs(other: Item<*>): Boolean {
        return (other as? FavoriteActionMenuItem)?.item == item
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Matches on collectionProductIds alone, a looser test than hasSameContentAs.
        return other is FavoriteActionMenuItem &&
                other.item.collectionProductIds == this.item.collectionProductIds
    }
}
