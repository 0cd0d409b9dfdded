/*
 * Applies a product list change to the local store: deletes the selected SKUs of the products
 * being removed, then saves the products to add. Only SKUs with selected set are removed, so
 * unselected SKUs of those products stay in productSkuBox. When nothing was added, it reads one
 * product from the first page and, if the store has none, pushes an empty list to productsSubject.
 */
package app.product4

import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductSkuCache
import yq.Action

public class ProductListUpdateTask(
    productsToRemove: List<ProductCache>,
    owner: ProductLocalStore,
    productsToAdd: ArrayList<ProductCache>,
) : Action {
    private val owner: ProductLocalStore = owner

    private val productsToAdd: List<ProductCache> = productsToAdd

    private val productsToRemove: List<ProductCache> = productsToRemove

    public override fun run() {
        val selectedSkus: MutableList<ProductSkuCache> = emptyList<ProductSkuCache>().toMutableList()

        val iterator: Iterator<ProductCache> = productsToRemove.iterator()
        while (iterator.hasNext()) {
            val product: ProductCache = iterator.next()

            val skusOfProduct: List<ProductSkuCache>? = product.skus
            val selectedSkusOfProduct: List<ProductSkuCache> = skusOfProduct?.filter { it.selected }
                ?: emptyList<ProductSkuCache>()
            selectedSkus.addAll(selectedSkusOfProduct)
        }
        owner.productSkuBox.remove(selectedSkus)
        owner.saveProducts(products = productsToAdd)
        // When products were added, no empty list is emitted here.
        if (productsToAdd.isEmpty()) {
            val products = owner.getPagedProducts(
                firstResult = 0,
                maxResults = 1,
            )
            if (products.isEmpty()) {
                owner.productsSubject.onNext(emptyList<ProductCache>())
            }
        }
    }
}
