/*
 * A view-binding row for a CMS button that binds the ButtonLayoutData, the list view model and the
 * data's destination into the button layout. The button's width follows the data's isSmall flag.
 * Both identity and content compare the data alone.
 */
package app.cms.cells

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.xwray.groupie.Item
import app.adapter.viewbinding.ViewBindingItemBase
import app.binding.SelectableItemBinding3
import app.cms.layout.ButtonLayoutData
import app.search3.BaseProductListViewModel
import app.search3.ProductListViewModel
import androidx.viewbinding.ViewBinding
import com.dorritor.my.catalogue.R

class ButtonErViewCell(
    val data: ButtonLayoutData,
    productListViewModel: ProductListViewModel
) : ViewBindingItemBase() {

    /**
     * The constructor takes the concrete ProductListViewModel but stores it under the base type
     * that the binding's header variable uses.
     */
    val productListViewModel: BaseProductListViewModel = productListViewModel

    override fun getLayout(): Int {
        return R.layout.layout_button_er_view
    }

    override fun isSameAs(other: Item<*>): Boolean {
        return hasSameContentAs(other)
    }

    override fun hasSameContentAs(other: Item<*>): Boolean {
        return super.hasSameContentAs(other) && other is ButtonErViewCell && data == other.data
    }

    override fun bindView(viewBinding: ViewBinding, position: Int) {
        val binding = viewBinding as SelectableItemBinding3
        // isSmall is compared with false, so a null value acts like true: only an explicit false
        // stretches the button to full width, otherwise it wraps its content, and the height
        // always wraps.
        val layoutParams = FrameLayout.LayoutParams(
            if (data.isSmall == false) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.buttonContainer.layoutParams = layoutParams
        binding.label.layoutParams = layoutParams
        binding.item = data
        binding.header = productListViewModel
        binding.detail = data.destination
        binding.selected = false
    }

    /**
     * The view must inflate to SelectableItemBinding3, because bindView casts to that type.
     */
    override fun createViewBinding(view: View): ViewBinding {
        return SelectableItemBinding3.bind(view)
    }
}
