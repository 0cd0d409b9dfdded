package app.animation

import android.view.View
import app.config.ViewLayoutUtils

/** Fades this view out and [appearedView] in, as [ViewLayoutUtils.crossFadeViews]. */
fun View.crossFadeInto(appearedView: View) = ViewLayoutUtils.crossFadeViews(this, appearedView)
