package onboarding2

import android.graphics.Typeface
import android.view.View
import app.binding.TextOptionBinding
import app.category.OnboardingCategoryModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import ip.a_2
import onboarding.OnboardingViewModel

class OnboardingCategoryItem(val viewModel: OnboardingViewModel, val item: OnboardingCategoryModel) : a_2<TextOptionBinding>() {

    override fun e(): Int {
        return R.layout.cell_new_onboarding_category_item
    }

    override fun s(other: Item): Boolean {
        // True for any OnboardingCategoryItem, whatever model it holds.
        return other is OnboardingCategoryItem
    }

    override fun w(viewBinding: TextOptionBinding, position: Int) {
        viewBinding.setItem(item)
        // Both branches set the typeface, so a view bound earlier to a selected item does not stay
        // bold.
        viewBinding.titleView.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        viewBinding.setViewModel(viewModel)
    }

    override fun x(view: View): TextOptionBinding {
        return TextOptionBinding.bind(view)
    }
}
