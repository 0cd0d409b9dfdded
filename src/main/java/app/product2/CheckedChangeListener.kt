/*
 * Reacts to the favourite check box of a recommendation row: for a premium member any change is
 * undone by unchecking it, and otherwise nothing happens.
 */
package app.product2

import android.widget.CompoundButton
import app.binding.ProductSummaryBinding3

class CheckedChangeListener(
  val owner: RecommendationItem,
  val binding: ProductSummaryBinding3
) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
    if (owner.viewModel.isPremiumMember()) {
      binding.favoriteCheckBox.isChecked = false
      return
    }
  }
}
