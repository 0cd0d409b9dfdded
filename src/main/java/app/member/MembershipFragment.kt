package app.member

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsTracker3
import app.checkout.AccountInfoConsumer
import app.checkout.BadgeCountHandler
import app.checkout.ErrorLogHandler
import app.checkout.MarketingToggleConsumer
import app.checkout.ClickTarget
import app.checkout.MemberIdChangeHandler
import app.checkout.MembershipViewModel
import app.checkout.PayCompletionConsumer
import app.config.NetworkStateObserver
import app.config.SiteConfig
import app.config.VisibilityTracker
import app.config.preventDoubleClick
import app.di.FragmentInjectable
import app.initialdata.InitialData
import app.payment.dialog.PaymentMessageDialog
import app.login2.SessionController
import app.preferences.AppPreferencesRx
import app.settings.AppSettingsFragment
import bindings.MemberBinding
import com.dorritor.my.catalogue.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation.Navigator

/**
 * The membership tab of the home screen: the member barcode (the member id, drawn by BarcodeView) over the icon menu and
 * the text menu; a tapped entry opens its screen. A tap on the barcode brightens the display for 10 s. The analytics screen tables key on its class name.
 */
class MembershipFragment : Fragment(), FragmentInjectable {

    lateinit var navigator: Navigator

    lateinit var analyticsManager: AnalyticsTracker

    lateinit var firebaseAnalyticsManager: AnalyticsTracker3

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var featureFlagsConfiguration: SiteConfig

    lateinit var networkStateObserver: NetworkStateObserver

    lateinit var doubleClickPreventer: VisibilityTracker

    lateinit var paymentHelper: SessionController

    lateinit var colorManager: AppPreferencesRx

    lateinit var viewModel: MembershipViewModel
    lateinit var binding: MemberBinding
    private val disposables = CompositeDisposable()
    private val menuState = MemberMenuState()
    private var memberIdCallback: Observable.OnPropertyChangedCallback? = null

    /** The screen brightness before the barcode was brightened, restored when the 10 s end. */
    var savedBrightness: Float = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory)[MembershipViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_member, container, false)

        // The member id, once resolved, is the barcode and its number.
        showMemberId()
        // The title under the barcode offers to brighten the display; a tap on the barcode does it.
        binding.barcodeView.setName(getString(viewModel.titleResId.get() ?: R.string.text_brighten_display))
        binding.barcodeView.setOnClickListener { brighten() }
        memberIdCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showMemberId()
        }.also { viewModel.memberIdState.addOnPropertyChangedCallback(it) }
        val memberIds = viewModel.useCase.getTickerInput().observeOn(AndroidSchedulers.mainThread())
        memberIds.subscribeBy(onNext = MemberIdChangeHandler(viewModel)).addTo(disposables)

        menuState.relay.addAll(viewModel.secondaryMenuItems.map { MemberMenuIconItem(it, viewModel) } +
            viewModel.primaryMenuItems.map { MemberMenuItem(it, viewModel) })
        // Where the site offers pay, its row leads to the payment methods.
        if (featureFlagsConfiguration.isPaymentEnabled()) menuState.relay.add(0, MemberPaymentButtonItem())
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = menuState.relay
        // The remote config and the chosen store fill the personalized-store banner, shown over the menu when enabled.
        viewModel.membershipUseCase.getRemoteConfig().map { it to viewModel.storeSelectionUseCase.getSelectedStore() }
            .subscribeOn(viewModel.subscribeOnScheduler).observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(AccountInfoConsumer(viewModel))
            .subscribeBy(onSuccess = {
                if (viewModel.isEnabled.get() == true) {
                    menuState.relay.add(0, PersonalizedStoreBannerItem(viewModel))
                    binding.recyclerView.scrollToPosition(0)
                }
            })
            .addTo(disposables)

        // A finished web payment (the payment-status link) reaches the membership screen.
        viewModel.notificationUseCase.observePayCompletion().observeOn(AndroidSchedulers.mainThread())
            .subscribe(PayCompletionConsumer(viewModel)).addTo(disposables)
        viewModel.stringSubject.subscribeBy(onNext = { orderCode ->
            PaymentMessageDialog.newInstance(getString(R.string.lib_payment_order_paid, orderCode)).show(childFragmentManager, PaymentMessageDialog.DEFAULT_FLAG)
        }).addTo(disposables)
        viewModel.memberMenuSubject.preventDoubleClick(doubleClickPreventer).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = ::openMenu).addTo(disposables)
        // The tap that opened another screen ended the last view (and its reset, 500 ms on) while taps were shut: open them again.
        doubleClickPreventer.visible.onNext(true)
        doubleClickPreventer.observeDebounced().addTo(disposables)
        // The member's unread coupons, counted on the Coupons icon (none while no member id is resolved, as for a guest);
        // each count redraws the menu. They are fetched once a member id is resolved.
        Observables.combineLatest(viewModel.useCase.observeCount(), memberIds) { count, memberId -> if (memberId.isEmpty()) 0 else count }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = BadgeCountHandler(viewModel), onError = ErrorLogHandler).addTo(disposables)
        memberIds.filter { it.isNotEmpty() }.subscribeBy { viewModel.useCase.fetchCoupons() }.addTo(disposables)
        // A login or a logout (the stored login state changes) resolves the member id again.
        viewModel.membershipUseCase.observeAccountPreference().subscribe(MarketingToggleConsumer(viewModel)).addTo(disposables)
        viewModel.loginStateSubject.distinctUntilChanged().skip(1).observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { viewModel.refreshMembership() }.addTo(disposables)
        viewModel.refreshSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onNext = { menuState.relay.notifyDataSetChanged() }).addTo(disposables)

        // The membership as the server has it now (the account's linkage), which the screens opened from here read.
        viewModel.membershipUseCase.loadMembership()
        viewModel.refreshMembership()
        return binding.root
    }

    private fun showMemberId() {
        val memberId = viewModel.memberIdState.get().orEmpty()
        // Without a member id (a guest, or once logged out) there is no barcode to show.
        binding.barcodeView.visibility = if (memberId.isEmpty()) View.GONE else View.VISIBLE
        if (memberId.isNotEmpty()) binding.barcodeView.setCouponId(memberId)
    }

    /** Shows the barcode at full brightness for 10 s; BrightenAnimationListener then restores the saved level. */
    private fun brighten() {
        if (viewModel.isBrightening.get() == true) return
        savedBrightness = requireActivity().window.attributes.screenBrightness
        viewModel.isBrightening.set(true)
        setScreenBrightness(1f)
        ValueAnimator.ofInt(0, 1).setDuration(10000L).apply {
            addListener(BrightenAnimationListener(this@MembershipFragment))
            start()
        }
    }

    fun setScreenBrightness(brightness: Float) {
        activity?.window?.let { window -> window.attributes = window.attributes.apply { screenBrightness = brightness } }
    }

    private fun openMenu(menu: ClickTarget) {
        when (menu) {
            ClickTarget.COUPON -> navigator.openCouponList()
            ClickTarget.ORDER_HISTORY, ClickTarget.ORDER_HISTORY_PLST -> navigator.openOrderHistory()
            ClickTarget.PURCHASE_HISTORY -> navigator.openPurchaseHistory()
            ClickTarget.STORE_LOCATOR -> navigator.openStoreLocator()
            ClickTarget.PRIVACY_POLICY -> navigator.openPrivacyPolicy()
            ClickTarget.INFORMATION_SETTING -> navigator.openLogoutDialog(false, false)
            ClickTarget.PERSONALIZED_STORE_BANNER ->
                navigator.openPersonalizedStore(InitialData(viewModel.versionName, viewModel.isLoading, viewModel.tags))
            ClickTarget.APP_SETTING -> navigator.getFragNav()?.push(AppSettingsFragment(), navigator.getFragNav()?.defaultTransactionOptions)
            ClickTarget.IQ_CHAT -> navigator.openInquiryChat(featureFlagsConfiguration.iqChatUrl())
            ClickTarget.HOW_TO_USE -> navigator.openOnboardingPage(1, true)
            ClickTarget.FAQ -> navigator.openUrl(featureFlagsConfiguration.faqUrl(), getString(R.string.text_faq))
            ClickTarget.TERMS_AND_CONDITIONS -> navigator.openUrl(featureFlagsConfiguration.termsOfUseUrl(), getString(R.string.text_termsof_conditions))
            else -> Unit
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        memberIdCallback?.let { viewModel.memberIdState.removeOnPropertyChangedCallback(it) }
        memberIdCallback = null
        // The menu (and banner) is filled again with the next view.
        menuState.relay.clear()
        super.onDestroyView()
    }
}
