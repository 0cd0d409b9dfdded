/*
 * Hosts a keyword search child fragment under a search toolbar and links that toolbar to several
 * view models through Rx streams. Its arguments control the flow. A deep-link launch gets no
 * back-press or navigation-click handling here. Preset aggregations start a search at once and
 * skip the keyboard. The unique key is passed on to the child. View models are fetched in onAttach
 * and the binding is inflated in onCreateView, so both exist before onViewCreated subscribes.
 * Every subscription goes into one CompositeDisposable that is cleared when the view is destroyed.
 */
package com.dorritor.ja.catalogue.view.mobile.productsearch

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.menu2.BaseMenuFragment
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import app.config.VisibilityTracker
import app.config.SharedHolder
import app.config.preventDoubleClick
import app.binding.ToolbarBinding8 as ToolbarBinding
import app.binding2.addBackPressedAction
import ext.applyTransitionName
import ext.getData
import app.binding2.hideKeyboard
import app.binding2.requireHostActivity
import app.binding2.showKeyboard
import app.home.HomeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.search.ui.KeywordSearchFragment
import app.search.ui.SearchTab as SearchTabType
import app.search3.SearchViewModel as KeywordProductListViewModel
import app.search3.SearchViewModel.PresetAggregations
import search.suggest.FeatureFlagsViewModel as SearchHistoryViewModel
import search.suggest.SuggestViewModel as SuggestContainerViewModel
import app.storeselection2.StoreSelectionViewModel
import app.search.mapper.SuggestType
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ProductSearchFragment : BaseMenuFragment() {

    /**
     * Set only in onCreateView, so clearSearchText or onDismissClick called before the view exists
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarBinding
    /**
     * The first four view models are scoped to this fragment, so they are kept across
     * configuration changes but not shared with sibling screens.
     */
    private lateinit var viewModel: SearchHistoryViewModel
    private lateinit var contentsViewModel: SuggestContainerViewModel
    private lateinit var keywordProductListViewModel: KeywordProductListViewModel
    /**
     * Scoped to the activity, so this instance is shared with any other fragment that asks the
     * same activity for HomeViewModel.
     */
    private lateinit var bottomNavigationViewModel: HomeViewModel
    private lateinit var storeSelectionViewModel: StoreSelectionViewModel

    /**
     * Last keyword seen from suggestionSubject or resetSubject. It stays empty until either emits,
     * and keywordUpdateSignal sends it again to contentsViewModel.
     */
    private var currentKeyword: String = ""

    /**
     * Injected instance that is both subscribed through observeDebounced and passed to
     * preventDoubleClick on querySubject, so both uses share its state.
     */
    @Inject lateinit var doubleClickPreventer: VisibilityTracker
    /**
     * Cleared rather than disposed in onDestroyView, so it can take new subscriptions when the
     * view is created again.
     */
    private val disposables3 = CompositeDisposable()

    override fun setupContent() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel = ViewModelProvider(this, viewModelFactory).get(SearchHistoryViewModel::class.java)
        contentsViewModel =
            ViewModelProvider(this, viewModelFactory).get(SuggestContainerViewModel::class.java)

        keywordProductListViewModel =
            ViewModelProvider(this, viewModelFactory).get(KeywordProductListViewModel::class.java)
        storeSelectionViewModel =
            ViewModelProvider(this, viewModelFactory).get(StoreSelectionViewModel::class.java)
        bottomNavigationViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        // Only an androidx Transition gets the listener; any other kind of enter transition is
        // left without one.
        sharedElementEnterTransition?.let { transition ->
            if (transition is Transition) {
                transition.addListener(
                    object : TransitionListenerAdapter() {

                        override fun onTransitionEnd(transition: Transition) {
                            super.onTransitionEnd(transition)
                            // A transition that ends after the fragment has dropped below STARTED
                            // schedules nothing. The timer is added to disposables3, so it is
                            // cancelled along with the view's subscriptions.
                            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                Observable.timer(
                                    resources.getInteger(R.integer.delay_ripple).toLong(),
                                    TimeUnit.MILLISECONDS
                                )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeBy { }
                                    .addTo(disposables3)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with from_deep_link true, no back-press action is registered, so
        // clearSearchText never runs on back.
        arguments?.let {
            if (!it.getBoolean("from_deep_link")) {
                addBackPressedAction { clearSearchText() }
            }
        }
        // Runs only on first creation. After recreation the fragment manager restores the child
        // itself, and replacing again would add a second back-stack entry.
        if (savedInstanceState == null) {
            val childFragmentTransaction =
                childFragmentManager.beginTransaction()
            ; run {
                val fragment = KeywordSearchFragment()
                // The child receives the same key that uniqueKey resolves to, including the HOME
                // fallback.
                fragment.arguments = Bundle().apply { putString("parent_type", uniqueKey) }
                childFragmentTransaction.replace(R.id.container, fragment)
                childFragmentTransaction.addToBackStack(null)
                childFragmentTransaction.commit()
            }
        }
    }

    /**
     * The safe cast gives null both when the argument is missing and when it holds another type.
     * Null means no automatic search and allows the keyboard to open.
     */
    private val presetAggregations: PresetAggregations? by lazy {
        arguments?.getSerializable("preset_aggregations") as? PresetAggregations
    }

    /**
     * Bundle.getString with a default also returns the default for a stored null. So
     * newInstance(..., uniqueKey = null) resolves to SearchTabType.HOME.key.
     */
    private val uniqueKey: String by lazy {
        arguments?.getString("unique_key", SearchTabType.HOME.key) ?: SearchTabType.HOME.key
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ToolbarBinding.inflate(LayoutInflater.from(context), container, false)
        // Transition names are applied so the shared-element enter transition can match the search
        // bar and its text field.
        binding.appBarBinding.root.applyTransitionName("search_bar")
        binding.appBarBinding.searchEditText.applyTransitionName("search_hint")
        // Making the toolbar the support action bar is what routes its home item to
        // onOptionsItemSelected.
        requireHostActivity().setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
        arguments?.let {
            if (!it.getBoolean("from_deep_link")) {
                binding.toolbar.setNavigationOnClickListener {
                    onDismissClick()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing before super.onDestroyView stops emissions from touching the binding of a view
        // that is being torn down.
        disposables3.clear()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item empties the query, then emits retrySignal (hides the keyboard) and
        // refreshSignal (hides results and resets the list). Both are handled by the subscriptions
        // made in onViewCreated.
        if (item.itemId == android.R.id.home) {
            viewModel.currentQueryState.set("")
            viewModel.retrySignal.onNext(SharedHolder)
            viewModel.refreshSignal.onNext(SharedHolder)
            return true
        }
        return false
    }

    /**
     * Runs on every start, before super.onStart, including when returning from another screen.
     */
    override fun onStart() {
        activity?.hideKeyboard()
        bottomNavigationViewModel.selectPage(-1)
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setNavigationModel(viewModel)
        binding.setNavigationAction(contentsViewModel)
        binding.setToolbarViewModel(keywordProductListViewModel)
        doubleClickPreventer.observeDebounced().addTo(disposables3)
        // The keyboard opens only for a plain search with an empty query. A preset search or a
        // restored non-empty query leaves it closed.
        if (presetAggregations == null) {
            if (viewModel.currentQueryState.get().isNullOrEmpty()) {
                requireActivity().showKeyboard(binding.appBarBinding.searchEditText)
            }
        }
        // Each suggestion is remembered and sent on as a Keyword query.
        viewModel.suggestionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                currentKeyword = it
                contentsViewModel.setQuery(SuggestType.Keyword, it)
            }
            .addTo(disposables3)
        // A reset writes the text back into the field and puts the cursor at its end, for example
        // "shoes" gives selection 5.
        contentsViewModel.resetSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                currentKeyword = it
                binding.appBarBinding.searchEditText.setText(it)
                binding.appBarBinding.searchEditText.setSelection(it.length)
            }
            .addTo(disposables3)

        // Sends the remembered keyword again as a Keyword query whenever the result view model
        // asks for an update.
        keywordProductListViewModel.keywordUpdateSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                contentsViewModel.setQuery(SuggestType.Keyword, currentKeyword)
            }
            .addTo(disposables3)
        viewModel.refreshSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                keywordProductListViewModel.isResultShown.set(false)
                resetKeywordList()
            }
            .addTo(disposables3)
        viewModel.retrySignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                requireActivity().hideKeyboard()
            }
            .addTo(disposables3)
        viewModel.navigateSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                navigator.openHelpPage()
            }
            .addTo(disposables3)

        // No observeOn here, so onBackPressed runs on whichever thread closeSignal emits from.
        viewModel.closeSignal
            .subscribeBy {
                requireActivity().onBackPressed()
            }
            .addTo(disposables3)

        // Consecutive equal texts are dropped: "a", "a", "ab" reaches onQueryChanged as "a", "ab".
        viewModel.queryTextSubject
            .distinctUntilChanged()
            .subscribeBy {
                contentsViewModel.onQueryChanged(it)
            }
            .addTo(disposables3)
        bottomNavigationViewModel.loadingSubject
            .subscribeBy {
                if (!it) {
                    binding.appBarBinding.searchEditText.clearFocus()
                }
            }
            .addTo(disposables3)
        // Runs each time the view is created, so a recreated view repeats the preset search with
        // the same query.
        presetAggregations?.let { aggregates ->
            viewModel.currentQueryState.set(aggregates.query)
            keywordProductListViewModel.presetAggregations = aggregates
            keywordProductListViewModel.isSearchMode =
                arguments?.getBoolean("from_deep_link") ?: false
            keywordProductListViewModel.search(
                SuggestType.Other,
                aggregates.query,
                arguments?.getBoolean("from_deep_link") ?: false
            )
        }
        keywordProductListViewModel.querySubject
            // Only this screen's own (preset) search, not a link's (it shows its results, as the link
            // opened from outside does): the child's keyword searches share the view model.
            .filter { keywordProductListViewModel.searchKind == SuggestType.Other && arguments?.getBoolean("from_deep_link") != true }
            .observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClick(doubleClickPreventer)
            .throttleFirst(400, TimeUnit.MILLISECONDS)
            .subscribeBy {
                navigator.apply {
                    val genderKey = bottomNavigationViewModel.pageIndex
                    // The picker opens only inside HomeActivity and only when pageIndex is
                    // non-null.
                    if (activity is HomeActivity && genderKey != null) {
                        openGenderPicker(genderKey)
                    }
                }
            }
            .addTo(disposables3)
        storeSelectionViewModel.storeSelectionUseCase.updateSelectedStore(false)
    }

    override fun isTrackable(): Boolean
        = false

    override fun getScreenName(): String
        = ""

    /**
     * Clears the search text and closes the open suggestion or result state.
     * Returns true when something was closed and the back press is consumed.
     */
    fun clearSearchText(): Boolean {
        // Closes one layer per call. If suggestions and results are both open, the first call only
        // resets hasQuery and returns true, and a second call hides the results. It returns false
        // when nothing was open.
        binding.appBarBinding.searchEditText.setText("")
        var result = false
        if (contentsViewModel.isLoading.getData()) {
            contentsViewModel.isLoading.set(false)
        }
        if (contentsViewModel.hasQuery.getData()) {
            contentsViewModel.hasQuery.set(false)
            result = true
        } else {
            resetKeywordList()
            contentsViewModel.hasQuery.set(false)
            if (keywordProductListViewModel.isResultShown.getData()) {
                keywordProductListViewModel.isResultShown.set(false)
                // Emitting an empty keyword tells keywordSubject subscribers that the result list
                // is closed.
                keywordProductListViewModel.keywordSubject.onNext("")
                result = true
            }
        }
        return result
    }

    private fun onDismissClick() {
        // Suggestions and results are both closed first, so back navigation always follows.
        if (clearSearchText()) {
            clearSearchText()
        }
        requireActivity().onBackPressed()
    }

    /**
     * Called from refreshSignal and clearSearchText. Results are cleared before the clear signal,
     * and state is reset before the page counter.
     */
    fun resetKeywordList() {
        keywordProductListViewModel.clearResults()
        keywordProductListViewModel.clearSignal.onNext(SharedHolder)
        keywordProductListViewModel.resetState()
        keywordProductListViewModel.resetCurrentPage()
    }

    companion object Factory {

        fun newInstance(
            isFromDeepLink: Boolean,
            presetAggregations: PresetAggregations?,
            uniqueKey: String?
        ): ProductSearchFragment {
            return ProductSearchFragment().apply {
                arguments = Bundle().apply {
                    // The preset key is omitted when null, which is what makes presetAggregations
                    // read null later. unique_key is stored even when null and then resolves to
                    // the HOME key.
                    if (presetAggregations != null) {
                        putSerializable("preset_aggregations", presetAggregations)
                    }
                    putBoolean("from_deep_link", isFromDeepLink)
                    putString("unique_key", uniqueKey)
                }
            }
        }
    }
}
