package app.di;

import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartFragment;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import com.dorritor.ja.catalogue.view.mobile.forceupdate.ForceUpdateActivity;
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity;
import com.dorritor.ja.catalogue.view.mobile.login.AccountRegistrationActivity;
import com.dorritor.ja.catalogue.view.mobile.login.NewWebLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity;
import com.dorritor.ja.catalogue.view.mobile.nativelogin.NativeLoginActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.NewOnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreActivity;
import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchActivity;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import app.webview.CheckoutWebFragment;
import app.product2.ProductParentFragment;
import app.productlist2.ProductBottomSheetFragment;
import app.alteration.ColorSelectFragment;
import app.alteration.SizeSelectFragment;
import app.alteration.SizeSolutionBottomSheet;
import app.alteration.QuantitySelectionDialog;
import app.alteration.CartAddedBottomSheet;
import app.alteration.CartAddedCompleteBottomSheet;
import app.alteration.PickupStoreChangeBottomSheet;
import app.alteration.SimpleMessageBottomSheet;
import app.backinstock.dialog.LoginDialogFragment;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import app.velvibex.ui.VelviBexDialogFragment;
import app.product2.ProductImageFragment;
import app.product2.ProductDetailFragment;
import app.product2.ReportAbuseDialogFragment;
import app.product2.QuantityDialogFragment;
import app.product2.PurchaseRestrictionDialogFragment;
import app.product2.PromotionalInfoBannerDialogFragment;
import app.renleria.StylingListFragment;
import app.renleria.StylingBookListFragment;
import app.renleria.RenleRiaFragment;
import app.filter.hint.FilterFragment;
import review.ReviewFragment;
import app.cart.cell.CartAddedDialog;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.dialog.StoreModeFragment;
import app.dialog.ErrorDialogFragment;
import app.dialog.CheckinCompleteDialog;
import favorite.menu.FavoriteActionMenuDialog;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListTabFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RecentlyViewedFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.storelist.StoreInventoryPurchaseDialog;
import app.storeselection.StoreSelectionFragment;
import app.message3.EnablePushNotificationDialog;
import app.message3.MessageListFragment;
import app.message3.MessageHistoryFragment;
import app.search2.SearchNavigationDialogFragment;
import app.search2.SearchFragment;
import app.settings.AppSettingsFragment;
import app.settings.VideoSettingFragment;
import app.settings.NotificationSettingFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.ChildCategoryFragment;
import app.category.search.NewCategoryFragment;
import app.category.search.CategoryFragment;
import app.home2.HomeContentFragment;
import app.home2.HomeFragment;
import app.fragment.WebViewFragment;
import app.order.OrderStatusListFragment;
import app.catalogue.cells.StoreDetailsFragment;
import app.favorite3.FavoriteSelectionDialog;
import app.productscan.ProductScanFragment;
import app.productscan.BarcodeInputFragment;
import app.productscan.BarcodeTutorialFragment;
import coupon2.CouponListFragment;
import coupon2.CouponBarcodeDialog;
import app.favorite2.WishlistFragment;
import app.favorite2.FavoriteProductListFragment;
import app.member.MembershipFragment;
import app.search.ui.KeywordSearchFragment;
import app.search.ui.KeywordSearchSuggestionFragment;
import app.productsearch.filter.SearchFilterFragment;
import app.productsearch.filter.FilterBottomSheet;
import account.AccountSettingFragment;
import account.LogoutFragment;
import sort.SortPopupFragment;
import membership.withdrawal.WithdrawalFragment;
import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Subcomponent for one AccountRegistrationActivity. It owns one injector factory for each fragment
 * class registered in inject. On injection it hands the activity a dispatcher that covers those
 * fragments plus the app-wide activities and services. Each factory receives this subcomponent and
 * reads parent, self and activity from it.
 */
public final class AccountRegistrationSubcomponent implements AndroidInjector {
    /**
     * App-wide component. The activity and service entries registered in inject come from its
     * fields.
     */
    public final AppComponent parent;

    /**
     * Always the same object as this, so factories given the subcomponent can pass it on as either
     * argument.
     */
    public final AccountRegistrationSubcomponent self;

    /**
     * The activity this subcomponent was built for. Child injectors read it to bind the Navigator
     * to this activity.
     */
    public final AccountRegistrationActivity activity;

    /**
     * These factory fields are not final. Each is set once in the constructor, and inject reads
     * them on every call. Reassigning one therefore changes what later injections register for
     * that fragment class.
     */
    public CheckoutWebFragmentSubcomponent checkoutWebFragmentInjector;

    public ProductParentFragmentSubcomponent productParentFragmentInjector;

    public ProductBottomSheetFragmentSubcomponent productBottomSheetFragmentInjector;

    public ColorSelectFragmentSubcomponent colorSelectFragmentInjector;

    public SizeSelectFragmentSubcomponent sizeSelectFragmentInjector;

    /**
     * Serves the back-in-stock LoginDialogFragment. The product LoginDialogFragment has its own
     * factory in productLoginDialogInjector.
     */
    public BackInStockLoginDialogSubcomponent backInStockLoginDialogInjector;

    public ProductImageFragmentSubcomponent productImageFragmentInjector;

    public StylingListFragmentSubcomponent stylingListFragmentInjector;

    public ProductDetailFragmentSubcomponent productDetailFragmentInjector;

    public SizeSolutionBottomSheetSubcomponent sizeSolutionBottomSheetInjector;

    public ReviewFragmentSubcomponent reviewFragmentInjector;

    public CartAddedDialogSubcomponent cartAddedDialogInjector;

    public ReportAbuseDialogFragmentSubcomponent reportAbuseDialogFragmentInjector;

    public QuantitySelectionDialogSubcomponent quantitySelectionDialogInjector;

    public PaySettingBottomSheetSubcomponent paySettingBottomSheetInjector;

    public FavoriteActionMenuDialogSubcomponent favoriteActionMenuDialogInjector;

    public RegisterCompletedDialogFragmentSubcomponent registerCompletedDialogFragmentInjector;

    public ProductRecommendationFragmentSubcomponent productRecommendationFragmentInjector;

    public PickupStoreChangeBottomSheetSubcomponent pickupStoreChangeBottomSheetInjector;

    public StoreInventoryPurchaseDialogSubcomponent storeInventoryPurchaseDialogInjector;

    public CartAddedBottomSheetSubcomponent cartAddedBottomSheetInjector;

    public QuantityDialogFragmentSubcomponent quantityDialogFragmentInjector;

    public CartAddedCompleteBottomSheetSubcomponent cartAddedCompleteBottomSheetInjector;

    public VelviBexDialogFragmentSubcomponent velviBexDialogFragmentInjector;

    public PurchaseRestrictionDialogFragmentSubcomponent purchaseRestrictionDialogFragmentInjector;

    public StylingBookListFragmentSubcomponent stylingBookListFragmentInjector;

    public RenleRiaFragmentSubcomponent renleRiaFragmentInjector;

    public FilterFragmentSubcomponent filterFragmentInjector;

    /**
     * Serves app.filter.hint.RenleRiaFragment. renleRiaFragmentInjector serves the other
     * RenleRiaFragment with the same simple name.
     */
    public FilterRenleRiaFragmentSubcomponent filterRenleRiaFragmentInjector;

    public SimpleMessageBottomSheetSubcomponent simpleMessageBottomSheetInjector;

    public StoreSelectionFragmentSubcomponent storeSelectionFragmentInjector;

    public PromotionalInfoBannerDialogFragmentSubcomponent promotionalInfoBannerDialogFragmentInjector;

    public EnablePushNotificationDialogSubcomponent enablePushNotificationDialogInjector;

    public SearchNavigationDialogFragmentSubcomponent searchNavigationDialogFragmentInjector;

    public SearchFragmentSubcomponent searchFragmentInjector;

    public AppSettingsFragmentSubcomponent appSettingsFragmentInjector;

    public ChildCategoryFragment2Subcomponent childCategoryFragment2Injector;

    public ChildCategoryFragmentSubcomponent childCategoryFragmentInjector;

    public NewCategoryFragmentSubcomponent newCategoryFragmentInjector;

    public HomeContentFragmentSubcomponent homeContentFragmentInjector;

    public VideoSettingFragmentSubcomponent videoSettingFragmentInjector;

    public CategoryFragmentSubcomponent categoryFragmentInjector;

    public WebViewFragmentSubcomponent webViewFragmentInjector;

    public OrderStatusListFragmentSubcomponent orderStatusListFragmentInjector;

    public RankingListTabFragmentSubcomponent rankingListTabFragmentInjector;

    public RankingListFragmentSubcomponent rankingListFragmentInjector;

    public RecentlyViewedFragmentSubcomponent recentlyViewedFragmentInjector;

    /**
     * Serves app.productlist.sheet.ProductBottomSheetFragment. productBottomSheetFragmentInjector
     * serves the imported class of the same simple name.
     */
    public ProductListSheetSubcomponent productListSheetInjector;

    /**
     * Serves the fully named WebViewFragment in inject. webViewFragmentInjector serves the
     * imported one.
     */
    public CatalogueWebViewFragmentSubcomponent catalogueWebViewFragmentInjector;

    public StoreDetailsFragmentSubcomponent storeDetailsFragmentInjector;

    public FavoriteSelectionDialogSubcomponent favoriteSelectionDialogInjector;

    public RegisterBackInStockDialogFragmentSubcomponent registerBackInStockDialogFragmentInjector;

    /**
     * Serves app.product2.LoginDialogFragment, which is distinct from the back-in-stock dialog
     * above.
     */
    public ProductLoginDialogSubcomponent productLoginDialogInjector;

    public ProductListFragmentSubcomponent productListFragmentInjector;

    public ProductListTabFragmentSubcomponent productListTabFragmentInjector;

    public ProductScanFragmentSubcomponent productScanFragmentInjector;

    public StoreCheckinDialogSubcomponent storeCheckinDialogInjector;

    public StoreModeFragmentSubcomponent storeModeFragmentInjector;

    public ErrorDialogFragmentSubcomponent errorDialogFragmentInjector;

    public CheckinCompleteDialogSubcomponent checkinCompleteDialogInjector;

    public BarcodeInputFragmentSubcomponent barcodeInputFragmentInjector;

    public BarcodeTutorialFragmentSubcomponent barcodeTutorialFragmentInjector;

    public CouponListFragmentSubcomponent couponListFragmentInjector;

    public CouponBarcodeDialogSubcomponent couponBarcodeDialogInjector;

    public NotificationSettingFragmentSubcomponent notificationSettingFragmentInjector;

    public WishlistFragmentSubcomponent wishlistFragmentInjector;

    public MessageListFragmentSubcomponent messageListFragmentInjector;

    public MessageHistoryFragmentSubcomponent messageHistoryFragmentInjector;

    public FavoriteProductListFragmentSubcomponent favoriteProductListFragmentInjector;

    public MembershipFragmentSubcomponent membershipFragmentInjector;

    public ProductSearchFragmentSubcomponent productSearchFragmentInjector;

    public KeywordSearchFragmentSubcomponent keywordSearchFragmentInjector;

    public KeywordSearchSuggestionFragmentSubcomponent keywordSearchSuggestionFragmentInjector;

    public SearchFilterFragmentSubcomponent searchFilterFragmentInjector;

    public AccountSettingFragmentSubcomponent accountSettingFragmentInjector;

    public SortPopupFragmentSubcomponent sortPopupFragmentInjector;

    public FilterBottomSheetSubcomponent filterBottomSheetInjector;

    public LogoutFragmentSubcomponent logoutFragmentInjector;

    public HomeFragmentSubcomponent homeFragmentInjector;

    public WithdrawalFragmentSubcomponent withdrawalFragmentInjector;

    public VelmeNiaFragmentSubcomponent velmeNiaFragmentInjector;

    /**
     * A new fragment needs three things: a field here, an assignment in the constructor and a key
     * in inject. Without the key, this activity's dispatcher has no factory for it.
     */
    public CartFragmentSubcomponent cartFragmentInjector;

    /**
     * Every factory receives this while the object is still being built. For that reason parent,
     * self and activity are assigned first. Any factory field read from inside a factory's
     * constructor would still be null at that point.
     */
    public AccountRegistrationSubcomponent(AppComponent parent,
                                           AccountRegistrationActivity activity) {
        // Assigned before any factory is created, so a factory reading self through its reference
        // never sees null later.
        this.self = this;
        this.parent = parent;
        this.activity = activity;
        this.checkoutWebFragmentInjector = new CheckoutWebFragmentSubcomponent(this);
        this.productParentFragmentInjector = new ProductParentFragmentSubcomponent(this);
        this.productBottomSheetFragmentInjector = new ProductBottomSheetFragmentSubcomponent(this);
        this.colorSelectFragmentInjector = new ColorSelectFragmentSubcomponent(this);
        this.sizeSelectFragmentInjector = new SizeSelectFragmentSubcomponent(this);
        this.backInStockLoginDialogInjector = new BackInStockLoginDialogSubcomponent(this);
        this.productImageFragmentInjector = new ProductImageFragmentSubcomponent(this);
        this.stylingListFragmentInjector = new StylingListFragmentSubcomponent(this);
        this.productDetailFragmentInjector = new ProductDetailFragmentSubcomponent(this);
        this.sizeSolutionBottomSheetInjector = new SizeSolutionBottomSheetSubcomponent(this);
        this.reviewFragmentInjector = new ReviewFragmentSubcomponent(this);
        this.cartAddedDialogInjector = new CartAddedDialogSubcomponent(this);
        this.reportAbuseDialogFragmentInjector = new ReportAbuseDialogFragmentSubcomponent(this);
        this.quantitySelectionDialogInjector = new QuantitySelectionDialogSubcomponent(this);
        this.paySettingBottomSheetInjector = new PaySettingBottomSheetSubcomponent(this);
        this.favoriteActionMenuDialogInjector = new FavoriteActionMenuDialogSubcomponent(this);
        this.registerCompletedDialogFragmentInjector = new RegisterCompletedDialogFragmentSubcomponent(this);
        this.productRecommendationFragmentInjector = new ProductRecommendationFragmentSubcomponent(this);
        this.pickupStoreChangeBottomSheetInjector = new PickupStoreChangeBottomSheetSubcomponent(this);
        this.storeInventoryPurchaseDialogInjector = new StoreInventoryPurchaseDialogSubcomponent(this);
        this.cartAddedBottomSheetInjector = new CartAddedBottomSheetSubcomponent(this);
        this.quantityDialogFragmentInjector = new QuantityDialogFragmentSubcomponent(this);
        this.cartAddedCompleteBottomSheetInjector = new CartAddedCompleteBottomSheetSubcomponent(this);
        this.velviBexDialogFragmentInjector = new VelviBexDialogFragmentSubcomponent(this);
        this.purchaseRestrictionDialogFragmentInjector = new PurchaseRestrictionDialogFragmentSubcomponent(this);
        this.stylingBookListFragmentInjector = new StylingBookListFragmentSubcomponent(this);
        this.renleRiaFragmentInjector = new RenleRiaFragmentSubcomponent(this);
        this.filterFragmentInjector = new FilterFragmentSubcomponent(this);
        this.filterRenleRiaFragmentInjector = new FilterRenleRiaFragmentSubcomponent(this);
        this.simpleMessageBottomSheetInjector = new SimpleMessageBottomSheetSubcomponent(this);
        this.storeSelectionFragmentInjector = new StoreSelectionFragmentSubcomponent(this);
        this.promotionalInfoBannerDialogFragmentInjector = new PromotionalInfoBannerDialogFragmentSubcomponent(this);
        this.enablePushNotificationDialogInjector = new EnablePushNotificationDialogSubcomponent(this);
        this.searchNavigationDialogFragmentInjector = new SearchNavigationDialogFragmentSubcomponent(this);
        this.searchFragmentInjector = new SearchFragmentSubcomponent(this);
        this.appSettingsFragmentInjector = new AppSettingsFragmentSubcomponent(this);
        this.childCategoryFragment2Injector = new ChildCategoryFragment2Subcomponent(this);
        this.childCategoryFragmentInjector = new ChildCategoryFragmentSubcomponent(this);
        this.newCategoryFragmentInjector = new NewCategoryFragmentSubcomponent(this);
        this.homeContentFragmentInjector = new HomeContentFragmentSubcomponent(this);
        this.videoSettingFragmentInjector = new VideoSettingFragmentSubcomponent(this);
        this.categoryFragmentInjector = new CategoryFragmentSubcomponent(this);
        this.webViewFragmentInjector = new WebViewFragmentSubcomponent(this);
        this.orderStatusListFragmentInjector = new OrderStatusListFragmentSubcomponent(this);
        this.rankingListTabFragmentInjector = new RankingListTabFragmentSubcomponent(this);
        this.rankingListFragmentInjector = new RankingListFragmentSubcomponent(this);
        this.recentlyViewedFragmentInjector = new RecentlyViewedFragmentSubcomponent(this);
        this.productListSheetInjector = new ProductListSheetSubcomponent(this);
        this.catalogueWebViewFragmentInjector = new CatalogueWebViewFragmentSubcomponent(this);
        this.storeDetailsFragmentInjector = new StoreDetailsFragmentSubcomponent(this);
        this.favoriteSelectionDialogInjector = new FavoriteSelectionDialogSubcomponent(this);
        this.registerBackInStockDialogFragmentInjector = new RegisterBackInStockDialogFragmentSubcomponent(this);
        this.productLoginDialogInjector = new ProductLoginDialogSubcomponent(this);
        this.productListFragmentInjector = new ProductListFragmentSubcomponent(this);
        this.productListTabFragmentInjector = new ProductListTabFragmentSubcomponent(this);
        this.productScanFragmentInjector = new ProductScanFragmentSubcomponent(this);
        this.storeCheckinDialogInjector = new StoreCheckinDialogSubcomponent(this);
        this.storeModeFragmentInjector = new StoreModeFragmentSubcomponent(this);
        this.errorDialogFragmentInjector = new ErrorDialogFragmentSubcomponent(this);
        this.checkinCompleteDialogInjector = new CheckinCompleteDialogSubcomponent(this);
        this.barcodeInputFragmentInjector = new BarcodeInputFragmentSubcomponent(this);
        this.barcodeTutorialFragmentInjector = new BarcodeTutorialFragmentSubcomponent(this);
        this.couponListFragmentInjector = new CouponListFragmentSubcomponent(this);
        this.couponBarcodeDialogInjector = new CouponBarcodeDialogSubcomponent(this);
        this.notificationSettingFragmentInjector = new NotificationSettingFragmentSubcomponent(this);
        this.wishlistFragmentInjector = new WishlistFragmentSubcomponent(this);
        this.messageListFragmentInjector = new MessageListFragmentSubcomponent(this);
        this.messageHistoryFragmentInjector = new MessageHistoryFragmentSubcomponent(this);
        this.favoriteProductListFragmentInjector = new FavoriteProductListFragmentSubcomponent(this);
        this.membershipFragmentInjector = new MembershipFragmentSubcomponent(this);
        this.productSearchFragmentInjector = new ProductSearchFragmentSubcomponent(this);
        this.keywordSearchFragmentInjector = new KeywordSearchFragmentSubcomponent(this);
        this.keywordSearchSuggestionFragmentInjector = new KeywordSearchSuggestionFragmentSubcomponent(this);
        this.searchFilterFragmentInjector = new SearchFilterFragmentSubcomponent(this);
        this.accountSettingFragmentInjector = new AccountSettingFragmentSubcomponent(this);
        this.sortPopupFragmentInjector = new SortPopupFragmentSubcomponent(this);
        this.filterBottomSheetInjector = new FilterBottomSheetSubcomponent(this);
        this.logoutFragmentInjector = new LogoutFragmentSubcomponent(this);
        this.homeFragmentInjector = new HomeFragmentSubcomponent(this);
        this.withdrawalFragmentInjector = new WithdrawalFragmentSubcomponent(this);
        this.velmeNiaFragmentInjector = new VelmeNiaFragmentSubcomponent(this);
        // After this line no factory field is null.
        this.cartFragmentInjector = new CartFragmentSubcomponent(this);
    }

    /**
     * Rebuilds the class-to-factory map on every call, so each injection gives the activity a new
     * dispatcher. The factories inside it are still the ones made in the constructor.
     */
    @Override
    public final void inject(Object instance) {
        // A wrong type fails here with ClassCastException before anything is assigned.
        AccountRegistrationActivity castedInstance = (AccountRegistrationActivity) instance;
        // Injector factories keyed by the class they inject
        xd.u.a_2 injectorFactories = xd.u.a(108);
        // Activity and service entries use the parent's factories, so they behave the same no
        // matter which activity's dispatcher handles them.
        injectorFactories.b(HomeActivity.class, parent.homeActivityInjector);
        injectorFactories.b(StoreActivity.class, parent.storeActivityInjector);
        injectorFactories.b(CartActivity.class, parent.cartActivityInjector);
        injectorFactories.b(NewWebLoginActivity.class, parent.newWebLoginActivityInjector);
        // This activity's own class is registered too, bound to the parent's factory rather than
        // to this subcomponent.
        injectorFactories.b(AccountRegistrationActivity.class, parent.accountRegistrationActivityInjector);
        injectorFactories.b(NativeLoginActivity.class, parent.nativeLoginActivityInjector);
        injectorFactories.b(DeepLinkActivity.class, parent.deepLinkActivityInjector);
        injectorFactories.b(OnboardingActivity.class, parent.onboardingActivityInjector);
        injectorFactories.b(ForceUpdateActivity.class, parent.forceUpdateActivityInjector);
        injectorFactories.b(com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity.class, parent.accountModule);
        injectorFactories.b(com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity.class, parent.maintenanceModeActivityInjector);
        injectorFactories.b(StartupConsentActivity.class, parent.startupConsentActivityInjector);
        injectorFactories.b(WebViewActivity.class, parent.webViewActivityInjector);
        injectorFactories.b(StylingDetailActivity.class, parent.stylingDetailActivityInjector);
        injectorFactories.b(PersonalizedStoreActivity.class, parent.personalizedStoreActivityInjector);
        injectorFactories.b(ProductSearchActivity.class, parent.productSearchActivityInjector);
        injectorFactories.b(StartupActivity.class, parent.startupActivityInjector);
        injectorFactories.b(NewOnboardingActivity.class, parent.newOnboardingActivityInjector);
        injectorFactories.b(ReviewListActivity.class, parent.eventModule);
        // Services share the map with activities and fragments; only the class key selects the
        // factory.
        injectorFactories.b(FcmService.class, parent.fcmServiceInjector);
        injectorFactories.b(BankRegistrationActivity.class, parent.bankRegistrationInjector);
        injectorFactories.b(CardListActivity.class, parent.bratavioModule);
        injectorFactories.b(CardRegistrationActivity.class, parent.cardRegistrationInjector);
        // Written in full because a different OnboardingActivity is imported above; the two are
        // separate keys.
        injectorFactories.b(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, parent.checkoutModule);
        injectorFactories.b(DPayRegistrationActivity.class, parent.dPayRegistrationInjector);
        injectorFactories.b(NotificationRegistrationService.class, parent.bannerModule);
        // From here on, fragment entries use this subcomponent's own factories. That lets
        // fragments hosted by this activity reach it through their Navigator.
        injectorFactories.b(CheckoutWebFragment.class, checkoutWebFragmentInjector);
        injectorFactories.b(ProductParentFragment.class, productParentFragmentInjector);
        injectorFactories.b(ProductBottomSheetFragment.class, productBottomSheetFragmentInjector);
        injectorFactories.b(ColorSelectFragment.class, colorSelectFragmentInjector);
        injectorFactories.b(SizeSelectFragment.class, sizeSelectFragmentInjector);
        // The back-in-stock LoginDialogFragment. The product one is registered separately further
        // down.
        injectorFactories.b(LoginDialogFragment.class, backInStockLoginDialogInjector);
        injectorFactories.b(ProductImageFragment.class, productImageFragmentInjector);
        injectorFactories.b(StylingListFragment.class, stylingListFragmentInjector);
        injectorFactories.b(ProductDetailFragment.class, productDetailFragmentInjector);
        injectorFactories.b(SizeSolutionBottomSheet.class, sizeSolutionBottomSheetInjector);
        injectorFactories.b(ReviewFragment.class, reviewFragmentInjector);
        injectorFactories.b(CartAddedDialog.class, cartAddedDialogInjector);
        injectorFactories.b(ReportAbuseDialogFragment.class, reportAbuseDialogFragmentInjector);
        injectorFactories.b(QuantitySelectionDialog.class, quantitySelectionDialogInjector);
        injectorFactories.b(PaySettingBottomSheet.class, paySettingBottomSheetInjector);
        injectorFactories.b(FavoriteActionMenuDialog.class, favoriteActionMenuDialogInjector);
        injectorFactories.b(RegisterCompletedDialogFragment.class, registerCompletedDialogFragmentInjector);
        injectorFactories.b(ProductRecommendationFragment.class, productRecommendationFragmentInjector);
        injectorFactories.b(PickupStoreChangeBottomSheet.class, pickupStoreChangeBottomSheetInjector);
        injectorFactories.b(StoreInventoryPurchaseDialog.class, storeInventoryPurchaseDialogInjector);
        injectorFactories.b(CartAddedBottomSheet.class, cartAddedBottomSheetInjector);
        injectorFactories.b(QuantityDialogFragment.class, quantityDialogFragmentInjector);
        injectorFactories.b(CartAddedCompleteBottomSheet.class, cartAddedCompleteBottomSheetInjector);
        injectorFactories.b(VelviBexDialogFragment.class, velviBexDialogFragmentInjector);
        injectorFactories.b(PurchaseRestrictionDialogFragment.class, purchaseRestrictionDialogFragmentInjector);
        injectorFactories.b(StylingBookListFragment.class, stylingBookListFragmentInjector);
        // The imported RenleRiaFragment. The filter package's class of the same name is written
        // in full on the next line and has its own factory.
        injectorFactories.b(RenleRiaFragment.class, renleRiaFragmentInjector);
        injectorFactories.b(FilterFragment.class, filterFragmentInjector);
        injectorFactories.b(app.filter.hint.RenleRiaFragment.class, filterRenleRiaFragmentInjector);
        injectorFactories.b(SimpleMessageBottomSheet.class, simpleMessageBottomSheetInjector);
        injectorFactories.b(StoreSelectionFragment.class, storeSelectionFragmentInjector);
        injectorFactories.b(PromotionalInfoBannerDialogFragment.class, promotionalInfoBannerDialogFragmentInjector);
        injectorFactories.b(EnablePushNotificationDialog.class, enablePushNotificationDialogInjector);
        injectorFactories.b(SearchNavigationDialogFragment.class, searchNavigationDialogFragmentInjector);
        injectorFactories.b(SearchFragment.class, searchFragmentInjector);
        injectorFactories.b(AppSettingsFragment.class, appSettingsFragmentInjector);
        injectorFactories.b(ChildCategoryFragment2.class, childCategoryFragment2Injector);
        injectorFactories.b(ChildCategoryFragment.class, childCategoryFragmentInjector);
        injectorFactories.b(NewCategoryFragment.class, newCategoryFragmentInjector);
        injectorFactories.b(HomeContentFragment.class, homeContentFragmentInjector);
        injectorFactories.b(VideoSettingFragment.class, videoSettingFragmentInjector);
        injectorFactories.b(CategoryFragment.class, categoryFragmentInjector);
        // The imported WebViewFragment. The other WebViewFragment, written in full below, maps to
        // catalogueWebViewFragmentInjector.
        injectorFactories.b(WebViewFragment.class, webViewFragmentInjector);
        injectorFactories.b(OrderStatusListFragment.class, orderStatusListFragmentInjector);
        injectorFactories.b(RankingListTabFragment.class, rankingListTabFragmentInjector);
        injectorFactories.b(RankingListFragment.class, rankingListFragmentInjector);
        injectorFactories.b(RecentlyViewedFragment.class, recentlyViewedFragmentInjector);
        // A different class from the imported ProductBottomSheetFragment despite the shared simple
        // name, so it gets its own factory.
        injectorFactories.b(app.productlist.sheet.ProductBottomSheetFragment.class, productListSheetInjector);
        injectorFactories.b(com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment.class, catalogueWebViewFragmentInjector);
        injectorFactories.b(StoreDetailsFragment.class, storeDetailsFragmentInjector);
        injectorFactories.b(FavoriteSelectionDialog.class, favoriteSelectionDialogInjector);
        injectorFactories.b(RegisterBackInStockDialogFragment.class, registerBackInStockDialogFragmentInjector);
        // Written in full to keep it apart from the imported back-in-stock LoginDialogFragment.
        injectorFactories.b(app.product2.LoginDialogFragment.class, productLoginDialogInjector);
        injectorFactories.b(ProductListFragment.class, productListFragmentInjector);
        injectorFactories.b(ProductListTabFragment.class, productListTabFragmentInjector);
        injectorFactories.b(ProductScanFragment.class, productScanFragmentInjector);
        injectorFactories.b(StoreCheckinDialog.class, storeCheckinDialogInjector);
        injectorFactories.b(StoreModeFragment.class, storeModeFragmentInjector);
        injectorFactories.b(ErrorDialogFragment.class, errorDialogFragmentInjector);
        injectorFactories.b(CheckinCompleteDialog.class, checkinCompleteDialogInjector);
        injectorFactories.b(BarcodeInputFragment.class, barcodeInputFragmentInjector);
        injectorFactories.b(BarcodeTutorialFragment.class, barcodeTutorialFragmentInjector);
        injectorFactories.b(CouponListFragment.class, couponListFragmentInjector);
        injectorFactories.b(CouponBarcodeDialog.class, couponBarcodeDialogInjector);
        injectorFactories.b(NotificationSettingFragment.class, notificationSettingFragmentInjector);
        injectorFactories.b(WishlistFragment.class, wishlistFragmentInjector);
        injectorFactories.b(MessageListFragment.class, messageListFragmentInjector);
        injectorFactories.b(MessageHistoryFragment.class, messageHistoryFragmentInjector);
        injectorFactories.b(FavoriteProductListFragment.class, favoriteProductListFragmentInjector);
        injectorFactories.b(MembershipFragment.class, membershipFragmentInjector);
        injectorFactories.b(ProductSearchFragment.class, productSearchFragmentInjector);
        injectorFactories.b(KeywordSearchFragment.class, keywordSearchFragmentInjector);
        injectorFactories.b(KeywordSearchSuggestionFragment.class, keywordSearchSuggestionFragmentInjector);
        injectorFactories.b(SearchFilterFragment.class, searchFilterFragmentInjector);
        injectorFactories.b(AccountSettingFragment.class, accountSettingFragmentInjector);
        injectorFactories.b(SortPopupFragment.class, sortPopupFragmentInjector);
        injectorFactories.b(FilterBottomSheet.class, filterBottomSheetInjector);
        injectorFactories.b(LogoutFragment.class, logoutFragmentInjector);
        injectorFactories.b(HomeFragment.class, homeFragmentInjector);
        injectorFactories.b(WithdrawalFragment.class, withdrawalFragmentInjector);
        injectorFactories.b(VelmeNiaFragment.class, velmeNiaFragmentInjector);
        // Keys are Class objects, so classes that share a simple name stay distinct. Only
        // registering the same class twice would collide.
        injectorFactories.b(CartFragment.class, cartFragmentInjector);
        xd.o0_2 injectorFactoryMap = injectorFactories.a();
        // The activity hands every injection request for the classes above to this dispatcher. For
        // a class with no key here, DispatchingAndroidInjector's inject throws
        // IllegalArgumentException.
        castedInstance.androidInjector = new DispatchingAndroidInjector<>(injectorFactoryMap, xd.o0_2.i);
        // Set after the dispatcher, from the parent's apiProvider on each injection.
        castedInstance.featureFlagsConfiguration = parent.apiProvider.get();
    }
}
