package app.storelist

import net.cachapa.expandablelayout.ExpandableLayout

class ExpandLayoutRunnable(private val layout : ExpandableLayout, val action: Int) : Runnable {


    override fun run() {
        // Every branch makes the same call, so the value of action does not change the behaviour.
        when (action) {
             0 -> layout.collapse(true)
            1 -> layout.collapse(true)
            else -> layout.collapse(true)
        }
    }
}
