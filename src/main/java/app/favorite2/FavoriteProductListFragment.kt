/*
 * Renders the user's favorite products in a paged list and turns view-model streams into list
 * updates, dialogs, navigation and error messages. onAttach resolves view models scoped to the
 * parent fragment or the activity, starts a fetch and subscribes the data streams. onCreateView
 * inflates the binding, wires a paging adapter and subscribes the UI streams, most of which
 * deliver on the main thread. The two disposable containers give two lifetimes: attachDisposables
 * is cleared in onDetach and disposables in onDestroyView, so UI subscriptions are rebuilt on each
 * view creation while data subscriptions survive it. onActivityResult finishes web login and
 * onStart reloads pending changes.
 */
package app.favorite2

import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cart.cell.CartAddedDialog as AddedToBasketDialogFragment
import app.product5.BackInStockViewModel as BisViewModel
import app.storesetting.StoreViewModel as CartBadgeViewModel
import com.quamenix.design.paging.PagingAdapter
import com.google.android.material.snackbar.Snackbar
import com.dorritor.my.catalogue.R
import app.config.VisibilityTracker as DoubleClickPreventer
import app.config.NetworkStateObserver
import app.config.autoCleared
import app.config.preventDoubleClicks
import databinding.FragmentFavoriteProductListBinding
import app.di.FragmentInjectable
import app.dialog2.ConfirmDialogFragment as AlertDialogFragment
import app.ui.extensions.showSafely
import app.catalogue.Failure
import app.favorites.AddToBasketErrorLogger
import app.favorites.BackInStockViewModel
import app.favorites.BasketCountMapper
import app.favorites.BasketPairEmitter
import app.favorites.BooleanStateSetter
import app.favorites.ErrorLogger
import app.favorites.ViewStateMapper as ErrorMapper
import app.favorites.LastResultConsumer as ErrorStateUpdater
import app.favorites.ListUpdater
import app.favorites.LoadingStateMapper
import app.favorites.CardListViewModel as NetworkStatusHandler
import app.favorites.PreferencesHolder as PendingActionConsumer
import app.favorites.ProductViewModel
import app.productlist3.FavoriteProductItem
import app.data.mapping.ImageRatio
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import dialog.MessageDialogFragment
import navigation.Navigator
import app.paging.PagingStatus as LoadState
import app.backinstock.dialog.RegisterCompletedDialogFragment as RegistrationCompletedDialogFragment
import app.backinstock.dialog.RegisterBackInStockDialogFragment.Factory as RegistrationDialogFragment
import app.permission.PermissionFragment as LocationStoreInfoDialogFragment
import product.selection.PermissionType as StoreListType
import util.dpToPx
import util.isNotificationEnabled
import app.binding2.showErrorForViewModel as showError
import app.favorites2.FavoriteActionMenuViewModel as WishListViewModel
import app.favorite2.WishlistFragment as FavoriteFragment
import app.favorite2.WishlistCellFactory as ViewModelFactoryItems

/**
 * Favorites list shown inside FavoriteFragment. View-model streams live from attach to detach,
 * while view-bound streams use the fragment's disposables and stop with the view.
 */
class FavoriteProductListFragment : Fragment(), FragmentInjectable {
    /**
     * Must be injected before onAttach runs, because onAttach builds every view model with it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    @Inject
    lateinit var networkStateObserver: NetworkStateObserver

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var doubleClickPreventer: DoubleClickPreventer

    /**
     * Activity-scoped, so the same instance is shared with any other fragment of the activity that
     * requests BackInStockViewModel.
     */
    lateinit var viewModel: BackInStockViewModel
    lateinit var bisViewModel: BisViewModel
    /**
     * Scoped to the parent FavoriteFragment rather than the activity, so it lives as long as the
     * parent does.
     */
    lateinit var listViewModel: ProductViewModel
    lateinit var cartBadgeViewModel: CartBadgeViewModel

    /**
     * Read from callbacks subscribed in onCreateView; those subscriptions are cleared in
     * onDestroyView, before the view goes away.
     */
    var binding: FragmentFavoriteProductListBinding by autoCleared()
    /**
     * Holds view-bound subscriptions; clear() rather than dispose() is used so the container stays
     * usable for the next onCreateView.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    private val attachDisposables: CompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws IllegalStateException unless the parent is a FavoriteFragment, so this fragment
        // cannot be attached anywhere else.
        val parent = checkNotNull(parentFragment as? FavoriteFragment)

        listViewModel = ViewModelProvider(
            parent, viewModelFactory
        ).get(ProductViewModel::class.java)

        bisViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BisViewModel::class.java)

        val wishListViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WishListViewModel::class.java)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(BackInStockViewModel::class.java)

        cartBadgeViewModel = ViewModelProvider(
            parent, viewModelFactory
        ).get(CartBadgeViewModel::class.java)

        // A fetch starts on every attach, before the observers below are subscribed.
        viewModel.fetchFavorites(true)

        // These subscriptions go into attachDisposables, so onDestroyView does not clear them;
        // onDetach does.
        viewModel.favoriteUseCase.observeFavorites()
            .subscribeBy(onError = ErrorLogger.LOGGER, onNext = ListUpdater(viewModel)).addTo(attachDisposables)

        // subscribeOn only moves the subscription onto the view model's scheduler; with no
        // observeOn, callbacks run on whatever thread emits.
        viewModel.favoriteUseCase.observeLoading()
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onNext = LoadingStateMapper(viewModel))
            .addTo(attachDisposables)

        viewModel.basketUseCase.observeLoading()
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onNext = BooleanStateSetter(viewModel))
            .addTo(attachDisposables)

        // Each add-to-basket event is turned into a Single by BasketCountMapper; an error from any
        // inner Single ends the whole stream and reaches the logger, with no resubscription.
        viewModel.basketUseCase.observeAddToBasket().flatMapSingle(BasketCountMapper(viewModel))
            .subscribeBy(onError = AddToBasketErrorLogger.LOGGER, onNext = BasketPairEmitter(viewModel))
            .addTo(attachDisposables)

        viewModel.observeErrors()
            .subscribeOn(viewModel.subscribeScheduler)
            .subscribeBy(onNext = NetworkStatusHandler(viewModel))
            .addTo(attachDisposables)

        viewModel.accountUseCase.observeAccount()
            .subscribe(PendingActionConsumer(viewModel))
            .addTo(attachDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentFavoriteProductListBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Covers a view recreated after the view model was marked stale; the first load already
        // ran in onAttach.
        if (viewModel.shouldReload) {
            viewModel.fetchFavorites(true)
        }
        val resis = resources
        // The ratio key comes from the use case, so every cell built below shares one image ratio.
        val imageRatio = ImageRatio.imageRatioValueForKey(viewModel.favoriteUseCase.imageRatioKey())

        val adapter = PagingAdapter(ViewModelFactoryItems(viewModel, resis, imageRatio), false, 20)

        adapter.attach(binding.productList)
        // The current items are submitted once with true; later lists from itemListSubject are
        // submitted with false.
        adapter.submit(viewModel.items, true)

        // The preventer's subscription is tied to the view, like the click streams below that use
        // it.
        doubleClickPreventer.start().addTo(disposables)

        // Read from a resource and used below to postpone product-click handling.
        var delay = resis.getInteger(R.integer.delay_ripple)
        binding.swipeRefresh.setColorSchemeResources(android.R.color.black)

        // Refresh events from the adapter trigger a fetch with the default arguments.
        adapter.refreshEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                viewModel.fetchFavorites()
            }
            .addTo(disposables)

        viewModel.itemListSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { list ->
                adapter.submit(list, false)
            }
            .addTo(disposables)

        viewModel.loadStates.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = LoadStateObserver(adapter))
            .addTo(disposables)

        // delay() emits on RxJava's computation scheduler by default; the result is moved to the
        // main thread before touching views.
        viewModel.productClicks
            .delay(delay.toLong(), TimeUnit.MILLISECONDS)
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { (position, item) ->
                val view = binding.productList.layoutManager?.findViewByPosition(position) ?: return@subscribeBy
                val imageView = view.findViewById<ImageView>(R.id.product_image)

                analyticsManager.sendEvent(
                    "WishlistProducts", "click_product", item.name, item.l2id
                )
                // The size code is passed only when sizeHidden is false; otherwise null goes to
                // the product detail screen.
                navigator.openProductDetail(
                    item.id, item.colorDisplayCode, item.takeUnless { it.sizeHidden }?.sizeDisplayCode,
                    item.pldDisplayCode, category = "WishlistProducts", priceGroupSequence = item.priceGroupSequence
                )
            }
            .addTo(disposables)

        viewModel.storeListClicks.observeOn(AndroidSchedulers.mainThread())
            .preventDoubleClicks(doubleClickPreventer)
            .subscribeBy {
                val type = StoreListType.LOCATION_STORE_LIST
                // Nothing is shown when the navigator has no current activity.
                navigator.currentActivity()?.supportFragmentManager?.let {
                    LocationStoreInfoDialogFragment.newInstance(type, "display_type_dialog", false).showSafely(it, "")
                }
            }
            .addTo(disposables)

        viewModel.scrollToTopEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                binding.productList.scrollToPosition(0)
                //interval settle recyclerview UI
                val productList = binding.productList
                // The second scroll, 100 ms after the first, repeats the jump to position 0.
                Handler(Looper.getMainLooper()).postDelayed({
                    productList.scrollToPosition(0)
                }, 100)
            }
            .addTo(disposables)

        viewModel.bisLoginRequired.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                getString(R.string.text_bis_login_required).let {
                    // The dialog goes to the parent's fragment manager, not this fragment's child
                    // manager.
                    MessageDialogFragment.newInstance(it).show(parentFragmentManager, null)
                }
            }.addTo(disposables)

        viewModel.registrationRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                RegistrationDialogFragment.newInstance(it)
                        .show(parentFragmentManager, null)
            }.addTo(disposables)

        bisViewModel.registrationCompleted.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                RegistrationCompletedDialogFragment()
                    .show(parentFragmentManager, null)
            }.addTo(disposables)

        viewModel.loginRequests.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // 12 is the request code answered in onActivityResult
                navigator.openWebLogin(fragment = this, requestCode = 12)
            }.addTo(disposables)

        viewModel.addToBasketResults.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                // The pair carries a success flag and the basket result; the flag is handed to the
                // dialog.
                val (success, result) = it
                AddedToBasketDialogFragment.newInstance(
                    result.subtotalPrice, result.currency, result.count, result.hasAlteration,
                    result.alterationTotalPrice, result.totalPrice, success, null, "").show(requireFragmentManager(), null)
                // The cart badge is refreshed after every result, whether success is true or
                // false.
                cartBadgeViewModel.updateBadge(true)
            }.addTo(disposables)

        // The same error stream is also consumed in onAttach by NetworkStatusHandler; this
        // subscription only shows the error to the user and has no observeOn.
        viewModel.observeErrors()
            .subscribe {
                when (it.kind) {
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        val fragment: Fragment? = this
                        val bundle = Bundle()
                        // The listener is bound to the view lifecycle, so it is removed when the
                        // view is destroyed; registering it again replaces the earlier one for the
                        // same key.
                        val fragmentManager = checkNotNull(fragment?.childFragmentManager)
                        val lifecycleOwner = checkNotNull(fragment?.viewLifecycleOwner)
                        bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                        // The server-supplied text wins; the resource string is used only when it
                        // is empty, and it is passed as text under message_string.
                        val message = viewModel.favoriteUseCase.excessiveAccessMessage().ifEmpty {
                            requireContext().getString(R.string.text_app_error_excessive_access_dialog_description)
                        }
                        bundle.putString("message_string", message)
                        // The positive button has no extra action
                        fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ -> }
                        bundle.putInt("positive_label", R.string.text_ok)
                        AlertDialogFragment().apply { arguments = bundle }.show(childFragmentManager, "")
                    }
                    else -> showError(it, binding.root, viewModel, networkStateObserver)
                }
            }
            .addTo(disposables)

        // Each failure first updates view-model state, then is mapped to an error whose kind picks
        // the branch below.
        viewModel.basketUseCase.observeAddToBasketFailures()
            .doOnNext(ErrorStateUpdater(viewModel))
            .map(ErrorMapper(viewModel))
            .subscribe {
                when (it.kind) {
                    Failure.FailureType.ACCESS_RESTRICTION -> {
                        val fragment: Fragment? = this
                        val bundle = Bundle()
                        val fragmentManager = checkNotNull(fragment?.childFragmentManager)
                        val lifecycleOwner = checkNotNull(fragment?.viewLifecycleOwner)
                        bundle.putInt("title", R.string.text_app_error_excessive_access_dialog_title)
                        // Unlike the branch above, the message is always the resource id, passed
                        // under message.
                        bundle.putInt("message", R.string.text_app_error_excessive_access_dialog_description)
                        // The positive button has no extra action
                        fragmentManager.setFragmentResultListener("positive_listener", lifecycleOwner) { _, _ -> }
                        bundle.putInt("positive_label", R.string.text_ok)
                        AlertDialogFragment().apply { arguments = bundle }.show(childFragmentManager, "")
                    }
                    else -> showError(it, binding.root, viewModel, networkStateObserver)
                }
            }
            .addTo(disposables)

        // Errors from the back-in-stock view model are always shown through the generic handler,
        // with no access-restriction dialog.
        bisViewModel.observeErrors()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy {
                showError(it, binding.root, bisViewModel, networkStateObserver)
            }.addTo(disposables)

        // Bottom offset of the list, derived from the tools layout margin
        binding.layoutTools.apply {
            // A CoordinatorLayout margin gets 88 added and the other three layout types 108,
            // before dpToPx; with a bottomMargin of 16 under CoordinatorLayout this is
            // dpToPx(104.0). Any other layout type gives 0.
            viewModel.listBottomOffset.set(when (layoutParams) {
                is CoordinatorLayout.LayoutParams -> dpToPx((layoutParams as CoordinatorLayout.LayoutParams)
                        .bottomMargin + 88.0).toInt()
                is FrameLayout.LayoutParams -> dpToPx((layoutParams as FrameLayout.LayoutParams).bottomMargin + 108.0).toInt()
                is ConstraintLayout.LayoutParams -> dpToPx((layoutParams as ConstraintLayout.LayoutParams).bottomMargin + 108.0).toInt()
                is LinearLayout.LayoutParams -> dpToPx((layoutParams as LinearLayout.LayoutParams).bottomMargin + 108.0).toInt()
                else -> 0
            })
        }

        return binding.root
    }

    /**
     * super is never called, so only the branch below reacts to results.
     */
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            12 -> {
                // Only RESULT_OK acts; cancellation or any other request code is ignored.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // Refreshing the account feeds the account stream subscribed in onAttach.
                        viewModel.accountUseCase.refreshAccount()

                        Snackbar.make(binding.root, getString(R.string.text_login_complete), Snackbar.LENGTH_SHORT)
                            .apply {
                                // Sets the snackbar's action text view to not use all caps.
                                this.view.findViewById<TextView>(R.id.snackbar_action).setAllCaps(false)
                            }.show()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing before super stops view callbacks while binding is still valid.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Clearing here, not in onDestroyView, keeps the data streams running while the view is
        // torn down and recreated.
        attachDisposables.clear()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on every resume, because notification permission can be changed in system
        // settings while the screen is hidden.
        viewModel.notificationEnabled.set(isNotificationEnabled())

        firebaseAnalyticsManager.trackScreen(this)
    }

    override fun onStart() {
        super.onStart()

        // Only the pending items are reloaded, and only when some changes are pending; otherwise
        // no fetch happens on start.
        if (viewModel.pendingChanges.isNotEmpty()) {
            viewModel.fetchFavorites(items = viewModel.pendingChangeItems())
        }
    }

    companion object {
        /**
         * Forwards each paging status to the adapter with true, as a named function object passed
         * to subscribeBy.
         */
        private class LoadStateObserver(
            private val adapter: PagingAdapter<FavoriteProductItem>
        ) : (LoadState) -> Unit {

            override fun invoke(loadState: LoadState) {
                adapter.setLoadState(loadState, true)
            }
        }
    }
}
