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
}
