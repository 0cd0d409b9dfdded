package app.product2

import app.binding.SingleLabelBinding
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R
import gp.i_2
import hp.a_2

class ReturnPolicyItem(
    private val viewModel: ProductDetailViewModel2
) : a_2<SingleLabelBinding>() {
    override fun e(): Int = R.layout.cell_product_item_return_policy

    /**
     * Only the class is compared, so any other ReturnPolicyItem matches whatever view model it
     * holds.
     */
    override fun s(other: i_2<*>): Boolean {
        return other is ReturnPolicyItem
    }

    override fun w(
        viewBinding: SingleLabelBinding,
        position: Int
    ) {
        viewBinding.priceModel = viewModel
    }
}
