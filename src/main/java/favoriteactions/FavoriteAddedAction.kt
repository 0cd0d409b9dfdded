package favoriteactions

import app.search3.SearchPresenter
import io.reactivex.rxjava3.functions.Action

/** Reports a product added to the wish list once the favorite is saved. */
class FavoriteAddedAction(val owner: SearchPresenter, val productId: String, val productName: String) : Action {
    override fun run() {
        owner.appsFlyerManager.trackWishListAdd(productId, productName)
    }
}
