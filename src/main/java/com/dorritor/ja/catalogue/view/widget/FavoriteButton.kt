package com.dorritor.ja.catalogue.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Heart button: selected while the product is a favourite. Adding a favourite plays a short pop
 * and then tells the listener.
 */
class FavoriteButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageButton(context, attrs) {

    fun setFavorite(favorite: Boolean) {
        isSelected = favorite
    }

    fun playFavoriteAnimation(listener: Animator.AnimatorListener?) {
        setFavorite(true)
        scaleX = 0.6f
        scaleY = 0.6f
        animate().scaleX(1f).scaleY(1f).setDuration(200L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                listener?.onAnimationStart(animation)
            }

            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(animation)
            }

            override fun onAnimationCancel(animation: Animator) {
                listener?.onAnimationCancel(animation)
            }
        }).start()
    }

    fun animateFavorite(listener: Animator.AnimatorListener?) = playFavoriteAnimation(listener)

    fun markAsFavorite(listener: Animator.AnimatorListener?) = playFavoriteAnimation(listener)

    /** Plays the favourite pop and runs onEnd once it has ended. */
    fun playAnimation(onEnd: () -> Unit) = playFavoriteAnimation(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    })
}
