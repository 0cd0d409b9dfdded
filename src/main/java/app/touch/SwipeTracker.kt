package app.touch

import android.widget.AutoCompleteTextView

/**
 * Open/closed state of a drop-down field: an AutoCompleteTextView whose list a tap opens or
 * closes. A tap that comes within 300 ms of the list closing by itself (see [reset]) leaves it
 * closed, so the same tap does not close and reopen it.
 */
class SwipeTracker(val spinner: AutoCompleteTextView) {

    /** Whether the list counts as open. */
    var open = false

    /** Set when the list just closed or was toggled; a next tap within 300 ms then only clears it. */
    var recentTap = false

    /** When the list last closed or was toggled, in epoch milliseconds. */
    var lastTapTime = 0L

    /** Marks the list as open or closed. */
    @JvmName("updateOpen")
    fun setOpen(isOpen: Boolean) {
        open = isOpen
    }

    /** Opens the list when it is closed and closes it when it is open, unless a tap just did. */
    fun handleTap() {
        if (recentTap) {
            recentTap = false
            if (System.currentTimeMillis() - lastTapTime < 300) return
        }
        setOpen(!open)
        if (open) {
            spinner.requestFocus()
            spinner.showDropDown()
        } else {
            spinner.dismissDropDown()
        }
    }

    /** The list closed by itself: it counts as closed, and a tap right after does not reopen it. */
    fun reset() {
        recentTap = true
        lastTapTime = System.currentTimeMillis()
        setOpen(false)
    }
}
