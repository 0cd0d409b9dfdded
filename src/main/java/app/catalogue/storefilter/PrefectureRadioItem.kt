/*
 * A radio row for one StoreArea in the prefecture group, bound to the shared filter view model.
 */
package app.catalogue.storefilter

import com.dorritor.my.catalogue.R
import app.catalogue.StoreArea
import app.binding.RadioImageBinding
import app.home2.ClickHandler
import app.model.selection.StoreFilterViewModel3

class PrefectureRadioItem(
    val filterViewModel: StoreFilterViewModel3,
    val item: StoreArea
) : com.xwray.groupie.databinding.BindableItem<RadioImageBinding>() {

    override fun getLayout(): Int = R.layout.cell_store_list_filter_store_prefecture_radio

    /**
     * Rows match by area code, and a row of another type returns false at once.
     */
    override fun hasSameContentAs(other: com.xwray.groupie.Item<*>): Boolean =
        (other as? PrefectureRadioItem ?: return false).item.areaCode == item.areaCode

    override fun bind(viewBinding: RadioImageBinding, position: Int) {
        with(viewBinding) {
            // The binding's names are crossed: item receives the view model and category receives
            // the area.
            item = filterViewModel
            category = this@PrefectureRadioItem.item
            // selected comes from the area alone, true only for NONE, not from the view model's
            // current choice.
            selected = this@PrefectureRadioItem.item == StoreArea.NONE
            // Click handling goes to ClickHandler with the binding and this row.
            root.setOnClickListener(ClickHandler(2, this, this@PrefectureRadioItem))
            executePendingBindings()
        }
    }
}
