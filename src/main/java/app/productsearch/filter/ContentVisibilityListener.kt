/*
 * Keeps the owner's second layout in step with a boolean. It shows the layout when the value is
 * true and removes it from layout (GONE) when it is false.
 */
package app.productsearch.filter

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class ContentVisibilityListener constructor(holder: ObservableBoolean, val owner: TaxonomyFilterItem)
  : Observable.OnPropertyChangedCallback() {

  val holder: Observable = holder

  override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    if (sender is ObservableBoolean) {
      owner.contentBinding.secondLayout.visibility = if (sender.get()) View.VISIBLE else View.GONE
    } else {
      // A sender of any other observable type is rejected, since only a boolean can drive
      // visibility.
      throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
          "which is not holder of listener: $holder")
    }
  }
}
