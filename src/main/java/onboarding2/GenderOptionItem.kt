/*
 * Renders one gender choice as a data-bound row. It gives the binding the choice and the shared
 * view model, and bolds the text of a selected choice.
 */
package onboarding2

import android.graphics.Typeface
import app.binding.TextBinding2 as CellNewOnboardingGenderItemBinding
import app.category.OnboardingGenderModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.Item
import com.xwray.groupie.databinding.BindableItem
import onboarding.OnboardingViewModel

class GenderOptionItem(
    private val item: OnboardingGenderModel,
    private val viewModel: OnboardingViewModel
) : BindableItem<CellNewOnboardingGenderItemBinding>() {
    override fun getLayout(): Int = R.layout.cell_new_onboarding_gender_item

    override fun isSameAs(other: Item<*>): Boolean {
        // Identity and content both rest on the model's equality, so Groupie's diff rebinds a row
        // only when that equality result changes.
        return other is GenderOptionItem && other.item == item
    }

    override fun hasSameContentAs(other: Item<*>) = isSameAs(other)

    override fun bind(viewBinding: CellNewOnboardingGenderItemBinding, position: Int) {
        viewBinding.run {
            setSectionModel(viewModel)
            setItemModel(item)
            // Both branches set the typeface because recycled views keep the style of the row they
            // showed before.
            if (item.isSelected) {
                textView.setTypeface(null, Typeface.BOLD)
            } else {
                textView.setTypeface(null, Typeface.NORMAL)
            }
            executePendingBindings()
        }
    }
}
