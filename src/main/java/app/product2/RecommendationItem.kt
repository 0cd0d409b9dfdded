/*
 * A recommendation card that supplies its layout, compares itself with other items by type and by
 * its wrapped Item, and on binding fills the summary binding with the item, the view model and the
 * badge and tag flags. It then sizes the card from the screen width and attaches a favorite
 * checkbox listener built from this item and the binding.
 */
package app.product2

import android.view.View
import app.binding.ProductSummaryBinding3
import app.binding2.screenWidth
import app.product5.ProductDetailViewModel2
import app.product6.Item
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2
import hp.b_2

internal class RecommendationItem(
    val viewModel: ProductDetailViewModel2,
    val item: Item,
    val showBadge: Boolean = false,
    val showTag: Boolean = false,
    val imageRatio: String,
): a_2<ProductSummaryBinding3>() {

    override fun e(): Int {
        return R.layout.view_home_new_recommendation_item
    }

    override fun o(newItem: i_2): Any? {
        // The cast is unchecked, so the argument must be a RecommendationItem or a
        // ClassCastException is thrown; the result is that item's favorite flag.
        return (newItem as RecommendationItem).item.isFavorite
    }

    override fun r(other: i_2): Boolean {
        // Any other item type returns false early through the elvis return; otherwise the two
        // wrapped Items are compared with equals.
        return item == (other as? RecommendationItem ?: return false).item
    }

    override fun s(other: i_2): Boolean {
        // True for every RecommendationItem, whatever Item it holds.
        return other is RecommendationItem
    }


    override fun n(itemView: View): b_2<ProductSummaryBinding3> {
        val viewHolder = super.n(itemView)
        viewHolder.o(false)
        return viewHolder
    }

    override fun w(bindings: ProductSummaryBinding3, position: Int) {
        bindings.priceModelValue = item
        bindings.stateHolderValue = viewModel
        bindings.setTitle(imageRatio)
        bindings.favoriteState = false
        bindings.saleFlag = showBadge
        bindings.newFlag = showTag

        val context = bindings.root.context
        val w = context.screenWidth()

        // Example on a 1080 px wide screen: margin is 17.28, and each card is (1080 − 69.12) / 2.5
        // ≈ 404.35 before the value goes to os.b_2.a.
        val margin = 0.016f * w
        // Two and a half items fit across the screen
        val view = (w - 4 * margin) / 2.5f
        bindings.root.layoutParams.width = os.b_2.a(view)
        bindings.H()

        // For premium members the checkbox is unchecked before this bind installs its listener, so
        // the new listener does not see this reset.
        if (viewModel.isPremiumMember()) {
            bindings.favoriteCheckBox.setChecked(false)
        }

        bindings.favoriteCheckBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                this, bindings
            )
        )
    }
}
