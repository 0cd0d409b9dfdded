/*
 * Use case contract: given a gender string, stream its category models.
 */
package category

import category2.CategoryBusinessModel
import io.reactivex.rxjava3.core.Observable
import app.catalogue.UseCase

interface GenderProvider : UseCase {
    fun observeGenders(gender: String): Observable<CategoryBusinessModel>
}
