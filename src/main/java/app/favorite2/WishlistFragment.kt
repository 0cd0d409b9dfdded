/*
 * Hosts the wishlist screen: a toolbar, a collapsible app bar and a ViewPager whose pages come
 * from WishlistPagerAdapter. A page change is pushed into the view model's subject, and the
 * subscription made in onViewCreated turns that into re-expanding the app bar. The subscription
 * lives in disposables and is cleared in onDestroyView, so a recreated view subscribes again.
 * Creating the view also shows the push-notification dialog.
 */
package app.favorite2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.binding.FragmentFavoriteBinding
import app.binding2.requireHostActivity
import app.config.SharedHolder as TabChange
import app.config.autoCleared
import app.favorites.ProductViewModel
import app.menu2.BaseMenuFragment
import app.message3.EnablePushNotificationDialog
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class WishlistFragment : BaseMenuFragment(), ViewPager.OnPageChangeListener {

    /**
     * It is set in onAttach, so it is ready before onCreateView or onViewCreated uses it.
     */
    private lateinit var viewModel: ProductViewModel
    private var binding: FragmentFavoriteBinding by autoCleared()

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ProductViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false)
        // The child fragment manager is used because the pages are nested fragments of this one.
        binding.viewPager.adapter = WishlistPagerAdapter(childFragmentManager, resources)

        val activity = activity
        if (activity is BaseActivity) {
            activity.setSupportActionBar(binding.toolbar)
        }
        binding.viewPager.addOnPageChangeListener(this)

        // Show notification pop up after viewing the Wishlist page
        EnablePushNotificationDialog().apply {
            analyticsScreenName = "wishlist"
            // This runs on every onCreateView, so the dialog is offered each time the view is
            // rebuilt.
            show(this@WishlistFragment.childFragmentManager, "NotificationDialogFragment")
        }
        return binding.root
    }

    override fun onDestroyView() {
        // clear() disposes the subscription that touches binding but leaves the composite usable
        // for the next onViewCreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // When the fragment is shown again after being hidden, its toolbar is set as the
            // activity's action bar again.
            requireHostActivity().setSupportActionBar(binding.toolbar)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Emissions are handled on the main thread because they change the app bar view.
        viewModel.subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = { binding.appBarLayout.setExpanded(true) })
                .addTo(disposables)
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    /**
     * The position is not sent. Every page selection emits the same TabChange value.
     */
    override fun onPageSelected(position: Int) {
        viewModel.subject.onNext(TabChange)
    }

    override fun getScreenName() = "Wishlist"

    override fun setupContent() {
        // Sends the header-menu wishlist event when setupContent is called.
        firebaseAnalyticsManager.sendUaEvent("header_menu", "click_cart", "wishlist")
    }
}
