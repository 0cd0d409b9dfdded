package onboarding2

import android.graphics.Typeface
import app.binding.CellNewOnboardingGenderItemBinding
import app.category.OnboardingGenderModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import onboarding.OnboardingViewModel

class GenderOptionItem(
    private val item: OnboardingGenderModel,
    private val viewModel: OnboardingViewModel
) : BindableItem<CellNewOnboardingGenderItemBinding>() {
    override fun e(): Int = R.layout.cell_new_onboarding_gender_item

    /**
     * Two items match only when their models are equal. r applies the same test.
     */
    override fun s(other: Item<*>): Boolean {
        return other is GenderOptionItem && other.item == item
    }

    override fun r(other: Item<*>) = s(other)

    override fun w(viewBinding: CellNewOnboardingGenderItemBinding, position: Int) {
        viewBinding.run {
            sectionModel = viewModel
            itemModel = item
            // Both branches set the typeface, because a recycled view may still carry the bold
            // style from another row.
            if (item.isSelected) {
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                textView.setTypeface(null, Typeface.NORMAL)
            }
            H()
        }
    }
}
