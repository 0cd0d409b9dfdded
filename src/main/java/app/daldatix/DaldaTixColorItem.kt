/*
 * Shows one colour choice of a product picker as a list cell. bind loads the colour's image into
 * the icon and hands the colour and the shared filter view model to the binding. A tap stores the
 * colour in that view model's selectedColor, which every colour cell bound to the same view model
 * reads.
 */
package app.daldatix

import android.view.View
import com.dorritor.my.catalogue.R
import app.binding.CheckBoxBinding3
import app.binding2.ProductImageType as ImageSize
import app.binding2.loadImage
import app.model.selection.StoreFilterViewModel2
import app.product6.ProductColor2

class DaldaTixColorItem(val imageUrl: String,
                         val color: ProductColor2,
                         val daldaTixViewModel: StoreFilterViewModel2) : com.xwray.groupie.databinding.BindableItem<CheckBoxBinding3>() {
    override fun getLayout(): Int {
        return R.layout.cell_store_change_sku_color
    }

    /**
     * Identity needs the colours to be fully equal, while hasSameContentAs compares codes only. So
     * an equal colour with the same code counts as unchanged and its cell is not redrawn.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixColorItem && color == other.color
    }

    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean {
        return other is DaldaTixColorItem && color.code == other.color.code
    }

    override fun bind(b: CheckBoxBinding3, position: Int) {
        with(b) {
            icon.loadImage(url = imageUrl,
                    requestOptions = null,
                    size = ImageSize.CHANGE_SKU_CHIP,
                    errorDrawable = R.drawable.placeholder_grey_rectangle)

            setOption(color)
            setStatus(daldaTixViewModel)

            // A tap selects this item's colour.
            val clickListener = View.OnClickListener { daldaTixViewModel.selectedColor.set(color) }
            root.setOnClickListener(clickListener)

            b.executePendingBindings()
        }
    }

    companion object {
        const val viewType = 0
    }
}
