package app.productsearch.filter

import net.cachapa.expandablelayout.ExpandableLayout

// action 0 expands the layout, any other action collapses it
class ExpandableLayoutRunnable(val layout: ExpandableLayout, val action: Int) : Runnable
{
    override fun run()
    {
        // Expansion animates; every action other than 0 collapses.
        when (action)
        {
            0 -> layout.expand(true)
            // Behaves the same as the default branch.
            1 -> layout.setExpanded(false)
            else -> layout.setExpanded(false)
        }
    }
}
