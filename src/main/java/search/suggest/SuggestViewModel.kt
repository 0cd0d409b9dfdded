package search.suggest

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import app.search.mapper.SuggestType
import em.OrderSummaries
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * View model of the keyword search screen's suggestion list (keyword, category, feature and product
 * suggestions); its cells and bindings take it to report clicks. [suggestionRepository] loads the
 * typeahead suggestions for each query and the trending words.
 */
class SuggestViewModel(val suggestionRepository: SearchView) : ViewModel() {

    /** The text in the search box; suggestion labels bold every match of it. */
    var query: String = ""
        private set
    var queryType: SuggestType = SuggestType.Keyword
        private set

    val hasQuery = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val isRefreshing = ObservableBoolean(false)
    val keywordSelected = ObservableBoolean(false)

    /**
     * Whether the suggestion panel is open over the list: then the suggestions show while the box
     * is empty and the result header while it holds a query, and the collapsing toolbar hides.
     */
    val isFeatureEnabled = ObservableBoolean(false)

    /** A search to run: its kind and its text. */
    val searchSubject: PublishSubject<Pair<SuggestType, String>> = PublishSubject.create()
    /** Each change of the search box text, for the typeahead request. */
    val queryChangeSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val featureSubject: PublishSubject<OrderSummaries.FeatureItem> = PublishSubject.create()
    val categorySearchSubject: PublishSubject<Pair<SuggestType, CategorySearch>> = PublishSubject.create()

    val faqClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val scanClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val storeClickSubject: PublishSubject<Unit> = PublishSubject.create()
    val closeResultsSubject: PublishSubject<Unit> = PublishSubject.create()
    val trendWordClickSubject: PublishSubject<String> = PublishSubject.create()
    val historyClickSubject: PublishSubject<String> = PublishSubject.create()
    val linkSubject: PublishSubject<String> = PublishSubject.create()
    val featureLinkSubject: PublishSubject<String> = PublishSubject.create()
    val titledLinkSubject: PublishSubject<Pair<String, String?>> = PublishSubject.create()

    val keywordSuggestionClickSubject: PublishSubject<OrderSummaries.KeywordItem> = PublishSubject.create()
    val categorySuggestionClickSubject: PublishSubject<OrderSummaries.CategoryItem> = PublishSubject.create()
    val featureSuggestionClickSubject: PublishSubject<OrderSummaries.FeatureItem> = PublishSubject.create()
    val categoryClickSubject: PublishSubject<OrderSummaries.CategoryNode> = PublishSubject.create()

    /** A word chosen from the suggestions or the history, for the search box to show. */
    val resetSubject: PublishSubject<String> = PublishSubject.create()

    /** The last typeahead result with suggestions; each suggestion tab lists its own kind of it. */
    val suggestionResult: BehaviorSubject<OrderSummaries> = BehaviorSubject.create()

    /** Category rows of the taxonomy list push the tapped node here. */
    val categoryDataSubject: PublishSubject<OrderSummaries.CategoryNode> get() = categoryClickSubject
    /** Feature rows push the tapped feature here. */
    val suggestionDataSubject: Consumer<OrderSummaries.FeatureItem> =
        Consumer { featureSuggestionClickSubject.onNext(it) }
    private val keywordDataSubject: Consumer<OrderSummaries.CategoryItem> =
        Consumer { categorySuggestionClickSubject.onNext(it) }

    /** Category suggestion rows push the tapped category here. */
    fun getKeywordDataSubject(): Consumer<OrderSummaries.CategoryItem> = keywordDataSubject

    /** Words searched, newest first, without repeats: the stored search history, updated as a word is searched. */
    private val historySubject: BehaviorSubject<List<String>> = BehaviorSubject.createDefault(emptyList())

    fun history(): Observable<List<String>> = historySubject

    /** How many words the history holds; the clear button is enabled while it is non-zero. */
    @JvmField val suggestionCount = ObservableInt(0)

    /** The clear button's action: empties the history. */
    @JvmField val useCase7 = ClearHistory()

    inner class ClearHistory {
        fun execute() {
            historySubject.onNext(emptyList())
            suggestionCount.set(0)
            suggestionRepository.clearInput()
        }
    }

    // The history view's binding (SearchHistoryBinding) reads these as fields.

    /** The progress bar follows the loading state. */
    @JvmField val loading: ObservableBoolean = isLoading

    /** The result label shows while the box holds a query. */
    @JvmField val bannerSearchVisible: ObservableBoolean = hasQuery

    /** Clicks on the empty-history text, for the screen to act on. */
    @JvmField val categorySubject: PublishSubject<app.config.SharedHolder> = PublishSubject.create()

    /** Clicks on the clear button: each empties the history. */
    @JvmField val classSubject: PublishSubject<app.config.SharedHolder> = PublishSubject.create()

    private val storedHistory: io.reactivex.rxjava3.disposables.Disposable

    init {
        classSubject.subscribe { useCase7.execute() }
        queryChangeSubject.distinctUntilChanged().subscribe { suggestionRepository.setKeyword(it) }
        // The stored history (newest first) replaces the list each time it changes.
        storedHistory = suggestionRepository.getRouter().subscribe { stored ->
            val words = stored.items.map { it.keyword }.filter { it.isNotEmpty() }.distinct().take(HISTORY_SIZE)
            historySubject.onNext(words)
            suggestionCount.set(words.size)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun trendingWords() = suggestionRepository.keywordStream()
        as io.reactivex.rxjava3.core.Single<com.quamenix.data.common.entity.SPAResponseT<com.quamenix.data.product.entity.local.TrendingWordsResult>>

    override fun onCleared() {
        storedHistory.dispose()
        suggestionRepository.dispose()
    }

    /** Re-sends the history, so a new view shows it at once. */
    fun loadInitialData() {
        historySubject.onNext(historySubject.value ?: emptyList())
    }

    fun setQuery(type: SuggestType, text: String) {
        queryType = type
        onQueryChanged(text)
    }

    fun onQueryChanged(text: String) {
        query = text
        hasQuery.set(text.isNotEmpty())
        queryChangeSubject.onNext(text)
    }

    /** Runs a search for [text] of [type]; a blank text starts nothing. */
    fun submit(type: SuggestType, text: String) {
        val word = text.trim()
        if (word.isEmpty()) return
        setQuery(type, word)
        addHistory(word)
        resetSubject.onNext(word)
        searchSubject.onNext(type to word)
    }

    fun openHistory(word: String) {
        submit(SuggestType.HistoryKeyword, word)
    }

    fun onSuggestionClicked(item: OrderSummaries.KeywordItem?) {
        if (item != null) keywordSuggestionClickSubject.onNext(item)
    }

    fun selectKeywordSuggestion(item: OrderSummaries.KeywordItem) {
        submit(SuggestType.Keyword, item.title.orEmpty())
    }

    fun selectFeatureSuggestion(item: OrderSummaries.FeatureItem) {
        featureSubject.onNext(item)
    }

    /**
     * Opens the class ([OrderSummaries.CategoryItem.l1CategoryId]) of a category suggestion on the tab of its category
     * (l2, none for a class); the gender and keys come from the taxonomy node its row was named from.
     */
    fun selectCategorySuggestion(item: OrderSummaries.CategoryItem) {
        val node = suggestionResult.value?.items?.firstOrNull { it.id == item.id }
        categorySearchSubject.onNext(
            SuggestType.SuggestCategory to CategorySearch(
                parentId = node?.gender?.id,
                categoryId = item.l1CategoryId,
                childId = item.l2CategoryId,
                categoryName = item.childName ?: item.title,
                taxonomies = listOfNotNull(node?.let {
                    Taxonomy(listOfNotNull(it.gender.key, it.clazz.key, it.category?.key), item.children)
                })
            )
        )
    }

    /** Opens the category list of [node]; [fromHistory] marks a tap on a history entry. */
    fun selectCategory(node: OrderSummaries.CategoryNode, fromHistory: Boolean) {
        val paths = listOfNotNull(node.gender.key, node.clazz.key, node.category?.key)
        categorySearchSubject.onNext(
            (if (fromHistory) SuggestType.HistoryCategory else SuggestType.Category) to CategorySearch(
                parentId = node.gender.id,
                categoryId = node.clazz.id,
                childId = node.category?.id,
                categoryName = node.child.name,
                taxonomies = listOf(Taxonomy(paths))
            )
        )
    }

    /** [text] with every case-insensitive match of the query in bold. */
    fun highlightMatch(text: String?): SpannableString {
        val spannable = SpannableString(text.orEmpty())
        val word = query.trim()
        if (word.isEmpty() || text.isNullOrEmpty()) return spannable
        var start = text.indexOf(word, ignoreCase = true)
        while (start >= 0) {
            spannable.setSpan(
                StyleSpan(Typeface.BOLD), start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = text.indexOf(word, start + word.length, ignoreCase = true)
        }
        return spannable
    }

    private fun addHistory(word: String) {
        val list = listOf(word) + (historySubject.value ?: emptyList()).filter { it != word }
        historySubject.onNext(list.take(HISTORY_SIZE))
        suggestionCount.set(list.take(HISTORY_SIZE).size)
        suggestionRepository.addHistoryItem(em.SearchHistoryItem(em.HistoryType.KEYWORD, word, null))
    }

    /** What a category search opens: ids from the top level down, its name and its path keys. */
    data class CategorySearch(
        val parentId: Int?,
        val categoryId: Int?,
        val childId: Int?,
        val categoryName: String?,
        val taxonomies: List<Taxonomy>
    )

    /** A taxonomy path's keys, and the categories listed as tabs under it. */
    data class Taxonomy(val paths: List<String>, val categories: List<em.TaxonomyEntity> = emptyList())

    companion object {
        private const val HISTORY_SIZE = 20

        /** The category path of a suggestion, e.g. "Men > Tops"; null when it has none. */
        @JvmStatic
        fun buildCategoryLabel(item: OrderSummaries.CategoryItem?): String? {
            if (item == null) return null
            val names = listOfNotNull(
                item.parentName ?: item.l1CategoryName,
                item.childName ?: item.l2CategoryName
            ).filter { it.isNotEmpty() }
            return if (names.isEmpty()) null else names.joinToString(" > ")
        }
    }
}

/** The typeahead results: whether any keyword, category or feature came back, and the result. */
@Suppress("UNCHECKED_CAST")
fun SearchView.suggestions() = keywordHistoryStream() as Observable<Pair<Boolean, OrderSummaries>>

/** The searched word of a keyword suggestion. */
val OrderSummaries.KeywordItem.keyword: String? get() = title

/** The shown name of a feature suggestion. */
val OrderSummaries.FeatureItem.name: String? get() = title

/** The shown name of a taxonomy node: its lowest level. */
val OrderSummaries.CategoryNode.name: String get() = child.name
