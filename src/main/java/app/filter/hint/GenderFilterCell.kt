/*
 * Binds one gender option to its layout along with the view model and a label. The title is
 * uppercased with Locale.ROOT for every gender except ALL, which keeps the casing from its
 * resource.
 */
package app.filter.hint

import app.binding.ModelBinding3
import app.model.review.Gender
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import java.util.Locale

class GenderFilterCell(
    val item: Gender,
    val viewModel: RenleRiaViewModel,
    val selected: Boolean
) : BindableItem<ModelBinding3>() {
    override fun getLayout(): Int =
        R.layout.cell_style_hint_filter_gender

    override fun bind(viewBinding: ModelBinding3, position: Int) {
        val binding = viewBinding
        binding.setOption(viewModel)
        binding.setDetail(item)
        val title = viewBinding.root.context.run {
            val string = getString(item.titleResId)
            if (item == Gender.ALL) string else string.uppercase(Locale.ROOT)
        }
        binding.label = title
        // The binding's enabled variable receives the selection flag.
        binding.setEnabled(selected)
    }
}
