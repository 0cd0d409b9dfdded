package app.catalogue.cells

import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import store.StoreViewModel

class ListState(
    val showDialerAction: Boolean,
    val showMapAction: Boolean
) {
    /**
     * Must be assigned before the binding reads it; viewModel stays null until set.
     */
    lateinit var adapter: GroupAdapter<GroupieViewHolder>
    var viewModel: StoreViewModel? = null

    /** The store view model the detail cells act on; the fragment sets it before the list is bound. */
    val vm: StoreViewModel
        get() = checkNotNull(viewModel)

    /** Whether the opening hours table starts at today's row. */
    val highlightToday: Boolean
        get() = showDialerAction

    /** Whether the access rows (train, bus, car, parking) are shown. */
    val showAccessInfo: Boolean
        get() = showMapAction
}
