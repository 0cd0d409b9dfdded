/*
 * When run, expands the given layout; actions 0, 1 and any other value all lead to the same
 * setExpanded(true) call.
 */
package app.storelist

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandLayoutRunnable(private val layout : ExpandableLayout, val action: Int) : Runnable {


    override fun run() {
        when (action) {
             0 -> layout.setExpanded(true)
            1 -> layout.setExpanded(true)
            else -> layout.setExpanded(true)
        }
    }
}
