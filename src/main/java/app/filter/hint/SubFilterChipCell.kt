/*
 * The cell sets filterType and viewModel on the binding, subscribes to committedState so the label
 * follows later changes, and applies the current value straight away. The subscription goes into
 * disposables, which unbind clears. Each bind helper chooses the selected or unselected background
 * and the matching label. Filter types other than the four handled leave the chip's background and
 * text as they are.
 */
package app.filter.hint

import androidx.core.content.ContextCompat
import app.binding.BadgeItemBinding
import app.model.review.FilterState
import app.model.review.FilterType
import app.model.review.Gender
import app.product.viewmodel.FilterEventHandler
import app.product.viewmodel.RenleRiaViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.GroupieViewHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * Text-chip cell for the GENDER / HEIGHT / COLOR / SIZE sub-filters.
 *
 * When the corresponding value is set in committedState the chip shows the
 * selected value on bg_filter_item_selected; otherwise it shows the
 * filter-type title on bg_filter_item.
 */
class SubFilterChipCell(
    private val filterType: FilterType,
    private val viewModel: FilterEventHandler,
    private val filterViewModel: RenleRiaViewModel,
) : BindableItem<BadgeItemBinding>() {

    /**
     * Holds the committedState subscription made in bind; clearing it in unbind stops updates to
     * this view once the item is unbound.
     */
    private val disposables = CompositeDisposable()

    override fun getLayout() = R.layout.cell_style_hint_subfilter_chip

    override fun unbind(viewHolder: GroupieViewHolder<BadgeItemBinding>) {
        super.unbind(viewHolder)
        disposables.clear()
    }

    override fun bind(viewBinding: BadgeItemBinding, position: Int) {
        // Passes filterType and viewModel to the layout's data-binding variables.
        viewBinding.filterType = filterType
        viewBinding.viewModel = viewModel

        // Re-binds the label whenever committedState emits.
        filterViewModel.committedState.subscribeBy(onNext = { filterState ->
            when (filterType) {
                FilterType.GENDER -> bindGender(viewBinding, filterState)
                FilterType.HEIGHT -> bindHeight(viewBinding, filterState)
                FilterType.COLOR  -> bindColor(viewBinding, filterState)
                FilterType.SIZE   -> bindSize(viewBinding, filterState)
                else              -> Unit
            }
        }).addTo(disposables)
        // A null value means no state has been committed yet, so the chip is left as bound until
        // the first emission.
        val initial = filterViewModel.committedState.value
        if (initial != null) {
            when (filterType) {
                FilterType.GENDER -> bindGender(viewBinding, initial)
                FilterType.HEIGHT -> bindHeight(viewBinding, initial)
                FilterType.COLOR  -> bindColor(viewBinding, initial)
                FilterType.SIZE   -> bindSize(viewBinding, initial)
                else              -> Unit
            }
        }
    }

    /**
     * The drawable is resolved through the view's own context.
     */
    private fun setChipBackground(binding: BadgeItemBinding, isSelected: Boolean) {
        binding.textView.background = ContextCompat.getDrawable(
            binding.root.context,
            if (isSelected) R.drawable.bg_filter_item_selected else R.drawable.bg_filter_item,
        )
    }

    /**
     * Gender.ALL counts as no selection; any other gender shows its own title resource.
     */
    private fun bindGender(binding: BadgeItemBinding, filterState: FilterState) {
        val isSet = filterState.selectedOptions.gender != Gender.ALL
        setChipBackground(binding, isSet)
        binding.textView.setText(
            if (isSet) filterState.selectedOptions.gender.titleResId
            else FilterType.GENDER.titleResId
        )
    }

    private fun bindHeight(binding: BadgeItemBinding, filterState: FilterState) {
        // A height that is not unspecified counts as selected and supplies its own title resource.
        val isSet = !filterState.selectedOptions.modelHeight.isUnspecified
        setChipBackground(binding, isSet)
        if (isSet) {
            binding.textView.setText(filterState.selectedOptions.modelHeight.titleResId)
        } else {
            binding.textView.setText(FilterType.HEIGHT.titleResId)
        }
    }

    private fun bindColor(binding: BadgeItemBinding, filterState: FilterState) {
        // Selection means a non-empty colors list. For example, colors Burgundy and Navy give
        // "Burgundy…", a single Aquamarine-Blue gives "Aquamarine…", and a single Red stays "Red".
        val isSet = filterState.selectedOptions.colors.isNotEmpty()
        setChipBackground(binding, isSet)
        if (isSet) {
            // At most 10 characters of the first color; an ellipsis marks truncation or more colors.
            binding.textView.text = filterState.selectedOptions.colors[0].name.take(10)
                .let { if (filterState.selectedOptions.colors.size > 1 ||
                        filterState.selectedOptions.colors[0].name.length > 10) "$it…" else it }
        } else {
            binding.textView.setText(FilterType.COLOR.titleResId)
        }
    }

    private fun bindSize(binding: BadgeItemBinding, filterState: FilterState) {
        val isSet = filterState.selectedOptions.clothesSizes.isNotEmpty()
        setChipBackground(binding, isSet)
        if (isSet) {
            val first = filterState.selectedOptions.clothesSizes[0]
            val label = first.name
            // Unlike colors, the first size name is never shortened, and the ellipsis only signals
            // more than one size: sizes M and L show "M…".
            binding.textView.text =
                if (filterState.selectedOptions.clothesSizes.size > 1) label + "…" else label
        } else {
            binding.textView.setText(FilterType.SIZE.titleResId)
        }
    }
}
