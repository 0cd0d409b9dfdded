/*
 * Binds each CategoryBannerData in the list it was built with to an ImageTileBinding tile. Each
 * tile gets the shared ProductListViewModel2 and its own banner, loads the banner image with
 * placeholder and error drawables, and sizes its indicator row by the number of banners.
 */
package app.productlist2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTileBinding
import app.binding2.loadFromCache
import app.common.setViewDimensionRatio
import app.search3.CategoryBannerData
import app.search3.ProductListViewModel2
import com.dorritor.my.catalogue.R

class BannerAdapter(val productListViewModel: ProductListViewModel2, val items: List<CategoryBannerData>) :
    RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    inner class BannerViewHolder(val binding: ImageTileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = items.size

    /**
     * IDs are the adapter position, so the third banner has ID 2; an ID names a banner only while
     * the list order stays as it is.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            val image = items[position]
            holder.binding.apply {
                itemModel = productListViewModel
                imageModel = image
                // The binding's position variable gets the banner count, not this row's index, so
                // with three banners every tile gets 3.
                this.position = items.size
                bannerImageview.loadFromCache(
                    image.bannerImageUrl,
                    placeholder = R.drawable.placeholder_white_rectangle,
                    error = R.drawable.ic_noimage_gray,
                    listener = ImageScaleTypeToggle(this)
                )
                // With two or more banners the indicator row gets a 3:0.2 dimension ratio; a
                // single banner gets 3:1.
                indicatorLayout.setViewDimensionRatio(if (items.size > 1) "h,3:0.2" else "h,3:1")
                // Applies the binding changes at once, so a recycled holder shows the new banner
                // before it is drawn.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ImageTileBinding = ImageTileBinding.inflate(inflater, parent, false)
        return BannerViewHolder(binding)
    }
}
