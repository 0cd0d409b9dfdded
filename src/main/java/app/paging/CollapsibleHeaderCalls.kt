package app.paging

import android.view.View
import android.widget.LinearLayout
import app.binding.MainScreenBinding
import app.binding.TitledItemBinding

/*
 * The parts of fragment_search_contents that fold away while the result list scrolls down, under
 * the names the paging scroll listener reads: the store inventory header (the include in
 * binding_2, a TitledItemBinding) and the bar holding the filter and sort rows (binding_3).
 */
val MainScreenBinding.collapsibleHeader: TitledItemBinding
    get() = searchBar

val MainScreenBinding.collapsibleBar: LinearLayout
    get() = chipLayout

/** The whole content of the store inventory header. */
val TitledItemBinding.headerContent: View
    get() = root
