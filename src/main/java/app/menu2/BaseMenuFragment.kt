/*
 * Base fragment for screens that share a top menu with cart, notification, wishlist and tutorial
 * actions. onAttach injects dependencies and fetches two view models: a StoreViewModel scoped to
 * this fragment, which drives the cart badge, and a HomeViewModel scoped to the activity, which
 * supplies the selected bottom tab and tooltip events. onCreateOptionsMenu inflates the menu and
 * binds each action view to those view models. It picks white, filled or black icons based on
 * whether the home screen shows and which tab is selected. onResume reloads store state, onPause
 * clears it, and onDestroyView disposes subscriptions.
 */
package app.menu2

import app.config.NavigationTab
import app.config.fragmentViewModels
import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.TooltipCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.dorritor.my.catalogue.R
import com.dorritor.ja.catalogue.view.mobile.home.HomeTooltipCreator
import navigation.Navigator
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.binding.IconRowBinding
import app.binding.ImageDrawableBinding
import app.binding.TextToggleBinding
import java.util.HashMap
import javax.inject.Inject
import app.di.FragmentInjectable
import app.di.TrackableScreen
import app.storesetting.StoreViewModel
import app.productscan.ProductScanFragment
import app.binding2.getHostOrReport
import app.binding2.getStateValue
import app.binding2.hide
import app.home.HomeViewModel
import app.home2.HomeFragment
import binding.LayoutBottomNavigationBinding

abstract class BaseMenuFragment : Fragment(), FragmentInjectable, TrackableScreen {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analyticsManager: AnalyticsTracker

    @Inject
    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /** The view model factory, under the name some screens read. */
    val factory: ViewModelProvider.Factory
        get() = viewModelFactory

    /** The analytics tracker, under the name some screens read. */
    val analyticsTracker: AnalyticsTracker
        get() = analyticsManager

    /**
     * The cart view model belongs to this fragment alone, while the bottom navigation view model
     * is scoped to the hosting activity and so is shared with it.
     */
    lateinit var cartBadgeViewModel: StoreViewModel
    private lateinit var bottomNavigationViewModel: HomeViewModel

    /**
     * The three action-view bindings are reassigned each time the options menu is built.
     */
    private var cartBadgeBinding: TextToggleBinding by fragmentViewModels(this)
    private var wishlistMenuBinding: ImageDrawableBinding by fragmentViewModels(this)
    private var notificationMenuBinding: IconRowBinding by fragmentViewModels(this)

    abstract fun setupContent()
    abstract fun getScreenName(): String

    /**
     * True until the first onResume finishes; only that first resume can enable the cart view
     * model.
     */
    private var firstResume: Boolean = true

    /**
     * Disposing the tooltip subscription here stops further events from reaching the wishlist
     * action view once the view is gone.
     */
    override fun onDestroyView() {
        disposables.dispose()
        cartSubscription?.let { it.dispose() }
        super.onDestroyView()
    }

    private var cartSubscription: io.reactivex.rxjava3.disposables.Disposable? = null

    /** Injects this fragment's @Inject members, for subclasses that need them before their own setup. */
    fun injectDependencies() = dagger.android.support.AndroidSupportInjection.inject(this)

    /**
     * Injection must come first because both view models are built with the injected
     * viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.injectDependencies()
        cartBadgeViewModel = ViewModelProvider(this, viewModelFactory).get(StoreViewModel::class.java)
        bottomNavigationViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * Final, so every subclass shows the same menu. Notification and wishlist are visible only
     * inside HomeActivity, and the tutorial only on the product scan screen.
     */
    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.common_menu, menu)

        // white icons on the home screen unless a child fragment handles back
        val onHomeColorBg = if (activity is HomeActivity) {
            val homeActivity = activity as HomeActivity
            val onHome = getHostOrReport(this)?.currentFragment() is HomeFragment
            val handlingBack = homeActivity.isTopFragmentHandlingBack()
            onHome && !handlingBack
        } else false

        // The current screen and tab are read once per menu build, so the icons keep that state
        // until the menu is built again.
        val onProductScan = getHostOrReport(this)?.currentFragment() is ProductScanFragment
        val bottomNavigationTab = bottomNavigationViewModel.tabState.getStateValue()

        menu.findItem(R.id.cart)?.let {
            it.actionView?.apply {
                // The cart item's view opens the cart.
                setOnClickListener { navigator.openCart(null) }
                TooltipCompat.setTooltipText(this, this@BaseMenuFragment.getText(R.string.text_cart))

                // The cart action layout must be a data-binding layout, otherwise the cast of the
                // bind result fails.
                cartBadgeBinding = androidx.databinding.DataBindingUtil.bind<TextToggleBinding>(this) as TextToggleBinding
                cartBadgeBinding.viewModel = cartBadgeViewModel

                // Outside HomeActivity the badge's isChecked is left unchanged.
                if (activity is HomeActivity) {
                    cartBadgeBinding.isChecked = onHomeColorBg
                }
            }
        }

        // These findItem results are used without null checks, so common_menu must contain the
        // notification, wishlist and tutorial ids.
        menu.findItem(R.id.notification).isVisible = activity is HomeActivity
        menu.findItem(R.id.wishlist).isVisible = activity is HomeActivity

        menu.findItem(R.id.notification)?.let {
            it.actionView?.apply {

                notificationMenuBinding = androidx.databinding.DataBindingUtil.bind<IconRowBinding>(this) as IconRowBinding
                notificationMenuBinding.notificationBadge.hide()
                // For the icon, the white outline on the home background wins over the selected
                // tab. Otherwise the icon is filled when the notification tab is selected, and
                // black outline in every other case.
                if (activity != null && !onProductScan) {
                    notificationMenuBinding.item = bottomNavigationViewModel
                    (if (onHomeColorBg) R.drawable.icon_notification_white_outline
                    else if (bottomNavigationTab == NavigationTab.NOTIFICATION) R.drawable.icon_notification_filled
                    else
                        R.drawable.icon_notification_black_outline)
                            .let { notificationMenuBinding.iconDrawable = androidx.core.content.ContextCompat.getDrawable(requireActivity(), it) }
                }
            }
        }

        menu.findItem(R.id.wishlist)?.let {
            it.actionView?.apply {
                // The menu can be rebuilt, so the previous subscription is disposed first to keep
                // just one consumer alive.
                cartSubscription?.dispose()
                if (onHomeColorBg && activity is HomeActivity) {
                    // The tooltip stream is subscribed only on the home background. Events are
                    // moved to the main thread and handled by ViewPostConsumer, with this action
                    // view as the anchor.
                    cartSubscription = (bottomNavigationViewModel.styleSubject as io.reactivex.rxjava3.core.Observable<Pair<HashMap<String, Any?>, String>>).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(ViewPostConsumer<Any?>(this@apply, this@BaseMenuFragment), io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION)
                }
                if (activity != null && !onProductScan) {
                    wishlistMenuBinding = androidx.databinding.DataBindingUtil.bind<ImageDrawableBinding>(this) as ImageDrawableBinding
                    wishlistMenuBinding.product = bottomNavigationViewModel

                    (if (onHomeColorBg) R.drawable.icon_favourite_white_outline
                    else if (bottomNavigationTab == NavigationTab.WISHLIST) R.drawable.icon_favourite_filled
                    else R.drawable.icon_favourite_black_outline).let {
                        wishlistMenuBinding.drawable = androidx.core.content.ContextCompat.getDrawable(requireActivity(), it)
                    }
                }
            }
        }

        menu.findItem(R.id.tutorial).isVisible = activity != null && onProductScan
    }

    /**
     * Each event carries a map from tooltip type to a flag, plus a string passed on to tracking.
     * Several flags can be true in one event, and each of those tooltips is shown. The wishlist
     * tooltip sits under the action view; the others sit above their bottom tab.
     */
    class ViewPostConsumer<T>(private val v: View, private val f: BaseMenuFragment) : io.reactivex.rxjava3.functions.Consumer<Pair<HashMap<String, Any?>, String>> {
        override fun accept(pair: Pair<HashMap<String, Any?>, String>) {
            v.post {
                // Tooltips are shown only while the fragment is attached; a missing key counts as
                // false. Each tooltip shown is tracked with its gaLabel and the selected gender.
                val activity = f.activity as? HomeActivity ?: return@post
                val map: Map<*, *> = pair.first
                val tabs = activity.bottomNavigationBinding.tabViews
                // A tab is found by its position in LayoutBottomNavigationBinding.TABS, so every
                // tab used below must appear there.
                val tabView = { tab: NavigationTab -> tabs[LayoutBottomNavigationBinding.TABS.indexOf(tab)] }
                if (map[HomeTooltipCreator.TooltipType.WISHLIST] == true) {
                    activity.wishListToolTip.showAlignBottom(v)
                    activity.trackBalloonTipDisplay(HomeTooltipCreator.TooltipType.WISHLIST.gaLabel, pair.second)
                }
                if (map[HomeTooltipCreator.TooltipType.HOME] == true) {
                    activity.homeToolTip.showAlignTop(tabView(NavigationTab.HOME))
                    activity.trackBalloonTipDisplay(HomeTooltipCreator.TooltipType.HOME.gaLabel, pair.second)
                }
                if (map[HomeTooltipCreator.TooltipType.MEMBERSHIP] == true) {
                    activity.memberShipToolTip.showAlignTop(tabView(NavigationTab.MEMBERSHIP))
                    activity.trackBalloonTipDisplay(HomeTooltipCreator.TooltipType.MEMBERSHIP.gaLabel, pair.second)
                }
                if (map[HomeTooltipCreator.TooltipType.NAVIGATION] == true) {
                    activity.navigationToolTip.showAlignTop(tabView(NavigationTab.NAVIGATION))
                    activity.trackBalloonTipDisplay(HomeTooltipCreator.TooltipType.NAVIGATION.gaLabel, pair.second)
                }
            }
        }
    }

    /**
     * The cart view model's subscriptions are cleared while paused; onResume loads the store state
     * again.
     */
    override fun onPause() {
        super.onPause()
        cartBadgeViewModel.disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        cartBadgeViewModel.loadStoreState()

        // Enabled only on the first resume while the host's current fragment is HomeFragment. For
        // example, returning to home later passes false.
        cartBadgeViewModel.setEnabled(
                (getHostOrReport(this)?.currentFragment() is HomeFragment) && firstResume
        )
        firstResume = false
    }

    /**
     * Subclasses may override getAnalyticsName, but getAnalyticsId is final and always returns
     * null.
     */
    override fun getAnalyticsName(): String?  { return null}

    final override fun getAnalyticsId(): String? {
        return null
    }

    override fun isTrackable(): Boolean {
        return true
    }

    override fun isReady(): Boolean {
        return true
    }
}
