/*
 * Renders one color swatch in a filter grid. bind fills the data-binding variables, paints the
 * swatch from the option's hex code, picks a badge tint and sends taps to the view model's
 * applyColorFilter. The list cell rebuilds these cells on every filter state change instead of
 * updating them in place, and their view holders are marked non-recyclable.
 */
package app.filter.hint

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.ProductImageBinding4
import app.model.review.ColorFilterOption
import app.model.review.FilterColor
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder

class ColorFilterCell(
    val item: ColorFilterOption,
    val viewModel: RenleRiaViewModel,
    val selected: Boolean
) : BindableItem<ProductImageBinding4>() {
    override fun getLayout(): Int =
        R.layout.cell_style_hint_filter_color

    override fun bind(viewBinding: ProductImageBinding4, position: Int) {
        val binding = viewBinding

        binding.item = item
        binding.setViewModel(viewModel)
        binding.selected = selected

        // Color.parseColor throws IllegalArgumentException if hex is not a parseable color string,
        // so every FilterColor used here needs a valid code.
        val color = Color.parseColor(item.filterCode.hex)
        binding.image.run {
            setBackgroundColor(color)
        }

        if (item.filterCode == FilterColor.WHITE) {
            // Replacing the background discards the color set just above, so a white swatch shows
            // the bordered drawable instead of a plain fill.
            binding.image.background = ContextCompat.getDrawable(binding.root.context, R.drawable.white_checkbox_border)
        }

        binding.root.run {
            val darkColor =
                listOf(
                    FilterColor.WHITE,
                    FilterColor.GRAY,
                    FilterColor.PINK,
                    FilterColor.ORANGE,
                    FilterColor.BEIGE,
                    FilterColor.YELLOW
                )

            // Listed colors get the black badge tint and all other colors get white; for example,
            // YELLOW yields primary_black and a color outside the list yields primary_white.
            val isDarkColor = darkColor.contains(item.filterCode)
            val tint = if (isDarkColor) context.getColor(R.color.primary_black) else context.getColor(R.color.primary_white)
            binding.badge.setColorFilter(tint)
            setOnClickListener {
                viewModel.applyColorFilter(item)
            }
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<ProductImageBinding4> {
        return super.createViewHolder(itemView).apply {
            setIsRecyclable(false)
        }
    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
