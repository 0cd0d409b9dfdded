/*
 * A list row whose only job is vertical spacing. Binding sets marginView's height to the pixel
 * size of the given dimension resource, which defaults to lib_payment_m_spacing.
 */
package payment2

import android.view.View
import androidx.annotation.DimenRes
import cardform.LibPaymentCellCardListItemMarginBinding
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

/**
 * カードリストで使うためのマージンアイテム.
 *
 * @property spacingRes スペーシングのリソースID
 */
internal class CardMarginItem(@DimenRes private val spacingRes: Int = R.dimen.lib_payment_m_spacing) : BindableItem<LibPaymentCellCardListItemMarginBinding>() {

    override fun initializeViewBinding(view: View): LibPaymentCellCardListItemMarginBinding = LibPaymentCellCardListItemMarginBinding.bind(view)

    override fun getLayout(): Int = R.layout.lib_payment_cell_card_list_item_margin

    override fun bind(viewBinding: LibPaymentCellCardListItemMarginBinding, position: Int) {
        // getDimensionPixelOffset converts the dimension to a whole number of pixels.
        val spacing: Int = viewBinding.root.resources.getDimensionPixelOffset(spacingRes)
        viewBinding.marginView.layoutParams.apply {
            height = spacing
        }
    }
}
