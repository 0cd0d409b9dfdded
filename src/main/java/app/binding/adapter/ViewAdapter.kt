package app.binding.adapter

import android.view.View

/**
 * Binding helper: the view takes clicks only while it is enabled.
 */
object ViewAdapter {

    @JvmStatic
    fun setEnabledAndListener(view: View, listener: View.OnClickListener?, enabled: Boolean) {
        view.isEnabled = enabled
        view.setOnClickListener(if (enabled) listener else null)
    }
}
