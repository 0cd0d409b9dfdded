/*
 * Binds one model height option to its layout. setState receives the option, setItem receives the
 * view model, and setChecked receives the selection flag computed by the list cell or observer
 * that built this cell.
 */
package app.filter.hint

import app.binding.ToggleSelectionBinding
import app.model.review.ModelHeightFilterOption
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem

class ModelHeightFilterCell(
    val item: ModelHeightFilterOption,
    val viewModel: RenleRiaViewModel,
    val selected: Boolean
) : BindableItem<ToggleSelectionBinding>() {
    override fun getLayout(): Int =
        R.layout.cell_style_hint_filter_model_height

    override fun bind(viewBinding: ToggleSelectionBinding, position: Int) {
        val binding = viewBinding
        binding.setState(item)
        binding.setItem(viewModel)
        binding.setChecked(selected)
    }
}
