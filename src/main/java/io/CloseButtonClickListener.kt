/*
 * When the close button is tapped, runs the close callback first and then dismisses the tooltip's
 * balloon.
 */
package io

import android.view.View

class CloseButtonClickListener(
    private val onCloseClick: () -> Unit,
    private val tooltip: IqSpeechBubbleTooltip
) : View.OnClickListener {

    override fun onClick(v: View) {
        onCloseClick()
        tooltip.balloon.dismiss()
    }
}
