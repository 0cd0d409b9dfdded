/*
 * Hosts a search screen whose body is a child fragment stack: a category fragment is added once as
 * the base, and each tab stream emission pushes a keyword search fragment above it. Four view
 * models are bound into the toolbar layout, three scoped to this fragment and one to the activity.
 * Stream subscriptions made in onViewCreated are cleared with the view, and a back press handler
 * unwinds state one layer at a time.
 */
package app.search2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.binding.DetailToolbarBinding
import app.binding2.KeyboardHelper
import app.binding2.addBackPressedAction
import app.binding2.getBooleanStateValue
import app.category.search.ChildCategoryFragment2
import app.home.HomeViewModel
import app.search3.SearchViewModel as KeywordProductListViewModel
import app.search.ui.KeywordSearchFragment
import app.search.ui.SearchTab
import app.search3.SearchViewModel
import app.search.mapper.SuggestType
import com.dorritor.my.catalogue.R
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import search.suggest.SuggestViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchFragment : app.menu2.BaseMenuFragment() {

    /**
     * Null only when arguments are absent; Bundle.getInt returns 0 for a missing key.
     */
    private val genderPosition by lazy { arguments?.getInt(ARG_GENDER_POSITION) }

    /**
     * Cleared rather than disposed in onDestroyView, so it still accepts subscriptions when the
     * view is recreated.
     */
    private val disposables = CompositeDisposable()

    private lateinit var binding: DetailToolbarBinding

    private lateinit var viewModel: SearchViewModel
    private lateinit var contentsViewModel: SuggestViewModel
    private lateinit var keywordProductListViewModel: KeywordProductListViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel

    lateinit var localeApi: app.preferences.AppPreferenceAccessor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchViewModel::class.java)
        contentsViewModel = ViewModelProvider(this, viewModelFactory).get(SuggestViewModel::class.java)
        keywordProductListViewModel = ViewModelProvider(this, viewModelFactory).get(KeywordProductListViewModel::class.java)
        // Scoped to the activity, so other fragments of the same activity share this instance.
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns true when the back press was consumed here.
        addBackPressedAction {
            // The loading flag is cleared first on every press, even when a later step consumes
            // it.
            if (contentsViewModel.isLoading.getBooleanStateValue()) {
                contentsViewModel.isLoading.set(false)
            }

            // Example: with a query showing, one press clears hasQuery and stops; the next press
            // goes on to the result and back stack checks.
            if (contentsViewModel.hasQuery.getBooleanStateValue()) {
                contentsViewModel.hasQuery.set(false)
                return@addBackPressedAction true
            } else {
                contentsViewModel.hasQuery.set(false)
            }

            // Shown results are closed (the history and trending words show again), an empty query emitted, and that consumes
            // the press.
            if (keywordProductListViewModel.loadingState2.getBooleanStateValue()) {
                keywordProductListViewModel.loadingState2.set(false)
                keywordProductListViewModel.querySubject.onNext("")
                return@addBackPressedAction true
            }

            // Pops the latest fragment pushed by the tab stream; with an empty child back stack
            // the handler returns false and does not consume the press.
            if (childFragmentManager.backStackEntryCount > 0) {
                viewModel.progressState.set(false)
                childFragmentManager.popBackStack()
                return@addBackPressedAction true
            } else {
                return@addBackPressedAction false
            }
        }

        // On recreation the child fragment manager restores the category fragment itself, so
        // adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                add(R.id.container, ChildCategoryFragment2.createInstance(null, true, genderPosition), null)
                commit()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DetailToolbarBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.apply {
            // Only reached when the host is an AppCompatActivity; the title is blanked.
            setSupportActionBar(binding.toolbar)
            supportActionBar?.title = ""
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.review = contentsViewModel
        binding.size = keywordProductListViewModel
        binding.product = bottomNavigationViewModel

        // Each lastQuery value reaches the suggestion view model as a Keyword query on the main
        // thread.
        viewModel.lastQuery
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { contentsViewModel.setQuery(SuggestType.Keyword, it) })
            .addTo(disposables)

        viewModel.resultsStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { KeyboardHelper.hide(requireActivity()) })
            .addTo(disposables)

        viewModel.filtersStream
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { navigator.update() })
            .addTo(disposables)

        viewModel.sortStream
            .subscribeBy(onNext = { requireActivity().onBackPressed() })
            .addTo(disposables)

        // A query equal to the one just before it is dropped, so the suggestion view model is not
        // told twice.
        viewModel.queryStream
            .distinctUntilChanged()
            .subscribeBy(onNext = { contentsViewModel.onQueryChanged(it) })
            .addTo(disposables)

        // Each emission adds another keyword search fragment to the back stack; subscription
        // happens on the io scheduler, the transaction on the main thread.
        viewModel.tabStream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = {
                with(childFragmentManager.beginTransaction()) {
                    add(R.id.container, KeywordSearchFragment.createInstance(SearchTab.SEARCH_TAB.key), null)
                    addToBackStack(null)
                    commit()
                }
            }).addTo(disposables)
    }

    override fun onPause() {
        // Hides the keyboard before the base pause runs; skipped once detached.
        activity?.let(KeyboardHelper::hide)
        super.onPause()
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun getScreenName() = "Search"

    override fun setupContent() {
        analyticsTracker.sendEvent("header_menu", "click_cart", "search")
    }

    companion object {
        private const val ARG_GENDER_POSITION = "arg_gender_position"
        const val DEFAULT_GENDER_POSITION = 0

        /** A search screen opened on the gender tab at genderPosition; null leaves the argument out. */
        fun getInstance(genderPosition: Int?): SearchFragment = SearchFragment().apply {
            // The key is put only for a non-null position: getInstance(2) stores 2, while null
            // leaves it out and genderPosition reads 0.
            arguments = Bundle().apply { genderPosition?.let { putInt(ARG_GENDER_POSITION, it) } }
        }
    }
}
