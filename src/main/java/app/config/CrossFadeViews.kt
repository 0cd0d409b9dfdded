package app.config

import android.view.View

/**
 * Cross-fades from this view to appearedView, as ViewLayoutUtils.crossFadeViews does.
 */
fun View.crossFadeViews(appearedView: View) = ViewLayoutUtils.crossFadeViews(this, appearedView)
