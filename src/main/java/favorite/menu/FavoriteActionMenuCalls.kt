package favorite.menu

import app.favorites2.FavoriteActionMenuViewModel
import app.favorites2.FavoriteStatusUseCase
import app.productlist3.CartLine
import io.reactivex.rxjava3.core.Observable

/** The view model's favorite status use case (useCase). */
val FavoriteActionMenuViewModel.favoriteUseCase: FavoriteStatusUseCase
    get() = useCase

/** The favorite lines of the product (findFavoriteStatus). */
fun FavoriteStatusUseCase.getFavoriteLists(productId: String): Observable<List<CartLine>> = findFavoriteStatus(productId)
