/*
 * Builds and shows a white speech-bubble tooltip on a floating action button. The companion
 * configures a fading, wrap-sized balloon with its arrow at the end that stays open when tapped on
 * or outside, and it keeps that arrow side as the placement. show fills in the content's text and
 * close button, sizes the text for that placement, then posts the balloon to appear below the
 * anchor.
 */
package io

import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.ArrowOrientation
import android.content.Context
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.binding2.dpToPxValue
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dorritor.my.catalogue.R
import androidx.core.content.ContextCompat
import kotlin.math.min
import kotlin.math.roundToInt

class IqSpeechBubbleTooltip(
    private val lifecycleOwner: LifecycleOwner,
    val balloon: Balloon,
    private val placement: ArrowOrientation
) {

    companion object TooltipBuilder {

        fun createTooltip(
            context: Context,
            lifecycleOwner: LifecycleOwner
        ): IqSpeechBubbleTooltip {

            // show chooses how to size the text by this value.
            val placement = ArrowOrientation.END
            val builder = Balloon.Builder(context).apply {
                setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                backgroundColor = ContextCompat.getColor(context, android.R.color.white)
                setBalloonAnimation(BalloonAnimation.FADE)
                setCornerRadius(15f)
                arrowColorMatchBalloon = true
                // Dips with system display metrics: 8 dp at
                // density 2.0 gives 16 px.
                elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
                // Taps on or outside the bubble leave it open; the close button's listener
                // dismisses it.
                dismissWhenTouchOutside = false
                dismissWhenClicked = false
                // Hands the owner to the library so the balloon follows its lifecycle.
                this.lifecycleOwner = lifecycleOwner
                layoutRes = R.layout.view_iq_description_tooltip_floating
                setArrowOrientation(placement)
                // Zero dips convert to zero pixels at any density.
                widthRatio = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, Resources.getSystem().displayMetrics)
                setMaxWidth(240)
                arrowPosition = 0.5f
                setArrowSize(16)
                // Rounded to whole pixels: 8 dp at density 2.75 gives 22 px.
                arrowAlignAnchorPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).roundToInt()
                autoDismissDuration = -1L
            }

            return IqSpeechBubbleTooltip(
                lifecycleOwner = lifecycleOwner,
                balloon = builder.build(),
                placement = placement
            )
        }
    }

    fun show(
        anchor: FloatingActionButton,
        iqSpeechBubbleText: String,
        onTextClick: () -> Unit,
        onCloseClick: () -> Unit,
    ) {
        val card = balloon.getContentView()

        val closeButton = card.findViewById<ImageView?>(R.id.close_button)
        // Both lookups allow null, so a layout without the close button or the text view just
        // skips that setup.
        closeButton?.setOnClickListener(
            CloseButtonClickListener(
                onCloseClick = onCloseClick,
                tooltip = this
            )
        )
        val tooltipText = card.findViewById<TextView?>(R.id.text)
        tooltipText?.run {
            text = iqSpeechBubbleText
            setOnClickListener { onTextClick() }

            // Example: text measuring 200 px, with padding of 32 px and icon room of 88 px, gives
            // 320 px; toInt drops any fraction.
            val textWidth = paint.measureText(iqSpeechBubbleText)
            val textPadding = 16.dpToPxValue
            val closeIcon = 44.dpToPxValue
            val modifiedTextWidth = (textWidth + textPadding + closeIcon).toInt()
            // For bottom placement, the minimum width is the measured total, capped at the 320
            // value.
            if (placement == ArrowOrientation.BOTTOM) {
                val constraintLayoutWidthWithoutFAB = 320.dpToPxValue
                val measuredTextWidthWithoutFab =
                    (paint.measureText(iqSpeechBubbleText) + textPadding + closeIcon).toInt()

                minWidth =
                    min(measuredTextWidthWithoutFab, constraintLayoutWidthWithoutFAB.toInt())
            }
            if (placement == ArrowOrientation.END) {
                // For end placement, the right padding reserves room for the close icon, and the
                // width fits the text plus both gaps exactly.
                setPadding(textPadding.toInt(), 0, closeIcon.toInt(), 0)
                width = modifiedTextWidth
            }
        }
        // Android treats the negative delay as zero, so the balloon shows on a later main-looper
        // pass, after the text changes above.
        Handler(Looper.getMainLooper()).postDelayed({
            balloon.showAlignBottom(anchor)
        }, -1)
    }
}
