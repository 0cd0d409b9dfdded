/*
 * Holds two Groupie adapters for the top of the keyword search screen. One drives a grid of search
 * history and query suggestions; the other drives a horizontal row of trending-word chips.
 * setupAdapters (or setup) must run first: it attaches the adapters and layout managers and
 * creates the three lateinit sections. Calling updateHistory or updateTrendingWords before that
 * throws UninitializedPropertyAccessException. Each update replaces a section's whole item list,
 * and tapping a chip either opens a link or runs a keyword search, depending on the word's type.
 */
package app.search.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LabelBinding3
import app.binding.StoreItemBinding
import app.binding2.getLocaleOrDefault
import app.search.mapper.SuggestType
import app.util.hideKeyboard
import app.config.CountryCode
import app.search3.SearchViewModel
import com.quamenix.data.product.entity.local.TrendingWord
import com.dorritor.my.catalogue.R
import em.SearchQuery
import com.xwray.groupie.Item
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.GroupieViewHolder
import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem
import app.logging.Logger
import search.suggest.SuggestViewModel

class SearchTopSections {

    val historyAdapter = GroupAdapter<GroupieViewHolder>()
    val trendingWordsAdapter = GroupAdapter<GroupieViewHolder>()

    lateinit var historySection: Section
    lateinit var trendingWordsSection: Section
    lateinit var querySection: Section

    fun setupAdapters(recyclerViewTrendingWords: RecyclerView, recyclerView: RecyclerView) {
        // setup history and query suggestions
        recyclerView.adapter = historyAdapter
        // The column count comes from a resource. Passing the adapter's spanSizeLookup lets each
        // item choose how many columns it spans.
        recyclerView.layoutManager =
            GridLayoutManager(
                recyclerView.context,
                recyclerView.resources.getInteger(R.integer.coupon_list_column_num)
            ).apply {
                spanSizeLookup = historyAdapter.spanSizeLookup
            }

        // trending words horizontal listing
        recyclerViewTrendingWords.adapter = trendingWordsAdapter
        recyclerViewTrendingWords.layoutManager =
            LinearLayoutManager(recyclerViewTrendingWords.context, LinearLayoutManager.HORIZONTAL, false)
        // With PREVENT_WHEN_EMPTY, the trending list's saved scroll position is restored only once
        // the adapter has items, so it is not spent on an empty list before words arrive.
        recyclerViewTrendingWords.adapter?.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // history, trending words and query sections
        historySection = Section()
        trendingWordsSection = Section()
        querySection = Section()

        // Both sections share the one grid adapter, with the history rows placed above the query
        // rows.
        historyAdapter.addAll(listOf(historySection, querySection))
        trendingWordsAdapter.add(trendingWordsSection)
    }

    /** [setupAdapters], as the keyword search screen calls it. */
    fun setup(recyclerViewTrendingWords: RecyclerView, recyclerView: RecyclerView) =
        setupAdapters(recyclerViewTrendingWords, recyclerView)

    /** Shows [queries], newest first, as the history rows. */
    fun updateHistory(queries: List<String>, viewModel: SuggestViewModel) {
        // Section.update diffs the new rows against the current ones using SearchHistoryItem's
        // isSameAs and hasSameContentAs, so unchanged rows are kept.
        historySection.update(queries.map { SearchHistoryItem(SearchQuery(it), viewModel) })
    }

    /** Shows [words] as the trending-word chips. */
    fun updateTrendingWords(
        words: List<TrendingWord>,
        keywordProductListViewModel: SearchViewModel,
        requireActivity: FragmentActivity,
        searchContentsViewModel: SuggestViewModel
    ) {
        // Each chip keeps the activity and both view models because its click handler needs them.
        trendingWordsSection.update(words.map {
            TrendingWordItem(it, keywordProductListViewModel, requireActivity, searchContentsViewModel)
        })
    }

    class SearchHistoryItem(
        val query: SearchQuery,
        val viewModel: SuggestViewModel
    ) :
        BindableItem<ViewDataBinding>() {

        /**
         * Always false, so every history row is bound with isSelected false.
         */
        val selected = false

        override fun getLayout() = R.layout.cell_search_history

        /**
         * Rows are identified by the query string; hasSameContentAs then compares the whole
         * SearchQuery for equality.
         */
        override fun isSameAs(other: Item<*>): Boolean =
            other is SearchHistoryItem && query.query == other.query.query

        override fun hasSameContentAs(other: Item<*>): Boolean =
            other is SearchHistoryItem && query == other.query

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            val binding = viewBinding as StoreItemBinding
            binding.store = query
            binding.address = viewModel
            binding.isSelected = selected
            binding.executePendingBindings()
        }
    }

    class TrendingWordItem(
        val items: TrendingWord,
        val keywordProductListViewModel: SearchViewModel,
        val requireActivity: FragmentActivity,
        val searchContentsViewModel: SuggestViewModel
    ) :
        BindableItem<ViewDataBinding>() {

        companion object {
            const val DEFAULT_INDEX = 0
            /**
             * Counts characters, not words. truncate(15, s) with a 20-character s returns the
             * first 15 characters plus "...", while a string of exactly 15 characters comes back
             * unchanged.
             */
            fun truncate(numberOfWords: Int, originalString: String): String {
                var truncatedString = originalString
                if (originalString.length > numberOfWords) {
                    truncatedString = originalString.substring(0, numberOfWords) + "..."
                }
                return truncatedString
            }
        }

        override fun getLayout() = R.layout.cell_trending_words

        override fun bind(viewBinding: ViewDataBinding, position: Int) {
            with(viewBinding as LabelBinding3) {
                // The JP locale gets a 15-character limit and every other locale gets 25; a null
                // word is shown as empty.
                if (Logger.regionPreferences.getLocaleOrDefault() == CountryCode.JP) {
                    titleText.text = truncate(15, items.word ?: "")
                } else {
                    titleText.text = truncate(25, items.word ?: "")
                }

                titleText.setOnClickListener {
                    // Feature and custom words open their topic by its link (when it has one); a
                    // keyword word is searched for and the keyboard hidden. Other types do nothing.
                    when (items.type) {
                        "feature", "custom" -> items.url?.let { url ->
                            searchContentsViewModel.titledLinkSubject.onNext(Pair(url, items.title ?: ""))
                        }
                        "keyword" -> {
                            // The click is reported before the search starts; a null word is sent
                            // and searched as "".
                            searchContentsViewModel.trendWordClickSubject.onNext(items.word ?: "")
                            keywordProductListViewModel.search(SuggestType.Keyword, items.word ?: "", false)
                            hideKeyboard(requireActivity)
                        }
                    }
                }
                executePendingBindings()
            }
        }
    }
}
