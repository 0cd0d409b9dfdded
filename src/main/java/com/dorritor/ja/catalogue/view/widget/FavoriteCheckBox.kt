package com.dorritor.ja.catalogue.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Heart check box of a product card: checked while the product is a favourite. With animation
 * enabled, a tap that checks it pops the heart.
 */
class FavoriteCheckBox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {

    private var animationEnabled = true

    override fun setChecked(checked: Boolean) {
        val changed = checked != isChecked
        super.setChecked(checked)
        if (changed && checked && animationEnabled && isAttachedToWindow) {
            scaleX = 0.6f
            scaleY = 0.6f
            animate().scaleX(1f).scaleY(1f).setDuration(200L).start()
        }
    }

    companion object {
        /**
         * The heart's look in a list's special mode (the cards pass the view model's special mode or premium flag):
         * a state of its own, so the check the item binds stays.
         */
        @JvmStatic
        fun setFavorite(view: FavoriteCheckBox, favorite: Boolean) {
            view.isActivated = favorite
        }

        @JvmStatic
        fun bindFavorite(view: FavoriteCheckBox, favorite: Boolean) = setFavorite(view, favorite)

        @JvmStatic
        fun bindFavoriteState(view: FavoriteCheckBox, favorite: Boolean) = setFavorite(view, favorite)

        @JvmStatic
        fun setFavoriteState(view: FavoriteCheckBox, favorite: Boolean) = setFavorite(view, favorite)

        @JvmStatic
        fun bindEnabled(view: FavoriteCheckBox, enabled: Boolean) {
            view.isEnabled = enabled
        }

        @JvmStatic
        fun setAnimationEnabled(view: FavoriteCheckBox, enabled: Boolean) {
            view.animationEnabled = enabled
        }
    }
}
