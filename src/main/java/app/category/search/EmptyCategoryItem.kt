/*
 * A blank row used as the header and failure-status item; binding only casts to RootLayoutBinding.
 */
package app.category.search

import androidx.databinding.ViewDataBinding
import app.binding.RootLayoutBinding
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R

internal class EmptyCategoryItem : BindableItem<ViewDataBinding>() {
    override fun getLayout() = R.layout.cell_new_category_empty
    override fun bind(viewBinding: ViewDataBinding, position: Int) {
        viewBinding as RootLayoutBinding
    }
}
