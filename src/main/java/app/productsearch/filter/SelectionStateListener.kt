/*
 * Forwards each change of an observable boolean to the owner's setControlsEnabled, so the owning
 * taxonomy item's controls are enabled exactly while the value is true.
 */
package app.productsearch.filter

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean

class SelectionStateListener constructor(holder: ObservableBoolean, val owner: TaxonomyFilterItem)
  : Observable.OnPropertyChangedCallback() {

  val holder: Observable = holder

  override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    if(sender is ObservableBoolean){
      owner.setControlsEnabled(sender.get())
    } else {
      // A sender that is not an ObservableBoolean throws, because no enabled state can be read
      // from it.
      throw IllegalStateException("onPropertyChanged called with sender: ${sender.javaClass.simpleName} " +
          "which is not holder of listener: $holder")
    }
  }
}
