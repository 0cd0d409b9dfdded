/*
 * When run, expands the given layout; every action value takes the same setExpanded(true) call.
 */
package app.storelist

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandLayoutOnceRunnable(private val layout : ExpandableLayout, private val action: Int) : Runnable {


    override fun run() {
        when (action) {
             0 -> layout.setExpanded(true)
            else -> layout.setExpanded(true)
        }
    }
}
