/*
 * Rx mapping step that turns a product's alteration methods into the choice lists shown to the
 * user and sorts its SKUs. The input is cast to ProductBusinessModel, so any other type fails with
 * ClassCastException, and the result is a copy cast back to R. Option labels come from the owner
 * view model's resource provider. Each added option carries an empty code, the first alteration
 * name (empty when null) as its includeTax text, and zero excludeTax.
 */
package app.product5

import app.product6.ProductAlterationMethod2
import app.product6.ProductAlterationPrice2
import app.product6.ProductBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class ProductMethodMapper<T : Any, R : Any>(private val owner: ProductDetailViewModel2) : Function<T, R> {
    override fun apply(product: T): R {
        val productBusinessModel = product as ProductBusinessModel
        val firstAlterationName = productBusinessModel.firstAlterationName
        val alterationMap = productBusinessModel.alterations
            .mapValues { map ->
                val list = map.value.methods.toMutableList()

                if (list.isEmpty()) {
                    // No methods defined: offer "none" and "yes" choices instead
                    list += listOf(
                        ProductAlterationMethod2(
                            name = owner.resourceProvider.getString(
                                com.dorritor.my.catalogue.R.string.text_none
                            ),
                            code = "",
                            price = ProductAlterationPrice2(
                                includeTax = "${firstAlterationName ?: ""}",
                                excludeTax = 0.0f
                            )
                        ),
                        ProductAlterationMethod2(
                            name = owner.resourceProvider.getString(
                                com.dorritor.my.catalogue.R.string.text_yes
                            ),
                            code = "",
                            price = ProductAlterationPrice2(
                                includeTax = "${firstAlterationName ?: ""}",
                                excludeTax = 0.0f
                            )
                        )
                    )
                } else if (list.size >= 1 && !map.value.alterationRequired) {
                    // When methods exist but the alteration is not required, a "none" entry goes
                    // in at index 0 so it comes before the real methods. Required alterations keep
                    // their list unchanged.
                    list.add(
                        0, ProductAlterationMethod2(
                            name = owner.resourceProvider.getString(com.dorritor.my.catalogue.R.string.text_none),
                            code = "",
                            price = ProductAlterationPrice2(
                                includeTax = "${firstAlterationName ?: ""}",
                                excludeTax = 0.0f
                            )
                        )
                    )
                }

                // Only the methods change; copy keeps all other alteration fields.
                map.value.copy(
                    methods = list
                )
            }

        // Null skus stay null; otherwise they are ordered by ItemComparator.
        return productBusinessModel.copy(
            skus = productBusinessModel.skus?.sortedWith(ItemComparator<Any>()),
            alterations = alterationMap
        ) as R
    }


}
