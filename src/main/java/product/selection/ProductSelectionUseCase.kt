/*
 * Marks the product selection use case, adding nothing to UseCase.
 */
package product.selection

import app.catalogue.UseCase

interface ProductSelectionUseCase : UseCase
