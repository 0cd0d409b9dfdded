package app.binding.adapter

import android.view.View
import app.binding2.setStartMargin as applyStartMargin

/**
 * Binding helpers for view attributes the layouts set: start margin, and clicks taken only while enabled.
 */
object ViewAttributeAdapter {

    @JvmStatic
    fun setStartMargin(view: View, margin: Float) = view.applyStartMargin(margin)

    @JvmStatic
    fun setEnabledClickListener(view: View, listener: View.OnClickListener?, enabled: Boolean) =
        ViewAdapter.setEnabledAndListener(view, listener, enabled)
}
