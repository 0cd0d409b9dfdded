/*
 * Hosts the onboarding pager. onAttach creates the view model and pager adapter. onViewCreated
 * wires the toolbar, ViewPager and page indicator, then turns view model streams into UI actions.
 * Exit confirmations show a dialog, and page-change signals advance the pager by one. Next signals
 * fire a throttled onboarding request whose outcome reaches the view model only through its
 * consumers, and the membership status either opens the SMS step or finishes the activity. Every
 * subscription goes into one CompositeDisposable that is cleared when the view is destroyed.
 */
package app.di3

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.data.mapping.retryOnUnauthorizedMaybe
import app.data.mapping.getLocale
import app.data.mapping.getRegion
import app.dialog2.ConfirmDialogFragment
import app.dialog2.EmptyAction
import app.dialog2.IndexedItem
import app.factory.Availability
import app.factory.ViewModelHost
import app.login2.ScreenFragment
import app.login2.SessionController
import app.payment.cardform.OnboardingBinding
import io.reactivex.rxjava3.internal.functions.Functions
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class OnboardingHostFragment : ScreenFragment(), ViewModelHost, Availability {

    companion object {

        private const val INITIAL_INDEX = 0

        /**
         * Declared as an extension in the companion so it can reach the instance's viewModel and
         * disposables. It requests onboarding for the stored region and locale and retries on
         * unauthorized responses. RequestSuccessConsumer and RequestErrorConsumer see the outcome
         * as side effects. ignoreElement then drops the value, and onErrorComplete turns any error
         * into completion, so the final subscriber never sees a failure.
         */
        fun OnboardingHostFragment.subscribeIgnoringResult() {
            // Subscribe but ignore the success result
            val dataSource = viewModel.repository.dataSource
            val preferences = dataSource.preferences
            val region = preferences.getRegion()
            val locale = preferences.getLocale()
            // The error hook wraps the success hook, so RequestErrorConsumer also receives an
            // exception thrown by RequestSuccessConsumer.
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                    dataSource.api.requestOnboarding(region, locale)
                        .retryOnUnauthorizedMaybe(viewModel.repository.devicesDataManager),
                    RequestSuccessConsumer(viewModel)
                ),
                RequestErrorConsumer(viewModel)
            )
                .ignoreElement()
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe()
                .addTo(disposables)
        }

    }

    /**
     * Read in onAttach, so it has to be assigned before the fragment is attached.
     */
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var viewModel: OnboardingViewModel2

    internal lateinit var binding: OnboardingBinding

    /**
     * When its analytics is present, it is started in onCreateView and stopped by
     * PageChangeListener on the last page; its viewListener receives loading changes from the
     * membership status.
     */
    internal lateinit var paymentHelper: SessionController

    /**
     * Cleared rather than disposed in onDestroyView, so the same container can take new
     * subscriptions when the view is recreated.
     */
    val disposables = CompositeDisposable()

    /**
     * Created in onAttach and read by PageChangeListener, which looks up page fragments in its
     * fragmentRefs by position.
     */
    lateinit var pagerAdapter: OnboardingPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The provider uses this fragment's store, so the view model lives as long as this
        // fragment, not the activity.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel2::class.java)

        val childManager = childFragmentManager

        // The child fragment manager owns the page fragments; the adapter puts both listeners,
        // each wrapping this view model, into every page's arguments.
        pagerAdapter = OnboardingPagerAdapter(
            childManager, NextListener(viewModel), PageSelectListener(viewModel)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingBinding.inflate(inflater, container, false)
        binding.executePendingBindings()

        // Keeps up to three pages on each side of the current one created while the user swipes.
        binding.viewPager.setOffscreenPageLimit(3)

        // Without analytics the root is returned without starting anything; with it, analytics
        // starts first.
        val paymentAnalytics = paymentHelper.analytics ?: return binding.root
        paymentAnalytics.onStart()
        return binding.root
    }

    override fun onDestroyView() {
        // Ends every subscription made in onViewCreated, so none of their callbacks can reach the
        // binding of a destroyed view.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // activity can be null once the fragment is detached, and then the click does nothing.
            binding.toolbar.setNavigationOnClickListener { this@OnboardingHostFragment.activity?.onBackPressed() }
        }
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.currentItem = INITIAL_INDEX
        // A shared mutable box: PageChangeListener writes the selected page fragment into it on
        // selection and reads it when the scroll state changes.
        val activePage = Ref.ObjectRef<OnboardingPageFragment?>()
        binding.viewPager.addOnPageChangeListener(PageChangeListener(this, activePage))
        binding.pageIndicator.setViewPager(binding.viewPager)
        viewModel.exitConfirmEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Yes runs ConfirmYesAction with this fragment, the other choice gets EmptyAction,
                // and the dialog is shown with an empty tag.
                ConfirmDialogFragment(ConfirmYesAction(this), EmptyAction).show(childFragmentManager, "")
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(disposables)
        viewModel.pageChangeSignal
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Moves relative to the view model's pageIndex rather than the pager's own current
                // item, with smooth scrolling; for example, pageIndex 2 moves the pager to page 3.
                binding.viewPager.setCurrentItem(viewModel.pageIndex + 1, true)
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(disposables)
        // throttleFirst passes the first signal and drops others within the next 500 ms; taps at
        // 0, 200 and 600 ms send requests at 0 and 600 ms only.
        viewModel.nextSignal.throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                subscribeIgnoringResult()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(disposables)
        // Throttled the same way, then moved to the main thread because the handler touches
        // fragments and the activity; the same boolean also drives onLoadingChanged.
        viewModel.membershipStatus
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isSuccess ->
                paymentHelper.viewListener?.onLoadingChanged(isSuccess)
                // A succeeded onboarding goes on to the SMS step in the flow's container; a failed
                // one finishes the activity.
                val container = (requireActivity() as? IndexedItem)?.index
                // If the activity is not an IndexedItem, the activity finishes even on success,
                // because no container index is available for the replacement.
                if (isSuccess && container != null) parentFragmentManager.beginTransaction().replace(container, SmsAuthenticationFragment()).commit()
                else requireActivity().finish()
            }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
            .addTo(disposables)
    }

    override fun isAvailable(): Boolean {
        return true
    }
}
