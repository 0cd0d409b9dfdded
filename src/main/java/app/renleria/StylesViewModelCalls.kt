package app.renleria

import app.product.viewmodel.RenleRiaUseCase
import app.product.viewmodel.StylesViewModel
import app.product6.ContentType

/*
 * The styling use case of the styling list under the names the styling list screen calls.
 */

/** The styling use case of the view model. */
val StylesViewModel.useCase30: RenleRiaUseCase
    get() = useCase

/** The stylings of the product of the given type, each list merged with the ones already loaded. */
fun RenleRiaUseCase.getStyles(type: ContentType, productId: String) = fetchProductsByQuery(type, productId)

/** Requests the next page of stylings of the product under the L1 category; isForceUpdated goes with the request. */
fun RenleRiaUseCase.fetchStyles(productId: String, l1Id: String?, isForceUpdated: Boolean) =
    fetchStyleHints(productId, l1Id, isForceUpdated)
