/*
 * Draws the header row of one filter section and mirrors that section's expanded state. bind keeps
 * the row's binding, shows the filter type and sends clicks to the view model's chatter. It then
 * sets the arrow icon and the title weight from the owning group. updateArrow and updateTypeface
 * read both the stored binding and the group, so they work only after setExpandableGroup and bind
 * have run.
 */
package app.filter.hint

import android.graphics.Typeface
import com.dorritor.my.catalogue.R
import com.xwray.groupie.ExpandableGroup
import com.xwray.groupie.ExpandableItem
import com.xwray.groupie.databinding.BindableItem
import app.binding.CardImageBinding
import app.model.review.FilterType
import app.product.viewmodel.IqChatEventViewModel

class FilterHeaderItem(val viewModel: IqChatEventViewModel, val filterType: FilterType) : BindableItem<CardImageBinding>(), ExpandableItem {

    /**
     * Kept from the latest bind so the update methods can redraw the row later; reading it before
     * any bind throws.
     */
    private lateinit var viewBinding: CardImageBinding
    lateinit var expandableGroup: ExpandableGroup
        private set

    override fun getLayout(): Int = R.layout.cell_style_hint_all_filter_header

    /**
     * Groupie's ExpandableGroup constructor calls this with itself, so the group is set before the
     * item is ever bound.
     */
    override fun setExpandableGroup(onToggleListener: ExpandableGroup) {
        expandableGroup = onToggleListener
    }

    override fun bind(viewBinding: CardImageBinding, position: Int) {
        this.viewBinding = viewBinding

        viewBinding.setReviewItem(filterType)
        // A click only reports this header's type; nothing here toggles the group.
        viewBinding.root.setOnClickListener { viewModel.chatter(filterType) }

        updateArrow()
        updateTypeface()
    }

    fun updateArrow() {
        if (expandableGroup.isExpanded) {
            viewBinding.iconView.setImageResource(R.drawable.ic_accordion_collapse_24)
        } else {
            viewBinding.iconView.setImageResource(R.drawable.ic_accordion_expand_24)
        }
    }

    fun updateTypeface() {
        if (expandableGroup.isExpanded) {
            viewBinding.titleText.typeface = Typeface.DEFAULT_BOLD
        } else {
            viewBinding.titleText.typeface = Typeface.DEFAULT
        }
    }
}
