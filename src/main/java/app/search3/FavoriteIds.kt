package app.search3

import app.productlist3.FavoriteAllBusinessModel

/** The ids in the member's favourites list (its L2 ids). */
internal val FavoriteAllBusinessModel.favoriteProductIds: List<String>?
    get() = l2Ids
