/*
 * A Groupie list row that shows one onboarding category through a data-bound text option, bolds
 * its title when the category is selected, and hands the row the shared view model.
 */
package onboarding2

import android.graphics.Typeface
import android.view.View
import app.binding.TextOptionBinding
import app.category.OnboardingCategoryModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import onboarding.OnboardingViewModel

class OnboardingCategoryItem(val viewModel: OnboardingViewModel, val item: OnboardingCategoryModel) : BindableItem<TextOptionBinding>() {

    override fun getLayout(): Int {
        return R.layout.cell_new_onboarding_category_item
    }

    /**
     * Every other instance of this class counts as the same item when Groupie diffs the list,
     * whichever category it holds.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        return other is OnboardingCategoryItem
    }

    override fun bind(viewBinding: TextOptionBinding, position: Int) {
        viewBinding.setItem(item)
        // The typeface is set on every bind, so a reused row goes back to regular weight when its
        // new category is unselected.
        viewBinding.titleView.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        viewBinding.setViewModel(viewModel)
    }

    override fun initializeViewBinding(view: View): TextOptionBinding {
        return TextOptionBinding.bind(view)
    }
}
