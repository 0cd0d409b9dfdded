/*
 * Builds a nested list from a CMS content block. bind makes a new adapter, picks the scroll
 * direction from the block's variant type and adds one child cell per image-plus-text entry.
 * Entries inside a group always take the block's type. A single entry may use its own variant
 * instead. createCell turns a variant type into a cell class and hands each cell the shared video
 * HTTP client. A model that is not CmsContentLayoutData binds nothing.
 */
package app.cms.cells

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import app.binding.ListRecyclerBinding2
import app.nodata.NoItemDataCell
import app.cms.layout.CmsContentLayoutData
import app.cms.layout.ImagePlusTextLayoutData
import app.cms.layout.ImagePlusTextLayoutGroup
import app.cms.layout.LayoutData
import app.search3.ProductListViewModel2
import com.xwray.groupie.databinding.BindableItem
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R
import okhttp3.OkHttpClient

class CmsContentGroupCell(
    context: Context,
    private val model: LayoutData,
    private val productListViewModel: ProductListViewModel2,
    private val videoOkHttpClient: OkHttpClient,
) : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_image_plus_text_collection_data

    /**
     * Every CmsContentGroupCell counts as the same item as any other, whatever its model.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is CmsContentGroupCell
    }

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as ListRecyclerBinding2
        // Because a fresh adapter is built on each bind, the children from an earlier bind are
        // dropped when the cell is rebound.
        val adapter = GroupAdapter<GroupieViewHolder>()
        val recyclerView = viewBinding.recyclerView
        when (val cmsContent = model) {
            is CmsContentLayoutData -> {
                val type = cmsContent.variantType
                // NAVIGATION_DETAILS and LINE_UP scroll horizontally. Every other type, null
                // included, gets the default vertical LinearLayoutManager.
                val layoutManager =
                    if (type == CmsContentVariantType.NAVIGATION_DETAILS
                        || type == CmsContentVariantType.LINE_UP)
                        LinearLayoutManager(
                            recyclerView.context, LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    else
                        LinearLayoutManager(recyclerView.context)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                // Nested scrolling is turned off, so this inner list takes no part in nested
                // scrolling with its parent.
                recyclerView.isNestedScrollingEnabled = false

                // A null children list adds nothing. The result of mapIndexed is discarded, and
                // only the cells it adds to the adapter matter.
                cmsContent.children?.mapIndexed { index, data ->
                    when (data) {
                        is ImagePlusTextLayoutGroup -> {
                            // Group items that are not ImagePlusTextLayoutData are skipped. The
                            // rest use the block's type.
                            data.items?.map { cmsContentData ->
                                if (cmsContentData is ImagePlusTextLayoutData) {
                                    if (index == 0)
                                        adapter.add(
                                            createCell(
                                                cmsContentData,
                                                type
                                            )
                                        )
                                    else
                                        adapter.add(createCell(cmsContentData, type))
                                }
                            }
                        }
                        is ImagePlusTextLayoutData -> {
                            // The entry's own variant wins in a HORIZONTAL_LARGE block, or when
                            // the entry is HORIZONTAL_SMALL or HORIZONTAL_EXTRA_SMALL. For
                            // example, a HORIZONTAL_SMALL entry in a LINE_UP block becomes a
                            // FeaturedItemListCell. An entry with a null variant in a
                            // HORIZONTAL_LARGE block becomes a NoItemDataCell.
                            if (type == CmsContentVariantType.HORIZONTAL_LARGE ||
                                (data.variant == CmsContentVariantType.HORIZONTAL_SMALL
                                        || data.variant == CmsContentVariantType.HORIZONTAL_EXTRA_SMALL)
                            ) {
                                adapter.add(createCell(data, data.variant))
                            } else {
                                adapter.add(createCell(data, type))
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Creates the cell matching the given variant type.
     */
    fun createCell(
        items: ImagePlusTextLayoutData,
        type: CmsContentVariantType?
    ): BindableItem<ViewDataBinding> {
        // HORIZONTAL_LARGE is the only type whose cell also receives the product list view model.
        // NAVIGATION_DETAILS and CAROUSEL_GRID share CategoryImagePlusTextCell. A null or unlisted
        // type falls through to NoItemDataCell.
        return when (type) {
            CmsContentVariantType.HORIZONTAL_LARGE ->
                ImagePlusTextHorizontalBottomSheetCell(
                    items,
                    productListViewModel,
                    videoOkHttpClient
                )
            CmsContentVariantType.HORIZONTAL_SMALL ->
                FeaturedItemListCell(items, videoOkHttpClient)
            CmsContentVariantType.HORIZONTAL_EXTRA_SMALL ->
                ListImageTextBottomSheetCell(items, videoOkHttpClient)
            CmsContentVariantType.NAVIGATION_DETAILS,
            CmsContentVariantType.CAROUSEL_GRID ->
                CategoryImagePlusTextCell(items, videoOkHttpClient)
            CmsContentVariantType.LINE_UP ->
                ImagePlusTextLineUpCell(items, videoOkHttpClient)
            CmsContentVariantType.CLASS_CATEGORY_ITEM ->
                VideoImageCell(items, videoOkHttpClient)
            else -> NoItemDataCell()
        }
    }
}
