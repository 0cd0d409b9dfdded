/*
 * Builds a product search request from the country, language and default gender in the incoming
 * triple, combined with fixed screen and category arguments. The store id is read from preferences
 * each time apply runs.
 */
package app.search3

import app.binding2.isNotNullOrEmpty
import yq.Function

class ProductListRequestMapper(
    private val dependencies: ProductSearchCoordinator,
    private val screenName: String,
    private val categoryId: String,
    private val brandId: String,
    private val categoryName: String,
    private val selectedGenderId: String,
    private val classId: String,
    private val categoryKey: Int?,
    private val isByPages: Boolean?,
    private val sortId: String,
    private val max: Boolean?,
    private val shouldFilterByDisplay: Boolean?
) : Function<Triple<String?, String?, String?>, Any?> {
    override fun apply(threeStrings: Triple<String?, String?, String?>): Any? {

        val countryCode = threeStrings.first
        val languageCode = threeStrings.second
        val defaultGenderId = threeStrings.third

        val dataManager = dependencies.productDataManager3
        // If no gender is selected, only the "home" screen falls back to the default gender; other
        // screens pass null.
        val effectiveGenderId = if (!selectedGenderId.isNotNullOrEmpty()) {
            if (screenName == "home") defaultGenderId else null
        } else selectedGenderId
        // A null country or language code makes the !! throw a NullPointerException before the
        // search is made.
        return dataManager.searchProducts2(
            screenName, countryCode!!, languageCode!!, categoryId, brandId, categoryName,
            effectiveGenderId, classId, categoryKey,
            isByPages = isByPages, sortId = sortId, max = max,
            storeId = dependencies.commonPreferencesDataManager3.selectedStoreId,
            shouldFilterByDisplay = shouldFilterByDisplay)
    }
}
