/*
 * Turns key events from a View into one Enter callback: onKey checks for an Enter release, then
 * casts target by type and calls it, either by invoking the function or by calling the listener's
 * onEnter.
 */
package app.dialog2

import android.view.KeyEvent
import android.view.View
import input.KeyInputHandler

/**
 * Reacts to the release of the Enter key. With [type] 0 the [target] is a function,
 * otherwise it is a [KeyInputHandler.Listener].
 */
class KeyEnterListener(
    private val target: Any?,
    private val type: Int,
) : View.OnKeyListener {

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        return when (type) {
            0 -> {
                val onEnterKey = target as Function0<*>
                // The keycode test comes first, so event is only dereferenced for Enter. An Enter
                // key-down returns false and is not consumed; only the release returns true.
                val isEnterReleased = keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_UP
                if (isEnterReleased) {
                    onEnterKey.invoke()
                }
                isEnterReleased
            }
            else -> {
                val listener = target as KeyInputHandler.Listener
                val isEnterReleased = keyCode == KeyEvent.KEYCODE_ENTER && event!!.action == KeyEvent.ACTION_UP
                if (isEnterReleased) {
                    listener.onEnter()
                }
                isEnterReleased
            }
        }
    }
}
