/*
 * Serves as the injector for DeepLinkActivity and as the parent scope for the fragments, dialogs
 * and sheets shown in it. The constructor creates the per-screen injector factories once, most of
 * them given appComponent and this component. Each inject call builds a Class-keyed map from those
 * factories and from the activity and service injectors held by appComponent. It wraps that map in
 * Dagger's DispatchingAndroidInjector as the activity's androidInjector, then fills the activity's
 * remaining fields. createNavigator and its two aliases build a new Navigator for the activity on
 * every call.
 */
package app.di;

import di.FavoriteSelectionDialogInjectorFactory;
import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;
import account.AccountSettingFragment;
import account.LogoutFragment;
import app.alteration.CartAddedBottomSheet;
import app.alteration.CartAddedCompleteBottomSheet;
import app.alteration.ColorSelectFragment;
import app.alteration.PickupStoreChangeBottomSheet;
import app.alteration.QuantitySelectionDialog;
import app.alteration.SimpleMessageBottomSheet;
import app.alteration.SizeSelectFragment;
import app.alteration.SizeSolutionBottomSheet;
import app.backinstock.dialog.LoginDialogFragment;
import app.backinstock.dialog.RegisterBackInStockDialogFragment;
import app.backinstock.dialog.RegisterCompletedDialogFragment;
import app.cart.cell.CartAddedDialog;
import app.catalogue.cells.StoreDetailsFragment;
import app.category.search.CategoryFragment;
import app.category.search.ChildCategoryFragment;
import app.category.search.ChildCategoryFragment2;
import app.category.search.NewCategoryFragment;
import app.dialog.CheckinCompleteDialog;
import app.dialog.ErrorDialogFragment;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.dialog.StoreModeFragment;
import app.favorite2.FavoriteProductListFragment;
import app.favorite2.WishlistFragment;
import app.favorite3.FavoriteSelectionDialog;
import app.filter.hint.FilterFragment;
import app.fragment.WebViewFragment;
import app.home2.HomeContentFragment;
import app.home2.HomeFragment;
import app.velvibex.ui.VelviBexDialogFragment;
import app.member.MembershipFragment;
import app.message3.EnablePushNotificationDialog;
import app.message3.MessageHistoryFragment;
import app.message3.MessageListFragment;
import app.order.OrderStatusListFragment;
import app.payment.dialog.ModelChangeConfirmDialog;
import app.payment.dialog.ModelChangeDialogFragment;
import app.payment.dialog.ModelChangeOldDialog;
import app.payment.dialog.UsageRestrictionDialogFragment;
import app.permission.PermissionFragment;
import app.product2.ProductDetailFragment;
import app.product2.ProductImageFragment;
import app.product2.ProductParentFragment;
import app.product2.PromotionalInfoBannerDialogFragment;
import app.product2.PurchaseRestrictionDialogFragment;
import app.product2.QuantityDialogFragment;
import app.product2.ReportAbuseDialogFragment;
import app.productlist2.ProductBottomSheetFragment;
import app.productlist2.ProductListFragment;
import app.productlist2.ProductListTabFragment;
import app.productlist2.ProductRecommendationFragment;
import app.productlist2.RankingListFragment;
import app.productlist2.RankingListTabFragment;
import app.productlist2.RecentlyViewedFragment;
import app.productscan.BarcodeInputFragment;
import app.productscan.BarcodeTutorialFragment;
import app.productscan.ProductScanFragment;
import app.productsearch.filter.FilterBottomSheet;
import app.search.ui.KeywordSearchFragment;
import app.search.ui.SearchResultFragment;
import app.search2.SearchFragment;
import app.search2.SearchNavigationDialogFragment;
import app.settings.AppSettingsFragment;
import app.settings.NotificationSettingFragment;
import app.settings.VideoSettingFragment;
import app.storelist.StoreInventoryPurchaseDialog;
import app.renleria.RenleRiaFragment;
import app.renleria.StylingBookListFragment;
import app.renleria.StylingListFragment;
import app.storeselection.StoreSelectionFragment;
import app.webview.CheckoutWebFragment;
import coupon2.CouponBarcodeDialog;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.paycard.PaymentCardFragment;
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
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;
import favorite.menu.FavoriteActionMenuDialog;
import membership.withdrawal.WithdrawalFragment;
import navigation.Navigator;
import velmenia.VelmeNiaFragment;
import review.ReviewFragment;
import sort.SortPopupFragment;

public final class DeepLinkActivityComponent implements AndroidInjector {
  /**
   * This is the root component. Its providers feed the activity fields set in
   * injectDeepLinkActivity and the Navigator arguments, its activity and service injectors fill
   * the first map entries, and most factories below are handed it.
   */
  public final AppComponent appComponent;

  /**
   * The activity this component was made for. createNavigator wraps it, and initialize passes it
   * straight to the WebViewFragment lambda.
   */
  public final DeepLinkActivity activity;

  /**
   * Field initializers run before the constructor body, so self is already non-null when
   * initialize passes it to the factories, and it always equals this.
   */
  public final DeepLinkActivityComponent self = this;

  /**
   * Map value for HomeFragment. Factory fields here are set once in initialize and read by
   * injectDeepLinkActivity on every call. A screen added to this activity needs a field, a line in
   * initialize and a put keyed by its exact class.
   */
  public HomeFragmentInjectorFactory homeInjectorProvider;

  public ProductParentSubcomponentFactory productParentInjectorProvider;

  /**
   * Map value for app.productlist2.ProductBottomSheetFragment.
   */
  public ProductListBottomSheetInjectorProvider productListBottomSheetInjectorProvider;

  public ColorSelectInjectorProvider colorSelectInjectorProvider;

  /**
   * Map value for SizeSelectFragment, despite its HomeInjectorFactory type.
   */
  public HomeInjectorFactory sizeSelectInjectorProvider;

  /**
   * Map value for app.backinstock.dialog.LoginDialogFragment. The app.product2 dialog with the
   * same simple name goes to productLoginDialogInjectorProvider.
   */
  public LoginDialogFragmentInjectorFactory loginDialogInjectorProvider;

  /**
   * Map value for ProductImageFragment.
   */
  public ReturnBuilderFactory productImageInjectorProvider;

  public StylingListFragmentFactory stylingListInjectorProvider;

  public ProductDetailInjectorFactory productDetailInjectorProvider;

  public SizeSolutionBottomSheetInjectorFactory sizeSolutionInjectorProvider;

  /**
   * Map value for ReviewFragment.
   */
  public ActivityBuilderFactoryG reviewInjectorProvider;

  /**
   * Map value for CartAddedDialog. CartAddedBottomSheet and CartAddedCompleteBottomSheet have
   * their own factories below.
   */
  public ProductInjectorFactory cartAddedInjectorProvider;

  public ReportAbuseInjectorProvider reportAbuseInjectorProvider;

  public QuantitySelectionDialogSubcomponentFactory quantitySelectionInjectorProvider;

  /**
   * Map value for PaySettingBottomSheet.
   */
  public OrderSubcomponentBuilderFactory paySettingInjectorProvider;

  public FavoriteActionMenuInjectorProvider favoriteActionMenuInjectorProvider;

  public RegisterCompletedInjectorProvider registerCompletedInjectorProvider;

  public ProductRecommendationFragmentInjectorFactory productRecommendationInjectorProvider;

  public PickupStoreChangeSubcomponentFactory pickupStoreChangeInjectorProvider;

  public StoreInventoryInjectorProvider storeInventoryInjectorProvider;

  /**
   * Map value for CartAddedBottomSheet.
   */
  public ProductSubcomponentBuilderFactory cartAddedBottomSheetInjectorProvider;

  /**
   * Map value for QuantityDialogFragment. QuantitySelectionDialog uses
   * quantitySelectionInjectorProvider instead.
   */
  public CheckoutBuilderFactory quantityDialogInjectorProvider;

  public CartAddedCompleteSubcomponentFactory cartAddedCompleteInjectorProvider;

  public VelviBexDialogFragmentSubcomponentFactory velviBexInjectorProvider;

  public PurchaseRestrictionInjectorProvider purchaseRestrictionInjectorProvider;

  public StylingBookListInjectorProvider stylingBookListInjectorProvider;

  /**
   * Registered for app.renleria.RenleRiaFragment. app.filter.hint.RenleRiaFragment uses
   * renleRiaFilterInjectorProvider.
   */
  public AndroidInjector.Factory renleRiaInjectorProvider;

  /**
   * Map value for app.filter.hint.FilterFragment. app.productsearch.filter.FilterFragment goes to
   * searchFilterInjectorProvider.
   */
  public FilterInjectorProvider filterInjectorProvider;

  public FilterRenleRiaFragmentInjectorFactory renleRiaFilterInjectorProvider;

  public SimpleMessageInjectorFactory simpleMessageInjectorProvider;

  public StoreSelectionFragmentSubcomponentFactory storeSelectionInjectorProvider;

  /**
   * Map value for PromotionalInfoBannerDialogFragment.
   */
  public FragmentV2SubcomponentFactory promotionalInfoBannerInjectorProvider;

  public EnablePushNotificationDialogInjectorFactory enablePushNotificationInjectorProvider;

  public SearchNavigationInjectorProvider searchNavigationInjectorProvider;

  /**
   * Map value for app.search2.SearchFragment.
   */
  public ActivityBuilderFactoryH searchInjectorProvider;

  public AppSettingsInjectorProvider appSettingsInjectorProvider;

  public ChildCategory2InjectorProvider childCategory2InjectorProvider;

  public ChildCategoryInjectorProvider childCategoryInjectorProvider;

  public NewCategoryFragmentInjectorFactory newCategoryInjectorProvider;

  public HomeContentInjectorFactory homeContentInjectorProvider;

  /**
   * Map value for VideoSettingFragment.
   */
  public WishlistBuilderFactory videoSettingInjectorProvider;

  public CategoryInjectorProvider categoryInjectorProvider;

  /**
   * Map value for app.fragment.WebViewFragment. The WebViewFragment in the mobile web package uses
   * webViewFragmentInjectorProvider.
   */
  public CartSubcomponentBuilderFactory webViewInjectorProvider;

  public OrderStatusInjectorProvider orderStatusInjectorProvider;

  public RankingListTabSubcomponentFactory rankingListTabInjectorProvider;

  public RankingListFragmentFactory rankingListInjectorProvider;

  public RecentlyViewedInjectorProvider recentlyViewedInjectorProvider;

  public ProductBottomSheetInjectorProvider productBottomSheetInjectorProvider;

  public ProductListTabFragmentFactory productListTabInjectorProvider;

  /**
   * Map value for ProductListFragment.
   */
  public ActivityBuilderFactoryF productListInjectorProvider;

  public ProductSearchInjectorFactory productSearchInjectorProvider;

  /**
   * Map value for app.productsearch.filter.FilterFragment.
   */
  public SearchBuilderFactory searchFilterInjectorProvider;

  public StoreDetailsInjectorFactory storeDetailsInjectorProvider;

  public ProductScanInjectorProvider productScanInjectorProvider;

  public WishlistInjectorProvider wishlistInjectorProvider;

  public FavoriteProductListFragmentInjectorFactory favoriteProductListInjectorProvider;

  public FavoriteSelectionDialogInjectorFactory favoriteSelectionInjectorProvider;

  /**
   * Map value for MembershipFragment.
   */
  public ProductBuilderFactory membershipInjectorProvider;

  /**
   * Registered for VelmeNiaFragment.
   */
  public DeepLinkStoreRepositoryFactory velmeNiaInjectorProvider;

  /**
   * Unlike most fields here, this object goes into the map as it is, without an InstanceFactory
   * wrapper, keyed by coupon2.CouponListFragment.
   */
  public CouponListInjectorProvider couponListInjectorProvider;

  public CouponBarcodeInjectorFactory couponBarcodeInjectorProvider;

  public CartFragmentInjectorFactory cartInjectorProvider;

  public BarcodeInputInjectorProvider barcodeInputInjectorProvider;

  public BarcodeTutorialInjectorProvider barcodeTutorialInjectorProvider;

  public CheckoutWebInjectorProvider checkoutWebInjectorProvider;

  public PermissionFragmentInjectorFactory permissionInjectorProvider;

  public AccountSettingInjectorProvider accountSettingInjectorProvider;

  public WithdrawalInjectorProvider withdrawalInjectorProvider;

  public LogoutInjectorFactory logoutInjectorProvider;

  /**
   * Map value for the WebViewFragment in the mobile web package. initialize sets it to a lambda.
   */
  public AndroidInjector.Factory<Object> webViewFragmentInjectorProvider;

  /**
   * Map value for MessageHistoryFragment.
   */
  public ActivityBuilderFactoryE messageHistoryInjectorProvider;

  public MessageListFragmentFactory messageListInjectorProvider;

  public SortPopupFragmentSubcomponentFactory sortPopupInjectorProvider;

  public FilterBottomSheetSubcomponentFactory filterBottomSheetInjectorProvider;

  public RegisterBackInStockDialogFragmentInjectorFactory registerBackInStockInjectorProvider;

  /**
   * Map value for app.product2.LoginDialogFragment.
   */
  public ProductLoginDialogInjectorFactory productLoginDialogInjectorProvider;

  public StoreModeInjectorFactory storeModeInjectorProvider;

  public StoreCheckinDialogInjectorFactory storeCheckinInjectorProvider;

  public ErrorDialogFragmentInjectorFactory errorDialogInjectorProvider;

  public CheckinCompleteDialogInjectorFactory checkinCompleteInjectorProvider;

  /**
   * Like couponListInjectorProvider, this goes into the map without a wrapper, keyed by
   * SearchResultFragment.
   */
  public SearchResultInjectorProvider searchResultInjectorProvider;

  public PaymentCardFragmentInjectorFactory paymentCardInjectorProvider;

  /**
   * Map value for ModelChangeConfirmDialog.
   */
  public HomeContentBinding modelChangeConfirmInjectorProvider;

  public ModelChangeOldDialogInjectorFactory modelChangeOldInjectorProvider;

  public ModelChangeDialogFragmentInjectorFactory modelChangeInjectorProvider;

  public UsageRestrictionInjectorFactory usageRestrictionInjectorProvider;

  public KeywordSearchFragmentInjectorFactory keywordSearchInjectorProvider;

  public NotificationSettingSubcomponentFactory notificationSettingInjectorProvider;

  /**
   * Stores both arguments before initialize runs. initialize reads the parameters, but the
   * factories it builds receive self, whose fields are already set at that point.
   */
  public DeepLinkActivityComponent(AppComponent appComponent, DeepLinkActivity activity) {
    this.appComponent = appComponent;
    this.activity = activity;

    initialize(appComponent, activity);
  }

  /**
   * Builds the factories once per component, so every later injection reuses the same factory
   * objects. Most take appComponent and self. A few take self alone, and the two lambdas capture
   * the method's arguments directly.
   */
  private void initialize(final AppComponent appComponent, final DeepLinkActivity activity) {
    this.homeInjectorProvider = new HomeFragmentInjectorFactory(appComponent, self);
    this.productParentInjectorProvider = new ProductParentSubcomponentFactory(appComponent, self);
    this.productListBottomSheetInjectorProvider = new ProductListBottomSheetInjectorProvider(appComponent, self);
    this.colorSelectInjectorProvider = new ColorSelectInjectorProvider(appComponent, self);
    this.sizeSelectInjectorProvider = new HomeInjectorFactory(appComponent, self);
    this.loginDialogInjectorProvider = new LoginDialogFragmentInjectorFactory(appComponent, null);
    this.productImageInjectorProvider = new ReturnBuilderFactory(appComponent, self);
    this.stylingListInjectorProvider = new StylingListFragmentFactory(appComponent, self);
    this.productDetailInjectorProvider = new ProductDetailInjectorFactory(appComponent, self);
    this.sizeSolutionInjectorProvider = new SizeSolutionBottomSheetInjectorFactory(appComponent, self);
    this.reviewInjectorProvider = new ActivityBuilderFactoryG(appComponent, self);
    this.cartAddedInjectorProvider = new ProductInjectorFactory(appComponent, self);
    this.reportAbuseInjectorProvider = new ReportAbuseInjectorProvider(appComponent, self);
    this.quantitySelectionInjectorProvider = new QuantitySelectionDialogSubcomponentFactory(appComponent, self);
    this.paySettingInjectorProvider = new OrderSubcomponentBuilderFactory(appComponent, self);
    this.favoriteActionMenuInjectorProvider = new FavoriteActionMenuInjectorProvider(appComponent, self);
    this.registerCompletedInjectorProvider = new RegisterCompletedInjectorProvider(appComponent, self);
    this.productRecommendationInjectorProvider = new ProductRecommendationFragmentInjectorFactory(appComponent, self);
    this.pickupStoreChangeInjectorProvider = new PickupStoreChangeSubcomponentFactory(appComponent, self);
    this.storeInventoryInjectorProvider = new StoreInventoryInjectorProvider(appComponent, self);
    this.cartAddedBottomSheetInjectorProvider = new ProductSubcomponentBuilderFactory(appComponent, self);
    this.quantityDialogInjectorProvider = new CheckoutBuilderFactory(appComponent, self);
    this.cartAddedCompleteInjectorProvider = new CartAddedCompleteSubcomponentFactory(appComponent, self);
    this.velviBexInjectorProvider = new VelviBexDialogFragmentSubcomponentFactory(appComponent, self);
    this.purchaseRestrictionInjectorProvider = new PurchaseRestrictionInjectorProvider(appComponent, self);
    this.stylingBookListInjectorProvider = new StylingBookListInjectorProvider(appComponent, self);
    // Each create call returns a new RenleRiaMembersInjector over appComponent and this component.
    // The lambda ignores its argument and does no type or null check, so only the map key ties it
    // to app.renleria.RenleRiaFragment.
    this.renleRiaInjectorProvider = instance -> new RenleRiaMembersInjector(appComponent, self);
    this.filterInjectorProvider = new FilterInjectorProvider(appComponent, self);
    this.renleRiaFilterInjectorProvider = new FilterRenleRiaFragmentInjectorFactory(appComponent, self);
    this.simpleMessageInjectorProvider = new SimpleMessageInjectorFactory(appComponent, self);
    this.storeSelectionInjectorProvider = new StoreSelectionFragmentSubcomponentFactory(appComponent, self);
    this.promotionalInfoBannerInjectorProvider = new FragmentV2SubcomponentFactory(appComponent, self);
    this.enablePushNotificationInjectorProvider = new EnablePushNotificationDialogInjectorFactory(appComponent, self);
    this.searchNavigationInjectorProvider = new SearchNavigationInjectorProvider(appComponent, self);
    this.searchInjectorProvider = new ActivityBuilderFactoryH(appComponent, self);
    this.appSettingsInjectorProvider = new AppSettingsInjectorProvider(appComponent, self);
    this.childCategory2InjectorProvider = new ChildCategory2InjectorProvider(appComponent, self);
    this.childCategoryInjectorProvider = new ChildCategoryInjectorProvider(appComponent, self);
    this.newCategoryInjectorProvider = new NewCategoryFragmentInjectorFactory(appComponent, self);
    this.homeContentInjectorProvider = new HomeContentInjectorFactory(appComponent, self);
    this.videoSettingInjectorProvider = new WishlistBuilderFactory(appComponent, self);
    this.categoryInjectorProvider = new CategoryInjectorProvider(appComponent, self);
    this.webViewInjectorProvider = new CartSubcomponentBuilderFactory(appComponent, self);
    this.orderStatusInjectorProvider = new OrderStatusInjectorProvider(appComponent, self);
    this.rankingListTabInjectorProvider = new RankingListTabSubcomponentFactory(appComponent, self);
    this.rankingListInjectorProvider = new RankingListFragmentFactory(appComponent, self);
    this.recentlyViewedInjectorProvider = new RecentlyViewedInjectorProvider(appComponent, self);
    this.productBottomSheetInjectorProvider = new ProductBottomSheetInjectorProvider(appComponent, self);
    this.productListTabInjectorProvider = new ProductListTabFragmentFactory(appComponent, self);
    this.productListInjectorProvider = new ActivityBuilderFactoryF(appComponent, self);
    this.productSearchInjectorProvider = new ProductSearchInjectorFactory(appComponent, self);
    this.searchFilterInjectorProvider = new SearchBuilderFactory(appComponent, self);
    this.storeDetailsInjectorProvider = new StoreDetailsInjectorFactory(appComponent, self);
    this.productScanInjectorProvider = new ProductScanInjectorProvider(appComponent, self);
    this.wishlistInjectorProvider = new WishlistInjectorProvider(appComponent, self);
    this.favoriteProductListInjectorProvider = new FavoriteProductListFragmentInjectorFactory(appComponent, self);
    this.favoriteSelectionInjectorProvider = new FavoriteSelectionDialogInjectorFactory(appComponent, self);
    this.membershipInjectorProvider = new ProductBuilderFactory(appComponent, self);
    this.velmeNiaInjectorProvider = new DeepLinkStoreRepositoryFactory(appComponent, self);
    // Takes only this component. It is put in the map unwrapped.
    this.couponListInjectorProvider = new CouponListInjectorProvider(self);
    this.couponBarcodeInjectorProvider = new CouponBarcodeInjectorFactory(appComponent, self);
    this.cartInjectorProvider = new CartFragmentInjectorFactory(appComponent, self);
    this.barcodeInputInjectorProvider = new BarcodeInputInjectorProvider(appComponent, self);
    this.barcodeTutorialInjectorProvider = new BarcodeTutorialInjectorProvider(appComponent, self);
    this.checkoutWebInjectorProvider = new CheckoutWebInjectorProvider(appComponent, self);
    this.permissionInjectorProvider = new PermissionFragmentInjectorFactory(appComponent, self);
    this.accountSettingInjectorProvider = new AccountSettingInjectorProvider(appComponent, self);
    this.withdrawalInjectorProvider = new WithdrawalInjectorProvider(appComponent, self);
    this.logoutInjectorProvider = new LogoutInjectorFactory(appComponent, self);
    // Captures the activity parameter instead of self, so every create returns a new
    // ActivityWebViewFragmentInjector tied to appComponent and the activity. The create argument
    // is ignored.
    this.webViewFragmentInjectorProvider = instance -> new ActivityWebViewFragmentInjector(appComponent, activity);
    this.messageHistoryInjectorProvider = new ActivityBuilderFactoryE(appComponent, self);
    this.messageListInjectorProvider = new MessageListFragmentFactory(appComponent, self);
    this.sortPopupInjectorProvider = new SortPopupFragmentSubcomponentFactory(appComponent, self);
    this.filterBottomSheetInjectorProvider = new FilterBottomSheetSubcomponentFactory(appComponent, self);
    this.registerBackInStockInjectorProvider = new RegisterBackInStockDialogFragmentInjectorFactory(appComponent, self);
    this.productLoginDialogInjectorProvider = new ProductLoginDialogInjectorFactory(appComponent, self);
    this.storeModeInjectorProvider = new StoreModeInjectorFactory(appComponent, self);
    this.storeCheckinInjectorProvider = new StoreCheckinDialogInjectorFactory(appComponent, self);
    this.errorDialogInjectorProvider = new ErrorDialogFragmentInjectorFactory(appComponent, self);
    this.checkinCompleteInjectorProvider = new CheckinCompleteDialogInjectorFactory(appComponent, self);
    // Takes only this component, like couponListInjectorProvider.
    this.searchResultInjectorProvider = new SearchResultInjectorProvider(self);
    this.paymentCardInjectorProvider = new PaymentCardFragmentInjectorFactory(appComponent, self);
    this.modelChangeConfirmInjectorProvider = new HomeContentBinding(appComponent, self);
    this.modelChangeOldInjectorProvider = new ModelChangeOldDialogInjectorFactory(appComponent, self);
    this.modelChangeInjectorProvider = new ModelChangeDialogFragmentInjectorFactory(appComponent, self);
    this.usageRestrictionInjectorProvider = new UsageRestrictionInjectorFactory(appComponent, self);
    this.keywordSearchInjectorProvider = new KeywordSearchFragmentInjectorFactory(appComponent, self);
    this.notificationSettingInjectorProvider = new NotificationSettingSubcomponentFactory(appComponent, self);
  }

  /**
   * The cast is unchecked, so any instance other than a DeepLinkActivity throws ClassCastException
   * here.
   */
  @Override
  public void inject(Object instance) {
    injectDeepLinkActivity((DeepLinkActivity) instance);
  }

  /**
   * Builds a new Navigator on each call from the activity, the account repository and four
   * appComponent providers. Nothing is cached, so two callers get two separate Navigators. The
   * argument order matches the Navigators built in the account registration and web login
   * injectors.
   */
  public Navigator createNavigator() {
    return new Navigator(activity, AppComponent.provideAccountRepository(appComponent), appComponent.addressProvider.get(), appComponent.appDataProvider.get(), appComponent.apiProvider.get(), appComponent.pushProvider.get());
  }

  /** The fragment injectors ask for the activity's Navigator under this name. */
  public Navigator createFragmentInjector() {
    // Delegates, so each call yields a new Navigator rather than the one stored on the activity.
    return createNavigator();
  }

  /** Some fragment injectors ask for the activity's Navigator under this name. */
  public Navigator navigator() {
    // Behaves like createFragmentInjector: each call returns a separate new Navigator.
    return createNavigator();
  }

  /**
   * Rebuilds the map and the dispatcher on every call. Only the factory objects from initialize
   * carry over between calls; the InstanceFactory wrappers, the map and the Navigator are new each
   * time. Returns the instance it was given.
   */
  private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
    // The builder and map use raw types, so the compiler does not check that a value fits its key,
    // and a mismatched pairing shows up only when that screen is injected. The expected size only
    // presizes the builder and is not checked against the number of puts.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(114);
    // Entries are keyed by Class. Activity and service types map to providers held by
    // appComponent; fragment, dialog and sheet types map to the providers created in initialize.
    // Classes that share a simple name are told apart only by package: OnboardingActivity,
    // RenleRiaFragment, ProductBottomSheetFragment, WebViewFragment and LoginDialogFragment.
    // Those entries are written fully qualified, and swapping one would send that type to another
    // screen's provider.
    builder
      .put(HomeActivity.class, appComponent.homeActivityInjector)
      .put(StoreActivity.class, appComponent.storeActivityInjector)
      .put(CartActivity.class, appComponent.cartActivityInjector)
      .put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjector)
      .put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjector)
      .put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjector)
      .put(DeepLinkActivity.class, appComponent.deepLinkActivityInjector)
      .put(OnboardingActivity.class, appComponent.onboardingActivityInjector)
      .put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjector)
      .put(WithdrawnActivity.class, appComponent.accountModule)
      .put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjector)
      .put(StartupConsentActivity.class, appComponent.startupConsentActivityInjector)
      .put(WebViewActivity.class, appComponent.webViewActivityInjector)
      .put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjector)
      .put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjector)
      .put(ProductSearchActivity.class, appComponent.productSearchActivityInjector)
      .put(StartupActivity.class, appComponent.startupActivityInjector)
      .put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjector)
      .put(ReviewListActivity.class, appComponent.eventModule)
      .put(FcmService.class, appComponent.fcmServiceInjector)
      .put(BankRegistrationActivity.class, appComponent.bankRegistrationInjector)
      .put(CardListActivity.class, appComponent.bratavioModule)
      .put(CardRegistrationActivity.class, appComponent.cardRegistrationInjector)
      .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModule)
      .put(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjector)
      .put(NotificationRegistrationService.class, appComponent.bannerModule)
      .put(HomeFragment.class, InstanceFactory.create(homeInjectorProvider))
      .put(ProductParentFragment.class, InstanceFactory.create(productParentInjectorProvider))
      .put(ProductBottomSheetFragment.class, InstanceFactory.create(productListBottomSheetInjectorProvider))
      .put(ColorSelectFragment.class, InstanceFactory.create(colorSelectInjectorProvider))
      .put(SizeSelectFragment.class, InstanceFactory.create(sizeSelectInjectorProvider))
      .put(LoginDialogFragment.class, InstanceFactory.create(loginDialogInjectorProvider))
      .put(ProductImageFragment.class, InstanceFactory.create(productImageInjectorProvider))
      .put(StylingListFragment.class, InstanceFactory.create(stylingListInjectorProvider))
      .put(ProductDetailFragment.class, InstanceFactory.create(productDetailInjectorProvider))
      .put(SizeSolutionBottomSheet.class, InstanceFactory.create(sizeSolutionInjectorProvider))
      .put(ReviewFragment.class, InstanceFactory.create(reviewInjectorProvider))
      .put(CartAddedDialog.class, InstanceFactory.create(cartAddedInjectorProvider))
      .put(ReportAbuseDialogFragment.class, InstanceFactory.create(reportAbuseInjectorProvider))
      .put(QuantitySelectionDialog.class, InstanceFactory.create(quantitySelectionInjectorProvider))
      .put(PaySettingBottomSheet.class, InstanceFactory.create(paySettingInjectorProvider))
      .put(FavoriteActionMenuDialog.class, InstanceFactory.create(favoriteActionMenuInjectorProvider))
      .put(RegisterCompletedDialogFragment.class, InstanceFactory.create(registerCompletedInjectorProvider))
      .put(ProductRecommendationFragment.class, InstanceFactory.create(productRecommendationInjectorProvider))
      .put(PickupStoreChangeBottomSheet.class, InstanceFactory.create(pickupStoreChangeInjectorProvider))
      .put(StoreInventoryPurchaseDialog.class, InstanceFactory.create(storeInventoryInjectorProvider))
      .put(CartAddedBottomSheet.class, InstanceFactory.create(cartAddedBottomSheetInjectorProvider))
      .put(QuantityDialogFragment.class, InstanceFactory.create(quantityDialogInjectorProvider))
      .put(CartAddedCompleteBottomSheet.class, InstanceFactory.create(cartAddedCompleteInjectorProvider))
      .put(VelviBexDialogFragment.class, InstanceFactory.create(velviBexInjectorProvider))
      .put(PurchaseRestrictionDialogFragment.class, InstanceFactory.create(purchaseRestrictionInjectorProvider))
      .put(StylingBookListFragment.class, InstanceFactory.create(stylingBookListInjectorProvider))
      .put(RenleRiaFragment.class, InstanceFactory.create(renleRiaInjectorProvider))
      .put(FilterFragment.class, InstanceFactory.create(filterInjectorProvider))
      .put(app.filter.hint.RenleRiaFragment.class, InstanceFactory.create(renleRiaFilterInjectorProvider))
      .put(SimpleMessageBottomSheet.class, InstanceFactory.create(simpleMessageInjectorProvider))
      .put(StoreSelectionFragment.class, InstanceFactory.create(storeSelectionInjectorProvider))
      .put(PromotionalInfoBannerDialogFragment.class, InstanceFactory.create(promotionalInfoBannerInjectorProvider))
      .put(EnablePushNotificationDialog.class, InstanceFactory.create(enablePushNotificationInjectorProvider))
      .put(SearchNavigationDialogFragment.class, InstanceFactory.create(searchNavigationInjectorProvider))
      .put(SearchFragment.class, InstanceFactory.create(searchInjectorProvider))
      .put(AppSettingsFragment.class, InstanceFactory.create(appSettingsInjectorProvider))
      .put(ChildCategoryFragment2.class, InstanceFactory.create(childCategory2InjectorProvider))
      .put(ChildCategoryFragment.class, InstanceFactory.create(childCategoryInjectorProvider))
      .put(NewCategoryFragment.class, InstanceFactory.create(newCategoryInjectorProvider))
      .put(HomeContentFragment.class, InstanceFactory.create(homeContentInjectorProvider))
      .put(VideoSettingFragment.class, InstanceFactory.create(videoSettingInjectorProvider))
      .put(CategoryFragment.class, InstanceFactory.create(categoryInjectorProvider))
      .put(WebViewFragment.class, InstanceFactory.create(webViewInjectorProvider))
      .put(OrderStatusListFragment.class, InstanceFactory.create(orderStatusInjectorProvider))
      .put(RankingListTabFragment.class, InstanceFactory.create(rankingListTabInjectorProvider))
      .put(RankingListFragment.class, InstanceFactory.create(rankingListInjectorProvider))
      .put(RecentlyViewedFragment.class, InstanceFactory.create(recentlyViewedInjectorProvider))
      .put(ProductListTabFragment.class, InstanceFactory.create(productListTabInjectorProvider))
      .put(ProductListFragment.class, InstanceFactory.create(productListInjectorProvider))
      .put(ProductSearchFragment.class, InstanceFactory.create(productSearchInjectorProvider))
      .put(app.productsearch.filter.FilterFragment.class, InstanceFactory.create(searchFilterInjectorProvider))
      .put(StoreDetailsFragment.class, InstanceFactory.create(storeDetailsInjectorProvider))
      .put(ProductScanFragment.class, InstanceFactory.create(productScanInjectorProvider))
      .put(WishlistFragment.class, InstanceFactory.create(wishlistInjectorProvider))
      .put(FavoriteProductListFragment.class, InstanceFactory.create(favoriteProductListInjectorProvider))
      .put(FavoriteSelectionDialog.class, InstanceFactory.create(favoriteSelectionInjectorProvider))
      .put(MembershipFragment.class, InstanceFactory.create(membershipInjectorProvider))
      .put(VelmeNiaFragment.class, InstanceFactory.create(velmeNiaInjectorProvider))
      .put(coupon2.CouponListFragment.class, couponListInjectorProvider)
      .put(CouponBarcodeDialog.class, InstanceFactory.create(couponBarcodeInjectorProvider))
      .put(CartFragment.class, InstanceFactory.create(cartInjectorProvider))
      .put(BarcodeInputFragment.class, InstanceFactory.create(barcodeInputInjectorProvider))
      .put(BarcodeTutorialFragment.class, InstanceFactory.create(barcodeTutorialInjectorProvider))
      .put(CheckoutWebFragment.class, InstanceFactory.create(checkoutWebInjectorProvider))
      .put(PermissionFragment.class, InstanceFactory.create(permissionInjectorProvider))
      .put(AccountSettingFragment.class, InstanceFactory.create(accountSettingInjectorProvider))
      .put(WithdrawalFragment.class, InstanceFactory.create(withdrawalInjectorProvider))
      .put(LogoutFragment.class, InstanceFactory.create(logoutInjectorProvider))
      .put(com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment.class, InstanceFactory.create(webViewFragmentInjectorProvider))
      .put(MessageHistoryFragment.class, InstanceFactory.create(messageHistoryInjectorProvider))
      .put(MessageListFragment.class, InstanceFactory.create(messageListInjectorProvider))
      .put(SortPopupFragment.class, InstanceFactory.create(sortPopupInjectorProvider))
      .put(FilterBottomSheet.class, InstanceFactory.create(filterBottomSheetInjectorProvider))
      .put(RegisterBackInStockDialogFragment.class, InstanceFactory.create(registerBackInStockInjectorProvider))
      .put(app.product2.LoginDialogFragment.class, InstanceFactory.create(productLoginDialogInjectorProvider))
      .put(StoreModeFragment.class, InstanceFactory.create(storeModeInjectorProvider))
      .put(StoreCheckinDialog.class, InstanceFactory.create(storeCheckinInjectorProvider))
      .put(ErrorDialogFragment.class, InstanceFactory.create(errorDialogInjectorProvider))
      .put(CheckinCompleteDialog.class, InstanceFactory.create(checkinCompleteInjectorProvider))
      .put(SearchResultFragment.class, searchResultInjectorProvider)
      .put(PaymentCardFragment.class, InstanceFactory.create(paymentCardInjectorProvider))
      .put(ModelChangeConfirmDialog.class, InstanceFactory.create(modelChangeConfirmInjectorProvider))
      .put(ModelChangeOldDialog.class, InstanceFactory.create(modelChangeOldInjectorProvider))
      .put(ModelChangeDialogFragment.class, InstanceFactory.create(modelChangeInjectorProvider))
      .put(UsageRestrictionDialogFragment.class, InstanceFactory.create(usageRestrictionInjectorProvider))
      .put(KeywordSearchFragment.class, InstanceFactory.create(keywordSearchInjectorProvider))
      .put(NotificationSettingFragment.class, InstanceFactory.create(notificationSettingInjectorProvider))
    ;
    // buildOrThrow throws IllegalArgumentException when two puts use the same class key, so a
    // duplicated screen breaks the first injection of DeepLinkActivity instead of one entry
    // replacing the other. Classes that differ only by package are distinct keys and do not trip
    // this check.
    ImmutableMap injectors = builder.buildOrThrow();
    // This second argument holds factories keyed by class-name string. It is empty, so lookup
    // depends on the Class-keyed map alone.
    ImmutableMap fallback = ImmutableMap.of();
    // Dagger's dispatching injector looks up the exact runtime class of each instance it is asked
    // to inject. For a ProductListFragment it finds ProductListFragment.class, gets
    // productListInjectorProvider back from its InstanceFactory, calls create with the fragment
    // and then inject on the result. A class with no entry, including a subclass of a mapped
    // class, makes inject throw IllegalArgumentException.
    instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectors, fallback);
    // This Navigator is separate from the ones createFragmentInjector and navigator return to
    // fragment injectors.
    instance.navigator = createNavigator();
    // Comes from the same static AppComponent.buildClassInjectorMap call that the fragment
    // injectors make.
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
    // These four fields are read from appComponent providers. Whether a get returns a shared or a
    // new object is up to those providers.
    instance.endpoint = appComponent.cryptoProvider.get();
    instance.analyticsManager = appComponent.addressProvider.get();
    instance.firebaseAnalyticsManager = appComponent.bagProvider.get();
    instance.featureFlagsConfiguration = appComponent.apiProvider.get();
    return instance;
  }
}
