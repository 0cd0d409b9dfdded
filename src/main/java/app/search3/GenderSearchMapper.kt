package app.search3

import java.util.Locale
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

/**
 * Maps gender names to observables for product ranking lists.
 *
 * Performs either a contextual product search or retrieves a promotional banner
 * for the given gender.
 */
class GenderSearchMapper(val query: String?, val repository: ProductRankingListUseCaseImpl) : Function<String, Observable<*>> {

    override fun apply(genderName: String): Observable<*> {
        // The result uses the root locale, so letters like "I" lowercase the same on every device.
        val lowerGenderName = genderName.lowercase(Locale.ROOT)
        // A null query fetches the promo banner instead of searching by code.
        return if (query == null) {
            repository.productDataManager4.getPromoBanner(lowerGenderName)
        } else {
            repository.searchDataManager2.getProductByCode(query, lowerGenderName)
        }
    }
}
