/*
 * Grid cell that binds one fashion taste model, its section title and the shared onboarding view
 * model into the layout variables of ImageTextBinding2.
 */
package onboarding2

import android.view.View
import app.category.OnboardingFashionTasteModel
import app.binding.ImageTextBinding2
import onboarding.OnboardingViewModel
import com.dorritor.my.catalogue.R
import com.xwray.groupie.viewbinding.BindableItem

class FashionTasteItem(
    val gender: String,
    val item: OnboardingFashionTasteModel,
    val viewModel: OnboardingViewModel
) : BindableItem<ImageTextBinding2>() {

    override fun getLayout() = R.layout.cell_new_onboarding_fashion_taste_item

    override fun bind(viewBinding: ImageTextBinding2, position: Int) {
        viewBinding.banner = item
        // The title variable gets the gender string passed down from the header's section title,
        // not a field of the model.
        viewBinding.title = gender
        viewBinding.icon = viewModel
    }

    override fun initializeViewBinding(view: View): ImageTextBinding2 {
        return ImageTextBinding2.bind(view)
    }
}
