package app.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import search.suggest.SuggestViewModel

/**
 * One tab of the keyword search screen's suggestions: the keyword, category or feature suggestions
 * of the last typeahead result, as its [ListType] says. It lives in the keyword search screen's
 * pager and shares that screen's [SuggestViewModel].
 */
class SuggestionListFragment : Fragment() {

    private val listType: ListType by lazy {
        arguments?.getSerializable(ARG_LIST_TYPE) as? ListType ?: ListType.KEYWORDS
    }

    private val disposables = CompositeDisposable()

    private val section = Section()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = GroupAdapter<GroupieViewHolder>().apply { add(section) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The keyword search screen made this view model on its own parent before its pager
        // created this tab, so the provider hands back that shared instance.
        val viewModel = ViewModelProvider(requireParentFragment().requireParentFragment()).get(SuggestViewModel::class.java)
        viewModel.suggestionResult
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { result ->
                section.update(
                    when (listType) {
                        ListType.KEYWORDS -> result.keywords.orEmpty().map { KeywordSuggestionCell(viewModel, it) }
                        ListType.CATEGORY -> result.categories.orEmpty().map { CategorySuggestionCell(viewModel, it) }
                        ListType.FEATURES -> result.features.orEmpty().map { FeatureSuggestionCell(viewModel, it) }
                    }
                )
            }.addTo(disposables)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LIST_TYPE = "list_type"

        fun newInstance(listType: ListType): SuggestionListFragment = SuggestionListFragment().apply {
            arguments = Bundle().apply { putSerializable(ARG_LIST_TYPE, listType) }
        }
    }
}
