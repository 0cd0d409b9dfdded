package app.paging

import android.view.View
import app.binding.MainScreenBinding
import app.binding.TitledItemBinding

/*
 * The parts of fragment_search_contents that fold away while the result list scrolls down, under
 * the names the paging scroll listener reads: the store inventory header (the include in
 * binding_2, a TitledItemBinding) and the filter bar (the filter include in binding_3, whose
 * result list stays shown).
 */
val MainScreenBinding.collapsibleHeader: TitledItemBinding
    get() = searchBar

val MainScreenBinding.collapsibleBar: View
    get() = navBar.container

/** The whole content of the store inventory header. */
val TitledItemBinding.headerContent: View
    get() = root
