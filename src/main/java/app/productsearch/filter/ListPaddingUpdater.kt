package app.productsearch.filter

import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R

class ListPaddingUpdater : Runnable, (Any) -> Unit {

  val fragment: FilterBottomSheet

  constructor(view: RecyclerView, fragment: FilterBottomSheet){
    this.fragment = fragment
  }

  /** For the padding updates the sheet's view model emits once the list is laid out. */
  constructor(fragment: FilterBottomSheet){
    this.fragment = fragment
  }

  override fun invoke(p1: Any) = run()

  /**
   * Header and footer heights are zero until they are measured, so this must run after layout. It
   * pads the list below the header plus m_spacing and above the footer.
   */
  override fun run() {
    val top = fragment.binding.header.height + this.fragment.resources.getDimensionPixelOffset(R.dimen.m_spacing)
    val bottom = fragment.binding.footer.height
    fragment.binding.contentView.setPadding(0, top, 0, bottom)
  }
}
