/*
 * Renders one colour choice as a swatch with a check tick, inside the colour section's grid.
 * Binding turns the item's hex value into a swatch colour. It tints the tick for contrast against
 * the swatch. A click animates the tick in or out and then tells the view model which colour was
 * chosen. The shared ObservableBoolean is handed to the layout as its item data.
 */
package app.productsearch.filter

import android.graphics.Color
import android.view.View
import app.binding.ActionItemBinding
import app.productlist.ProductAggregations2
import app.binding2.show
import androidx.databinding.ViewDataBinding
import androidx.databinding.ObservableBoolean
import com.xwray.groupie.databinding.GroupieViewHolder
import com.xwray.groupie.databinding.BindableItem
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat
import com.xwray.groupie.Item
import search.suggest.FilterViewModel2
import java.util.ArrayList
import java.util.Locale

class ColorFilterCell : BindableItem<ViewDataBinding> {

  val item: ProductAggregations2.Color2
  val isSelected: ObservableBoolean
  val viewModel: FilterViewModel2
  var selected: Boolean = false

  companion object {
    @JvmField
    val VIEW_TYPE = 0
  }

  constructor(item: ProductAggregations2.Color2,
              isSelected: ObservableBoolean,
              viewModel: FilterViewModel2) : super() {
    this.item = item
    this.isSelected = isSelected
    this.viewModel = viewModel
  }

  override fun getLayout(): Int {
    return R.layout.cell_filter_color_checkbox
  }

  /**
   * Groupie asks isSameAs to identify a cell by filter code, then asks this to decide whether a
   * rebind is needed, which happens whenever the whole colour differs.
   */
  override fun hasSameContentAs(other: Item<*>): Boolean {
    return other is ColorFilterCell && item == other.item
  }

  override fun isSameAs(other: Item<*>): Boolean {
    return other is ColorFilterCell && item.filterCode == other.item.filterCode
  }

  override fun bind(v: ViewDataBinding, position: Int) {
    val w2 = (v as ActionItemBinding)
    // This builds a display form with only the first letter in capitals. For example, "BLUE"
    // becomes "blue" and then "Blue". The empty check keeps first() from throwing.
    var name = item.filterCode.lowercase(Locale.ROOT)
    if(name.isNotEmpty()){
      name = "${name.first().toString().uppercase(Locale.ROOT)}${name.substring(1)}"
    }
    w2.actionListener = ProductAggregations2.Color2(
      name,
      item.textColorHex,
      item.backgroundColorHex,
      item.name,
      item.code
    )
    w2.itemData = isSelected
    // The double-bang throws at bind time if the colour has no background value, while an empty
    // string takes the transparent branch below.
    val backgroundColor = item.backgroundColorHex!!
    when {
      backgroundColor.isNotEmpty() -> {
        // A value without a leading hash gets one. For example, "F0A" becomes "#F0A", which has
        // length 4 and so expands to "#FF00AA" before Color.parseColor reads it.
        val colorCode = if (backgroundColor.startsWith("#")) {
          backgroundColor
        } else {
          "#$backgroundColor"
        }.run {
          // Expand the short #RGB form to #RRGGBB
          if(length == 4){
            val colorChars = this.removeRange(0, 1).toCharArray()
            val tripleChars = ArrayList<String>(colorChars.size)
            for(char in colorChars){
              val charS = char.toString()
              tripleChars += (charS + charS)
            }
            tripleChars.joinToString(separator = "", prefix = "#")
          } else this
        }
        w2.root.apply {
          w2.dividerView.setBackgroundColor(Color.parseColor(colorCode))
        }
      }
      else -> {
        w2.root.apply {
          w2.dividerView.setBackgroundColor(context.getColor(R.color.zxing_transparent))
        }
      }
    }
    // White swatches ("FFFFFF" or "FFF", with or without a hash, in any case) and empty ones get a
    // bordered drawable. It replaces the solid background set above, so the swatch stays visible
    // on a light sheet.
    if (backgroundColor.removePrefix("#").uppercase(Locale.ENGLISH) == "FFFFFF"
      || backgroundColor.removePrefix("#").uppercase(Locale.ENGLISH) == "FFF" || backgroundColor.isEmpty()) {
      w2.root.apply {
        w2.dividerView.background = ContextCompat.getDrawable(context, R.drawable.white_checkbox_border)
      }
    }
    // Colours named here are light enough to need a black tick. Any other filter code gets a white
    // tick.
    val colorNames = listOf(
      "WHITE", "GRAY", "PINK", "ORANGE", "BEIGE", "YELLOW", "OTHER"
    )
    w2.arrowIcon.setColorFilter(when (item.filterCode.uppercase(Locale.ROOT)) {
        in colorNames -> w2.root.context.getColor(R.color.primary_black)
        else -> w2.root.context.getColor(R.color.primary_white)
    }
    )
    w2.root.setOnClickListener {
      // The flag is set and cleared within the same click handler, so it only blocks re-entry
      // while this block runs.
      if (!selected) {
        selected = true
        val checkTick = w2.arrowIcon
        val cx = checkTick.width / 2
        val cy = checkTick.height / 2
        // The radius reaches the corners. For a 40x30 tick, cx = 20 and cy = 15, so it is 25.
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        // A visible tick shrinks from the full radius to zero and is hidden when the animation
        // ends. A hidden tick is shown first, then grows from zero.
        if (checkTick.visibility == View.VISIBLE) {
          val anim = android.view.ViewAnimationUtils.createCircularReveal(checkTick, cx, cy, finalRadius, 0f)
          anim.addListener(ViewHideOnAnimationEnd(checkTick))
          anim.start()
        } else {
          val anim = android.view.ViewAnimationUtils.createCircularReveal(checkTick, cx, cy, 0f, finalRadius)
          checkTick.show()
          anim.start()
        }
        viewModel.onColorSelected(item)
        selected = false
      }
    }
  }

  override fun createViewHolder(itemView: View): GroupieViewHolder<ViewDataBinding> {
    // A holder that cannot be recycled is never reused for another cell, so the click listener and
    // animation state stay with this cell.
    return super.createViewHolder(itemView).apply {
      this.setIsRecyclable(false)
    }
  }
}
