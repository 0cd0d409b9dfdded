package app.product2

import android.view.View
import app.binding.RecyclerHeaderBinding
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

/**
 * The click listener of the colour chips of [row] (the one kind 12 of app.tasks3.MultiTaskCallback
 * stands for): the tapped chip is centred in the list and its colour selected.
 */
class ColorChipClickListener(private val row: ProductColorsRow, private val binding: RecyclerHeaderBinding) : OnItemClickListener {
    override fun onItemClick(item: Item<*>, view: View) {
        row.animated = true
        val position = binding.list.getChildAdapterPosition(view)
        // Example: a list 1000 wide and a view 200 wide give offset 400, putting the view's centre at 500.
        val posToScroll = (binding.list.width / 2) - (view.width / 2)
        row.layoutManager.scrollToPositionWithOffset(position, posToScroll)
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        (item as? ProductColorItem)?.colorItem?.let { row.colorSelectedListener.invoke(it) }
    }
}
