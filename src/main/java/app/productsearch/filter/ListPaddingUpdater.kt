package app.productsearch.filter

import androidx.recyclerview.widget.RecyclerView
import com.dorritor.my.catalogue.R

class ListPaddingUpdater : Runnable {

  val fragment: FilterBottomSheet

  constructor(view: RecyclerView, fragment: FilterBottomSheet){
    this.fragment = fragment
  }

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
