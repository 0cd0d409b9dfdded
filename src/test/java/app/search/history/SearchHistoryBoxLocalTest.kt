/*
 * Checks SearchHistoryBoxLocal against an in-memory ObjectBox store that holds only the
 * SearchHistory entity. insert returns an entry id. A repeat of an existing search returns that
 * entry's id and updates the entry with the new values and time. observeAll's first emission lists
 * entries newest first. How a repeat is matched depends on the search type, and the history holds
 * at most thirty entries, dropping the least recent.
 */
package app.search.history

import android.app.Application
import com.quamenix.data.history.entity.SearchHistory_
import io.objectbox.BoxStoreBuilder
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchHistoryBoxLocalTest {

    /**
     * inMemory keeps the store off disk; the only entity registered is SearchHistory.
     */
    private val box = BoxStoreBuilder(ByteArray(0)).apply { entity(SearchHistory_.__INSTANCE) }.inMemory("history-test").build()
        .boxFor(SearchHistory::class.java)
    private val local = SearchHistoryBoxLocal(box)

    private fun keyword(word: String, time: Long) = SearchHistory(type = SearchType.KEYWORD, keyword = word, timestamp = time)

    /**
     * blockingFirst takes the first emission, which is the list as it stands at the time of the
     * call.
     */
    private fun newest() = local.observeAll().blockingFirst()

    @Test
    fun repeatedSearchUpdatesItsEntryAndMovesItToTheTop() {
        val shirt = local.insert(keyword("Shirt", 1))
        val jeans = local.insert(keyword("jeans", 2))
        // Keywords match ignoring case.
        assertEquals(shirt, local.insert(keyword("shirt", 3)))
        // New-category entries match on url.
        val url = local.insert(SearchHistory(type = SearchType.NEWCATEGORY, url = "https://x/Men/", timestamp = 4))
        // The url differs only in letter case and still maps onto the first entry, so url matching
        // ignores case too.
        assertEquals(url, local.insert(SearchHistory(type = SearchType.NEWCATEGORY, url = "https://x/men/", timestamp = 5)))
        // A class-only entry and a class+category entry stay apart; each repeats onto itself.
        val cls = local.insert(SearchHistory(type = SearchType.CATEGORY, classId = 7, timestamp = 6))
        val cat = local.insert(SearchHistory(type = SearchType.CATEGORY, classId = 7, categoryId = 9, timestamp = 7))
        // Each repeat maps onto its own entry: the class-only search returns cls and, on the next
        // line, the class+category search returns cat.
        assertEquals(cls, local.insert(SearchHistory(type = SearchType.CATEGORY, classId = 7, timestamp = 8)))
        assertEquals(cat, local.insert(SearchHistory(type = SearchType.CATEGORY, classId = 7, categoryId = 9, timestamp = 9)))

        // The order follows the latest timestamps: cat 9, cls 8, url 5, shirt 3, jeans 2; jeans,
        // never repeated, is last.
        assertEquals(listOf(cat, cls, url, shirt, jeans), newest().map { it.id })
        // The matched entry takes the new spelling, lower-case shirt.
        assertEquals("shirt", newest()[3].keyword)
        // A category entry without a class cannot be stored.
        assertThrows(NullPointerException::class.java) {
            // A CATEGORY entry with a categoryId but no classId makes insert throw
            // NullPointerException.
            local.insert(SearchHistory(type = SearchType.CATEGORY, categoryId = 9, timestamp = 10))
        }
    }

    @Test
    fun historyKeepsTheThirtyMostRecentSearches() {
        (1..30).forEach { local.insert(keyword("w$it", it.toLong())) }
        // Searching an old word again makes it recent and does not evict anything.
        local.insert(keyword("w1", 31))
        // w1 was updated to timestamp 31 and not added again, so the count stays at 30.
        assertEquals(30, newest().size)

        // A 31st distinct word goes over the cap of thirty.
        local.insert(keyword("new", 32))

        val words = newest().map { it.keyword }
        assertEquals(30, words.size)
        // Newest first: new at 32, w1 at 31, then w30 at 30.
        assertEquals(listOf("new", "w1", "w30"), words.take(3))
        // The least recent search (w2) is the one dropped.
        assertEquals("w3", words.last())
    }
}
