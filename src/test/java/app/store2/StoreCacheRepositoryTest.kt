/*
 * Checks that the store cache repository keys its rows by the numeric value of a store's
 * g1ImsStoreId6 and skips stores without one. It also checks that an observed id emits only real
 * changes, and that search results are stored as JSON under the same kind of key.
 */
package app.store2

import android.app.Application
import app.data.mapping.GsonJsonCodec
import com.google.gson.Gson
import com.quamenix.data.store.entity.local.StoreCache_
import io.objectbox.BoxStoreBuilder
import com.quamenix.data.search.entity.SearchStoreItem
import com.quamenix.data.store.entity.Store
import com.quamenix.data.store.entity.local.StoreCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreCacheRepositoryTest {

    private val gson = Gson()
    /**
     * An in-memory box holding only StoreCache, built for each test instance, so nothing is
     * written to disk.
     */
    private val box = BoxStoreBuilder(ByteArray(0)).apply { entity(StoreCache_.__INSTANCE) }.inMemory("store-test").build()
        .boxFor(StoreCache::class.java)
    private val repository = StoreCacheRepository(
        box,
        GsonJsonCodec(Store::class.java, gson),
        GsonJsonCodec(SearchStoreItem::class.java, gson)
    )

    @Test
    fun savedStoreIsServedByItsNumericIdAndEachChangeOnce() {
        val seen = repository.getStoreCache(12345).map { it.storeName!! }.test()
        // Nothing cached yet: nothing is emitted.
        seen.assertNoValues()

        // The id string 012345 becomes the key 12345, so the next save with 12345 replaces this
        // row and the observer sees the new name.
        assertEquals(12345L, repository.saveStore(Store(storeName = "Ginza", g1ImsStoreId6 = "012345")))
        repository.saveStore(Store(storeName = "Ginza 2", g1ImsStoreId6 = "12345"))
        // Other stores and an unchanged save do not re-emit; clearing emits nothing.
        repository.saveStore(Store(storeName = "Other", g1ImsStoreId6 = "99"))
        repository.saveStore(Store(storeName = "Ginza 2", g1ImsStoreId6 = "12345"))
        repository.clearStoreCache()

        seen.assertValues("Ginza", "Ginza 2")
        // Clearing removed every row, including the one for 99.
        assertEquals(0L, box.count())
    }

    @Test
    fun storesWithoutIdAreNotCachedAndSearchResultsGoUnderTheirNumericIds() {
        fun item(json: String) = gson.fromJson(json, SearchStoreItem::class.java)

        // A missing or empty id gives 0 and no row.
        assertEquals(0L, repository.saveStore(Store(storeName = "none")))
        assertEquals(0L, repository.saveStore(Store(storeName = "empty", g1ImsStoreId6 = "")))
        repository.saveSearchStores(
            listOf(
                item("""{"storeId":"S1","storeName":"Ginza","g1ImsStoreId6":"012345"}"""),
                item("""{"storeId":"S2","g1ImsStoreId6":""}"""),
                item("""{"storeId":"S3"}""")
            )
        )

        assertEquals(listOf(12345L), box.all.map { it.id })
        // The row's entity field holds the search item serialized as JSON, so it decodes back to
        // the same name.
        assertEquals("Ginza", gson.fromJson(box.get(12345).entity, SearchStoreItem::class.java).storeName)
    }
}
