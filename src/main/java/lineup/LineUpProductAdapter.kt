/*
 * Binds the link cards of the line-up row, optionally repeating them without end, and keeps each
 * card's selected flag in line with the view model's linkState. Each bound holder owns one
 * LineUpSelectionListener registered on linkState. The listener is replaced on each bind and
 * removed on recycling, so a card never reacts for an item it no longer shows.
 */
package lineup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PromoCardBinding
import app.binding2.getStateValue
import app.binding2.setBooleanStateValue
import app.cms.layout.ContentNavigationEvent
import app.cms.layout.LayoutData
import app.cms.layout.LinkLayoutData
import app.cms.layout.PropertyHolder
import app.search3.ProductListViewModel

class LineUpProductAdapter(
    private val data: List<LayoutData>,
    private val productListViewModel: ProductListViewModel,
    private val isInfinite: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Looping mode reports Integer.MAX_VALUE items so the row can scroll a very long way;
        // onBindViewHolder folds positions back onto the data.
        return if (isInfinite) Integer.MAX_VALUE else data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val viewHolder = holder as ProductViewHolder
        // With 4 items, adapter position 9 shows item 1.
        val position = if (isInfinite) pos % data.size else pos
        val linkData = (data[position] as LinkLayoutData)
        val item = linkData.imagePlusText

        val binding = viewHolder.viewBinding

        val propertyData = PropertyHolder.PropertyData(item.title, linkData.title, linkData.id, linkData.gaLabel)

        binding.setPromo(ContentNavigationEvent(propertyData))
        binding.promoDetail = linkData
        binding.selected =
            viewHolder.isSelectedProduct(linkData, productListViewModel)

        // The holder's callback is replaced on each bind, so the card's selected flag follows later
        // linkState changes.
        viewHolder.selectionCallback?.let {
            productListViewModel.linkState.removeOnPropertyChangedCallback(it)
        }
        val selectionCallback = LineUpSelectionListener(
            productListViewModel.linkState,
            binding,
            viewHolder,
            linkData,
            productListViewModel
        )
        viewHolder.selectionCallback = selectionCallback
        productListViewModel.linkState.addOnPropertyChangedCallback(selectionCallback)
        binding.imageModel = productListViewModel
        val linkTag = productListViewModel.linkState.getStateValue()
        // An empty tag on the current selection sets the empty-link flag to false.
        if (linkTag?.tag?.isEmpty() == true) {
            productListViewModel.linkEmptyState.setBooleanStateValue(false)
        }
        // Cards with a non-empty video URL show the poster image; the others show the plain image
        // source.
        val hasVideo = item.run { media?.videoUrl?.let { it.isNotEmpty() } ?: false }
        val image = if (hasVideo) item.media?.posterImage else item.media?.src
        binding.image = image
    }


    /**
     * Unregistering here stops linkState from holding on to a recycled card and updating it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ProductViewHolder).selectionCallback?.let {
            productListViewModel.linkState.removeOnPropertyChangedCallback(it)
        }
        holder.selectionCallback = null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: PromoCardBinding = PromoCardBinding.inflate(
            layoutInflater, parent, false
        )
        return ProductViewHolder(
            binding
        )
    }

    class ProductViewHolder(val viewBinding: PromoCardBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        var selectionCallback: LineUpSelectionListener? = null

        fun isSelectedProduct(linkData: LinkLayoutData, viewModel: ProductListViewModel): Boolean {
            // A card counts as selected only when both the tag and the image text title match the
            // current linkState value.
            return viewModel.linkState.getStateValue()?.tag == linkData.tag  && viewModel.linkState.getStateValue()?.imagePlusText?.title  == linkData.imagePlusText.title
        }
    }
}
