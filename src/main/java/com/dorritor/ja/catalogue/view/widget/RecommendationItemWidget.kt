/*
 * Inflates its section binding at construction and puts a horizontal Groupie adapter on its list.
 * setRecommendation sets the title and hands the adapter new Items, each keeping the image ratio
 * and view model current at that call; on bind an Item sizes its image, fills price and picture,
 * and sends its model to itemsSubject on tap. Set itemRecommendationViewModel before
 * setRecommendation, since cards already built keep the old one.
 */
package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductItemBinding10
import app.binding.SectionBinding3
import app.binding2.setDimensionRatio
import app.data.mapping.ImageRatio
import app.product6.ProductRecommendationBusinessModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import recommendation.RecommendationViewModel

/**
 * Titled horizontal row of recommended products (layout product_recommendation_item), one card
 * (layout recommendation_item_widget) per recommended item.
 */
class RecommendationItemWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Declared before init, so the binding exists when init reaches listView; it is attached to
     * this layout at once.
     */
    private val binding: SectionBinding3 =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.product_recommendation_item, this, true)

    private val itemAdapter = GroupAdapter<GroupieViewHolder>()

    init {
        // Cards run left to right, not reversed.
        binding.listView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.listView.adapter = itemAdapter
    }

    /** The view model a tapped card is sent to (its itemsSubject). */
    var itemRecommendationViewModel: RecommendationViewModel? = null

    /** Shows the model's title and one card per item, each image in the given ratio. */
    fun setRecommendation(recommendationBusinessModel: ProductRecommendationBusinessModel, imageRatio: ImageRatio) {
        binding.setTitle(recommendationBusinessModel.title)
        // Each call replaces the cards; an empty items list empties the row.
        itemAdapter.update(recommendationBusinessModel.items.map { Item(it, imageRatio, itemRecommendationViewModel) })
    }

    /** One recommended product card. */
    class Item(
        val model: app.product6.Item,
        private val imageRatio: ImageRatio,
        private val viewModel: RecommendationViewModel? = null
    ) : BindableItem<ProductItemBinding10>() {

        override fun getLayout(): Int = R.layout.recommendation_item_widget

        override fun bind(viewBinding: ProductItemBinding10, position: Int) {
            // The image is sized to the ratio before its picture is set.
            setDimensionRatio(viewBinding.imageView, imageRatio.imageRatioValue)
            viewBinding.setPrice(model)
            viewBinding.setImageUrl(model.mainImageUrl)
            // Each bind replaces the click listener; with no view model or subject, a tap does
            // nothing.
            viewBinding.root.setOnClickListener { viewModel?.itemsSubject?.onNext(model) }
        }
    }
}
