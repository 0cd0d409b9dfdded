package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Review stars with a text beside them (the average or the review count). The bindings set both
 * through the static setters below.
 */
class RatingView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val ratingBar = AppCompatRatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
        numStars = 5
        stepSize = 0.1f
        setIsIndicator(true)
    }

    private val ratingText = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(ratingBar)
        addView(ratingText)
    }

    companion object {
        /**
         * Shows [rating] stars out of five, in tenths.
         */
        @JvmStatic
        fun setRating(view: RatingView, rating: Float) {
            view.ratingBar.rating = rating
        }

        @JvmStatic
        fun bindRating(view: RatingView, rating: Float) = setRating(view, rating)

        /**
         * Sets the text beside the stars; null or empty hides it.
         */
        @JvmStatic
        fun setRatingText(view: RatingView, text: String?) {
            view.ratingText.text = text
            view.ratingText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        }

        @JvmStatic
        fun setReviewCount(view: RatingView, text: String?) = setRatingText(view, text)

        @JvmStatic
        fun setReviewCountText(view: RatingView, text: String?) = setRatingText(view, text)

        @JvmStatic
        fun bindReviewCount(view: RatingView, text: String?) = setRatingText(view, text)

        @JvmStatic
        fun setRateCount(view: RatingView, text: String?) = setRatingText(view, text)
    }
}
