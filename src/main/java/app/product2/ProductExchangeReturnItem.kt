/*
 * List cell that binds the product detail view model into a header layout and shows fixed exchange
 * and return text. The text's last sentence is a link. Tapping it makes ReturnPolicyClickableSpan
 * read this cell's context, navigator and site config to open the return policy page.
 */
package app.product2

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.databinding.ViewDataBinding
import app.adapter.AdapterItem
import app.binding.ItemHeaderBinding
import app.config.SiteConfig
import app.item.ViewBindingItem
import navigation.Navigator
import app.product5.ProductDetailViewModel2
import com.dorritor.my.catalogue.R

class ProductExchangeReturnItem(
    val context: Context,
    private val viewModel: ProductDetailViewModel2,
    val navigator: Navigator,
    val featureFlagsConfiguration: SiteConfig
) : ViewBindingItem() {

    override fun getLayoutId() = R.layout.cell_product_item_exchange_return

    /**
     * Content counts as unchanged while backInStockState is equal, so the adapter rebinds this
     * cell only when that state differs.
     */
    override fun isSameContent(other: AdapterItem) = other is ProductExchangeReturnItem && other.viewModel.backInStockState == viewModel.backInStockState

    /**
     * Every ProductExchangeReturnItem counts as the same item, so a list holds at most one logical
     * instance.
     */
    override fun isSameItem(other: AdapterItem) = other is ProductExchangeReturnItem

    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        val binding = (viewBinding as ItemHeaderBinding)
        binding.item = viewModel

        val rawText = "Procedures vary depending on the place of purchase and payment method. Click here for more details."
        val spannableString = SpannableString(rawText)
        val clickableText = "Click here for more details."
        // clickableText must appear inside rawText. The span runs from its first occurrence to its
        // end, which here is the trailing sentence.
        val start = rawText.indexOf(clickableText)
        val end = start + clickableText.length
        spannableString.setSpan(ReturnPolicyClickableSpan(this), start, end, 0)

        binding.valueView.apply {
            text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
