/*
 * Builds a Balloon tooltip for one TooltipType. create inflates FrameTextBinding with that type's
 * string, then sets up a size-12 arrow aligned to the anchor, square corners, the type's max
 * width, a dark background at 0.9 alpha and an overshoot animation. Touches outside or on the
 * balloon do not dismiss it; it closes on its own after six seconds and is tied to the given
 * lifecycle owner.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import app.binding.FrameTextBinding
import com.dorritor.my.catalogue.R

class HomeTooltipCreator(private val toolTipType: TooltipType) : Balloon.Factory() {

    /**
     * Replaced on every create call, so it refers only to the latest tooltip's layout.
     */
    private lateinit var binding: FrameTextBinding

    override fun create(context: Context, lifecycle: LifecycleOwner?): Balloon {
        binding = FrameTextBinding.inflate(LayoutInflater.from(context)).apply {
            textView.text = context.getString(toolTipType.text)
        }

        return Balloon.Builder(context).run {
            setLayout(binding)

            setArrowSize(12)
            setCornerRadius(0f)
            // For example, NAVIGATION passes 120 here, while HOME and WISHLIST pass 110.
            setMaxWidth(toolTipType.maxWidth)

            backgroundColor = ContextCompat.getColor(context, R.color.tooltip_black_bg)
            arrowPosition = 0.5f
            alpha = 0.9f
            setBalloonAnimation(BalloonAnimation.OVERSHOOT)
            setLifecycleOwner(lifecycle)
            dismissWhenTouchOutside = false
            dismissWhenClicked = false
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setArrowOrientationRules(ArrowOrientationRules.ALIGN_ANCHOR)

            autoDismissDuration = 6000L

            build()
        }
    }

    /**
     * text is a string resource id. maxWidth is the value passed to setMaxWidth in create.
     */
    enum class TooltipType(@StringRes val text: Int, val gaLabel: String, val maxWidth: Int) {
        HOME(R.string.text_home, "home", 110),
        NAVIGATION(R.string.text_app_home_navigation_description, "navigation", 120),
        MEMBERSHIP(R.string.text_app_home_membership_description, "membership", 115),
        WISHLIST(R.string.text_wishlist, "wishlist", 110)
    }
}
