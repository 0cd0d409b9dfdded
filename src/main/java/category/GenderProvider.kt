package category

import operators.FavoriteStoreApi
import app.catalogue.UseCase

/**
 * Use case that turns a gender key into a FavoriteStoreApi.
 */
interface GenderProvider : UseCase {
    fun observeGenders(gender: String): FavoriteStoreApi
}
