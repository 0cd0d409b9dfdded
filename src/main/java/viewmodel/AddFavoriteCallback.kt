package viewmodel

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.config.SharedHolder
import app.product5.ProductDetailViewModel2

/**
 * Waits for the heart of the product images to finish its fill animation, then asks the product
 * screen to add the shown product to the favorites.
 */
class AddFavoriteCallback(private val viewModel: ProductDetailViewModel2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        viewModel.favoriteEvents.onNext(SharedHolder)
    }
}
