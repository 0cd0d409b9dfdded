/*
 * Builds an in-memory ObjectBox store holding three product entities and wraps two of its boxes in
 * ProductCacheRepository. It then checks that a product stored with a favorite color comes back on
 * the first page read through the ProductCacheDao interface.
 */
package app.product4

import android.app.Application
import com.quamenix.data.product.entity.local.ProductCache
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductColorCache
import com.quamenix.data.product.entity.local.ProductColorCache_
import com.quamenix.data.product.entity.local.ProductSkuCache
import com.quamenix.data.product.entity.local.ProductSkuCache_
import io.objectbox.BoxStoreBuilder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCacheRepositoryTest {

    /**
     * Each test instance builds its own store under the in-memory name, so nothing reaches disk;
     * each entity class is registered through its generated info object.
     */
    private val store = BoxStoreBuilder(ByteArray(0)).apply {
        entity(ProductCache_.__INSTANCE)
        entity(ProductColorCache_.__INSTANCE)
        entity(ProductSkuCache_.__INSTANCE)
    }.inMemory("product-cache-test").build()
    private val repository = ProductCacheRepository(store.boxFor(ProductCache::class.java), store.boxFor(ProductColorCache::class.java))

    @Test
    fun firstPageByOffsetAndLimitHoldsTheFavoriteWaitingToBeSent() {
        val product = app.favorite.ProductCache(null, null, null, null, "E100", "E100-000", "Tee", "09", null, true, null, null)
        // The color is marked favorite and passed through onFavoriteAdded before the product is
        // stored.
        product.colors!!.add(ProductColorCache(code = "09", isFavorite = true).apply { onFavoriteAdded() })
        repository.productBox.put(product)

        // Typing the repository as ProductCacheDao makes the read go through that interface.
        val dao: ProductCacheDao = repository
        // Offset 0 with limit 20 asks for the first page, and blockingGet waits until the page is
        // emitted.
        val page = dao.loadPage(offset = 0, limit = 20).blockingGet()

        assertEquals(listOf("E100"), page.map { it.productId })
    }
}
