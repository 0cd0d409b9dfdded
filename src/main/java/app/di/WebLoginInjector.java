package app.di;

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
import coupon2.CouponBarcodeDialog;
import coupon2.CouponListFragment;
import app.dialog.CheckinCompleteDialog;
import app.dialog.ErrorDialogFragment;
import app.dialog.PaySettingBottomSheet;
import app.dialog.StoreCheckinDialog;
import app.dialog.StoreModeFragment;
import favorite.menu.FavoriteActionMenuDialog;
import app.favorite2.FavoriteProductListFragment;
import app.favorite2.WishlistFragment;
import app.favorite3.FavoriteSelectionDialog;
import app.filter.hint.FilterFragment;
import app.filter.hint.RenleRiaFilterFragment;
import app.home2.HomeContentFragment;
import app.home2.HomeFragment;
import app.velvibex.ui.VelviBexDialogFragment;
import app.member.MembershipFragment;
import app.message3.EnablePushNotificationDialog;
import app.message3.MessageHistoryFragment;
import app.message3.MessageListFragment;
import app.order.OrderStatusListFragment;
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
import app.productsearch.filter.SearchFilterFragment;
import app.search.ui.KeywordSearchFragment;
import app.search.ui.SearchDetailFragment;
import app.search2.SearchFragment;
import app.search2.SearchNavigationDialogFragment;
import app.settings.AppSettingsFragment;
import app.settings.NotificationSettingFragment;
import app.settings.VideoSettingFragment;
import sort.SortPopupFragment;
import app.storelist.StoreInventoryPurchaseDialog;
import app.storeselection.StoreSelectionFragment;
import app.renleria.RenleRiaFragment;
import app.renleria.StylingBookListFragment;
import app.renleria.StylingListFragment;
import app.webview.CheckoutWebFragment;
import com.google.common.collect.ImmutableMap;
import membership.withdrawal.WithdrawalFragment;
import velmenia.VelmeNiaFragment;
import review.ReviewFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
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
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;

/**
 * Members injector for NewWebLoginActivity. Each inject call gives the activity a
 * DispatchingAndroidInjector over 109 classes. The 26 activity and service factories come from
 * appComponent, and the 83 fragment and dialog providers are built by this class.
 */
public final class WebLoginInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final NewWebLoginActivity activity;

  /**
   * Java runs field initializers before the constructor body, so self already holds this when
   * initialize() passes it to every provider.
   */
  public final WebLoginInjector self = this;

  /**
   * Construction fills all 83 provider fields before returning. inject reads those fields, so it
   * must not run on a partly built instance.
   */
  public WebLoginInjector(AppComponent appComponent, NewWebLoginActivity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
    // This must stay after the two assignments above, so the providers are created against an
    // injector whose component and activity are already set.
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.checkoutWebProvider = new WebLoginCheckoutWebFragmentProvider(self);
    this.permissionProvider = new WebLoginPermissionFragmentProvider(self);
    // Field names do not always match the class served: webLoginProvider serves
    // ProductParentFragment, inquiryProvider serves NotificationSettingFragment,
    // onboardingSettingProvider serves WishlistFragment, and accountProvider serves
    // LogoutFragment. Only the put in inject decides which class each provider handles.
    this.webLoginProvider = new WebLoginProductParentFragmentProvider(self);
    this.productBottomSheetProvider = new WebLoginProductBottomSheetFragmentProvider(self);
    this.colorSelectProvider = new WebLoginColorSelectFragmentProvider(self);
    this.sizeSelectProvider = new WebLoginSizeSelectFragmentProvider(self);
    // This provider is for the LoginDialogFragment in app.backinstock.dialog. The app.product2
    // class with the same simple name uses productDetailTwoProvider.
    this.loginDialogProvider = new WebLoginLoginDialogFragmentProvider(self);
    this.productImageProvider = new WebLoginProductImageFragmentProvider(self);
    this.stylingListProvider = new WebLoginStylingListFragmentProvider(self);
    this.productDetailProvider = new WebLoginProductDetailFragmentProvider(self);
    this.sizeSolutionProvider = new WebLoginSizeSolutionBottomSheetProvider(self);
    this.reviewProvider = new WebLoginReviewFragmentProvider(self);
    this.cartAddedProvider = new WebLoginCartAddedDialogProvider(self);
    this.reportAbuseProvider = new WebLoginReportAbuseDialogFragmentProvider(self);
    this.quantityProvider = new WebLoginQuantitySelectionDialogProvider(self);
    this.paySettingProvider = new WebLoginPaySettingBottomSheetProvider(self);
    this.favoriteMenuProvider = new WebLoginFavoriteActionMenuDialogProvider(self);
    this.registerCompletedProvider = new WebLoginRegisterCompletedDialogFragmentProvider(self);
    this.productRecommendationProvider = new WebLoginProductRecommendationFragmentProvider(self);
    this.pickupStoreProvider = new WebLoginPickupStoreChangeBottomSheetProvider(self);
    this.storeInventoryProvider = new WebLoginStoreInventoryPurchaseDialogProvider(self);
    this.cartAddedSheetProvider = new WebLoginCartAddedBottomSheetProvider(self);
    this.quantityDialogProvider = new WebLoginQuantityDialogFragmentProvider(self);
    this.cartAddedCompleteProvider = new WebLoginCartAddedCompleteBottomSheetProvider(self);
    this.velviBexProvider = new WebLoginVelviBexDialogFragmentProvider(self);
    this.purchaseRestrictionProvider = new WebLoginPurchaseRestrictionDialogFragmentProvider(self);
    this.stylingBookProvider = new WebLoginStylingBookListFragmentProvider(self);
    this.renleRiaProvider = new WebLoginRenleRiaFragmentProvider(self);
    this.filterProvider = new WebLoginFilterFragmentProvider(self);
    this.renleRiaFilterProvider = new WebLoginRenleRiaFilterFragmentProvider(self);
    this.simpleMessageProvider = new WebLoginSimpleMessageBottomSheetProvider(self);
    this.storeSelectionProvider = new WebLoginStoreSelectionFragmentProvider(self);
    this.promotionInfoProvider = new WebLoginPromotionalInfoBannerDialogFragmentProvider(self);
    this.enablePushProvider = new WebLoginEnablePushNotificationDialogProvider(self);
    this.searchNavigationProvider = new WebLoginSearchNavigationDialogFragmentProvider(self);
    this.searchProvider = new WebLoginSearchFragmentProvider(self);
    this.settingsProvider = new WebLoginAppSettingsFragmentProvider(self);
    this.categoryChildProvider = new WebLoginChildCategoryFragment2Provider(self);
    this.childCategoryProvider = new WebLoginChildCategoryFragmentProvider(self);
    this.newCategoryProvider = new WebLoginNewCategoryFragmentProvider(self);
    this.homeContentProvider = new WebLoginHomeContentFragmentProvider(self);
    this.videoSettingProvider = new WebLoginVideoSettingFragmentProvider(self);
    this.categoryProvider = new WebLoginCategoryFragmentProvider(self);
    this.webFragmentProvider = new WebLoginAppWebViewFragmentProvider(self);
    this.orderListProvider = new WebLoginOrderStatusListFragmentProvider(self);
    this.rankingTabProvider = new WebLoginRankingListTabFragmentProvider(self);
    this.rankingListProvider = new WebLoginRankingListFragmentProvider(self);
    this.recentlyViewedProvider = new WebLoginRecentlyViewedFragmentProvider(self);
    // This provider serves app.productlist.sheet.ProductBottomSheetFragment.
    // productBottomSheetProvider serves the app.productlist2 class of the same simple name.
    this.sheetProductBottomSheetProvider = new WebLoginSheetProductBottomSheetFragmentProvider(self);
    this.webViewFragmentProvider = new WebLoginWebViewFragmentProvider(self);
    this.storeDetailsProvider = new WebLoginStoreDetailsFragmentProvider(self);
    this.pickerProvider = new WebLoginFavoriteSelectionDialogProvider(self);
    this.registerBackInStockProvider = new WebLoginRegisterBackInStockDialogFragmentProvider(self);
    this.productDetailTwoProvider = new WebLoginProductLoginDialogFragmentProvider(self);
    this.productListProvider = new WebLoginProductListFragmentProvider(self);
    this.productListTabProvider = new WebLoginProductListTabFragmentProvider(self);
    this.productScanProvider = new WebLoginProductScanFragmentProvider(self);
    this.storeCheckinProvider = new WebLoginStoreCheckinDialogProvider(self);
    this.storeModeProvider = new WebLoginStoreModeFragmentProvider(self);
    this.errorDialogProvider = new WebLoginErrorDialogFragmentProvider(self);
    this.checkinCompleteProvider = new WebLoginCheckinCompleteDialogProvider(self);
    this.barcodeInputProvider = new WebLoginBarcodeInputFragmentProvider(self);
    this.barcodeTutorialProvider = new WebLoginBarcodeTutorialFragmentProvider(self);
    this.couponListProvider = new WebLoginCouponListFragmentProvider(self);
    this.couponBarcodeProvider = new WebLoginCouponBarcodeDialogProvider(self);
    this.inquiryProvider = new WebLoginNotificationSettingFragmentProvider(self);
    this.onboardingSettingProvider = new WebLoginWishlistFragmentProvider(self);
    this.messageListProvider = new WebLoginMessageListFragmentProvider(self);
    this.messageHistoryProvider = new WebLoginMessageHistoryFragmentProvider(self);
    this.favoriteListProvider = new WebLoginFavoriteProductListFragmentProvider(self);
    this.membershipProvider = new WebLoginMembershipFragmentProvider(self);
    this.productSearchProvider = new WebLoginProductSearchFragmentProvider(self);
    this.keywordSearchProvider = new WebLoginKeywordSearchFragmentProvider(self);
    this.searchDetailProvider = new WebLoginSearchDetailFragmentProvider(self);
    this.searchFilterProvider = new WebLoginSearchFilterFragmentProvider(self);
    this.accountSettingProvider = new WebLoginAccountSettingFragmentProvider(self);
    this.sortPopupProvider = new WebLoginSortPopupFragmentProvider(self);
    this.filterBottomSheetProvider = new WebLoginFilterBottomSheetProvider(self);
    this.accountProvider = new WebLoginLogoutFragmentProvider(self);
    this.homeProvider = new WebLoginHomeFragmentProvider(self);
    this.withdrawalProvider = new WebLoginWithdrawalFragmentProvider(self);
    this.velmeNiaProvider = new WebLoginVelmeNiaFragmentProvider(self);
    this.cartProvider = new WebLoginCartFragmentProvider(self);
  }

  @Override
  public void inject(Object instance) {
    NewWebLoginActivity it = (NewWebLoginActivity)instance;
    // 109 is the number of put calls below, 26 app-level plus 83 local. It only pre-sizes the
    // builder, so a wrong count costs capacity, not correctness.
    ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(109);
    // The first 26 entries come from appComponent. They are listed in the same order and with the
    // same keys as in ProductSearchInjector.
    injectorFactories.put(HomeActivity.class, appComponent.homeActivityInjectorProvider);
    injectorFactories.put(StoreActivity.class, appComponent.storeActivityInjectorProvider);
    injectorFactories.put(CartActivity.class, appComponent.cartActivityInjectorProvider);
    injectorFactories.put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjectorProvider);
    injectorFactories.put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjectorProvider);
    injectorFactories.put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjectorProvider);
    injectorFactories.put(DeepLinkActivity.class, appComponent.deepLinkActivityInjectorProvider);
    injectorFactories.put(OnboardingActivity.class, appComponent.onboardingActivityInjectorProvider);
    injectorFactories.put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjectorProvider);
    injectorFactories.put(WithdrawnActivity.class, appComponent.withdrawnActivityInjectorProvider);
    injectorFactories.put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjectorProvider);
    injectorFactories.put(StartupConsentActivity.class, appComponent.startupConsentActivityInjectorProvider);
    injectorFactories.put(WebViewActivity.class, appComponent.webViewActivityInjectorProvider);
    injectorFactories.put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjectorProvider);
    injectorFactories.put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjectorProvider);
    injectorFactories.put(ProductSearchActivity.class, appComponent.productSearchActivityInjectorProvider);
    injectorFactories.put(StartupActivity.class, appComponent.startupActivityInjectorProvider);
    injectorFactories.put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjectorProvider);
    injectorFactories.put(ReviewListActivity.class, appComponent.reviewListActivityInjectorProvider);
    injectorFactories.put(FcmService.class, appComponent.fcmServiceInjectorProvider);
    injectorFactories.put(BankRegistrationActivity.class, appComponent.bankRegistrationActivityInjectorProvider);
    injectorFactories.put(CardListActivity.class, appComponent.cardListActivityInjectorProvider);
    injectorFactories.put(CardRegistrationActivity.class, appComponent.cardRegistrationActivityInjectorProvider);
    // Fully qualified because the selnolin OnboardingActivity shares its simple name with the
    // imported catalogue OnboardingActivity. The two are distinct classes, so they are distinct
    // keys.
    injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.payOnboardingActivityInjectorProvider);
    injectorFactories.put(DPayRegistrationActivity.class, appComponent.dPayRegistrationActivityInjectorProvider);
    injectorFactories.put(NotificationRegistrationService.class, appComponent.notificationRegistrationServiceInjectorProvider);
    // The remaining 83 entries are this injector's own providers, one for each field assigned in
    // initialize().
    injectorFactories.put(CheckoutWebFragment.class, checkoutWebProvider);
    injectorFactories.put(PermissionFragment.class, permissionProvider);
    injectorFactories.put(ProductParentFragment.class, webLoginProvider);
    injectorFactories.put(ProductBottomSheetFragment.class, productBottomSheetProvider);
    injectorFactories.put(ColorSelectFragment.class, colorSelectProvider);
    injectorFactories.put(SizeSelectFragment.class, sizeSelectProvider);
    injectorFactories.put(LoginDialogFragment.class, loginDialogProvider);
    injectorFactories.put(ProductImageFragment.class, productImageProvider);
    injectorFactories.put(StylingListFragment.class, stylingListProvider);
    injectorFactories.put(ProductDetailFragment.class, productDetailProvider);
    injectorFactories.put(SizeSolutionBottomSheet.class, sizeSolutionProvider);
    injectorFactories.put(ReviewFragment.class, reviewProvider);
    injectorFactories.put(CartAddedDialog.class, cartAddedProvider);
    injectorFactories.put(ReportAbuseDialogFragment.class, reportAbuseProvider);
    injectorFactories.put(QuantitySelectionDialog.class, quantityProvider);
    injectorFactories.put(PaySettingBottomSheet.class, paySettingProvider);
    injectorFactories.put(FavoriteActionMenuDialog.class, favoriteMenuProvider);
    injectorFactories.put(RegisterCompletedDialogFragment.class, registerCompletedProvider);
    injectorFactories.put(ProductRecommendationFragment.class, productRecommendationProvider);
    injectorFactories.put(PickupStoreChangeBottomSheet.class, pickupStoreProvider);
    injectorFactories.put(StoreInventoryPurchaseDialog.class, storeInventoryProvider);
    injectorFactories.put(CartAddedBottomSheet.class, cartAddedSheetProvider);
    injectorFactories.put(QuantityDialogFragment.class, quantityDialogProvider);
    injectorFactories.put(CartAddedCompleteBottomSheet.class, cartAddedCompleteProvider);
    injectorFactories.put(VelviBexDialogFragment.class, velviBexProvider);
    injectorFactories.put(PurchaseRestrictionDialogFragment.class, purchaseRestrictionProvider);
    injectorFactories.put(StylingBookListFragment.class, stylingBookProvider);
    injectorFactories.put(RenleRiaFragment.class, renleRiaProvider);
    injectorFactories.put(FilterFragment.class, filterProvider);
    injectorFactories.put(RenleRiaFilterFragment.class, renleRiaFilterProvider);
    injectorFactories.put(SimpleMessageBottomSheet.class, simpleMessageProvider);
    injectorFactories.put(StoreSelectionFragment.class, storeSelectionProvider);
    injectorFactories.put(PromotionalInfoBannerDialogFragment.class, promotionInfoProvider);
    injectorFactories.put(EnablePushNotificationDialog.class, enablePushProvider);
    injectorFactories.put(SearchNavigationDialogFragment.class, searchNavigationProvider);
    injectorFactories.put(SearchFragment.class, searchProvider);
    injectorFactories.put(AppSettingsFragment.class, settingsProvider);
    injectorFactories.put(ChildCategoryFragment2.class, categoryChildProvider);
    injectorFactories.put(ChildCategoryFragment.class, childCategoryProvider);
    injectorFactories.put(NewCategoryFragment.class, newCategoryProvider);
    injectorFactories.put(HomeContentFragment.class, homeContentProvider);
    injectorFactories.put(VideoSettingFragment.class, videoSettingProvider);
    injectorFactories.put(CategoryFragment.class, categoryProvider);
    // app.fragment.WebViewFragment is a different class from the imported WebViewFragment
    // registered further down, and each gets its own provider.
    injectorFactories.put(app.fragment.WebViewFragment.class, webFragmentProvider);
    injectorFactories.put(OrderStatusListFragment.class, orderListProvider);
    injectorFactories.put(RankingListTabFragment.class, rankingTabProvider);
    injectorFactories.put(RankingListFragment.class, rankingListProvider);
    injectorFactories.put(RecentlyViewedFragment.class, recentlyViewedProvider);
    // Distinct from the imported app.productlist2 ProductBottomSheetFragment, so both keys can
    // coexist.
    injectorFactories.put(app.productlist.sheet.ProductBottomSheetFragment.class, sheetProductBottomSheetProvider);
    injectorFactories.put(WebViewFragment.class, webViewFragmentProvider);
    injectorFactories.put(StoreDetailsFragment.class, storeDetailsProvider);
    injectorFactories.put(FavoriteSelectionDialog.class, pickerProvider);
    injectorFactories.put(RegisterBackInStockDialogFragment.class, registerBackInStockProvider);
    // Distinct from the imported app.backinstock.dialog LoginDialogFragment, and served by a
    // different provider.
    injectorFactories.put(app.product2.LoginDialogFragment.class, productDetailTwoProvider);
    injectorFactories.put(ProductListFragment.class, productListProvider);
    injectorFactories.put(ProductListTabFragment.class, productListTabProvider);
    injectorFactories.put(ProductScanFragment.class, productScanProvider);
    injectorFactories.put(StoreCheckinDialog.class, storeCheckinProvider);
    injectorFactories.put(StoreModeFragment.class, storeModeProvider);
    injectorFactories.put(ErrorDialogFragment.class, errorDialogProvider);
    injectorFactories.put(CheckinCompleteDialog.class, checkinCompleteProvider);
    injectorFactories.put(BarcodeInputFragment.class, barcodeInputProvider);
    injectorFactories.put(BarcodeTutorialFragment.class, barcodeTutorialProvider);
    injectorFactories.put(CouponListFragment.class, couponListProvider);
    injectorFactories.put(CouponBarcodeDialog.class, couponBarcodeProvider);
    injectorFactories.put(NotificationSettingFragment.class, inquiryProvider);
    injectorFactories.put(WishlistFragment.class, onboardingSettingProvider);
    injectorFactories.put(MessageListFragment.class, messageListProvider);
    injectorFactories.put(MessageHistoryFragment.class, messageHistoryProvider);
    injectorFactories.put(FavoriteProductListFragment.class, favoriteListProvider);
    injectorFactories.put(MembershipFragment.class, membershipProvider);
    injectorFactories.put(ProductSearchFragment.class, productSearchProvider);
    injectorFactories.put(KeywordSearchFragment.class, keywordSearchProvider);
    injectorFactories.put(SearchDetailFragment.class, searchDetailProvider);
    injectorFactories.put(SearchFilterFragment.class, searchFilterProvider);
    injectorFactories.put(AccountSettingFragment.class, accountSettingProvider);
    injectorFactories.put(SortPopupFragment.class, sortPopupProvider);
    injectorFactories.put(FilterBottomSheet.class, filterBottomSheetProvider);
    injectorFactories.put(LogoutFragment.class, accountProvider);
    injectorFactories.put(HomeFragment.class, homeProvider);
    injectorFactories.put(WithdrawalFragment.class, withdrawalProvider);
    injectorFactories.put(VelmeNiaFragment.class, velmeNiaProvider);
    injectorFactories.put(CartFragment.class, cartProvider);
    // build() throws IllegalArgumentException if any class was put twice. A new entry must
    // therefore use a class that is not already listed.
    ImmutableMap classInjectors = injectorFactories.build();
    // No injectors are keyed by class-name string, so lookups rely entirely on the class map.
    ImmutableMap stringInjectors = ImmutableMap.of();
    // A type with no entry in either map cannot be injected through this dispatcher.
    it.androidInjector = new DispatchingAndroidInjector<>(classInjectors, stringInjectors);
  }

  /**
   * All provider fields are public and non-final and are assigned only in initialize(). inject
   * reads them on every call, so reassigning one changes what the next call registers.
   */
  public WebLoginCheckoutWebFragmentProvider checkoutWebProvider;

  public WebLoginPermissionFragmentProvider permissionProvider;

  public WebLoginProductParentFragmentProvider webLoginProvider;

  public WebLoginProductBottomSheetFragmentProvider productBottomSheetProvider;

  public WebLoginColorSelectFragmentProvider colorSelectProvider;

  public WebLoginSizeSelectFragmentProvider sizeSelectProvider;

  public WebLoginLoginDialogFragmentProvider loginDialogProvider;

  public WebLoginProductImageFragmentProvider productImageProvider;

  public WebLoginStylingListFragmentProvider stylingListProvider;

  public WebLoginProductDetailFragmentProvider productDetailProvider;

  public WebLoginSizeSolutionBottomSheetProvider sizeSolutionProvider;

  public WebLoginReviewFragmentProvider reviewProvider;

  public WebLoginCartAddedDialogProvider cartAddedProvider;

  public WebLoginReportAbuseDialogFragmentProvider reportAbuseProvider;

  public WebLoginQuantitySelectionDialogProvider quantityProvider;

  public WebLoginPaySettingBottomSheetProvider paySettingProvider;

  public WebLoginFavoriteActionMenuDialogProvider favoriteMenuProvider;

  public WebLoginRegisterCompletedDialogFragmentProvider registerCompletedProvider;

  public WebLoginProductRecommendationFragmentProvider productRecommendationProvider;

  public WebLoginPickupStoreChangeBottomSheetProvider pickupStoreProvider;

  public WebLoginStoreInventoryPurchaseDialogProvider storeInventoryProvider;

  public WebLoginCartAddedBottomSheetProvider cartAddedSheetProvider;

  public WebLoginQuantityDialogFragmentProvider quantityDialogProvider;

  public WebLoginCartAddedCompleteBottomSheetProvider cartAddedCompleteProvider;

  public WebLoginVelviBexDialogFragmentProvider velviBexProvider;

  public WebLoginPurchaseRestrictionDialogFragmentProvider purchaseRestrictionProvider;

  public WebLoginStylingBookListFragmentProvider stylingBookProvider;

  public WebLoginRenleRiaFragmentProvider renleRiaProvider;

  public WebLoginFilterFragmentProvider filterProvider;

  public WebLoginRenleRiaFilterFragmentProvider renleRiaFilterProvider;

  public WebLoginSimpleMessageBottomSheetProvider simpleMessageProvider;

  public WebLoginStoreSelectionFragmentProvider storeSelectionProvider;

  public WebLoginPromotionalInfoBannerDialogFragmentProvider promotionInfoProvider;

  public WebLoginEnablePushNotificationDialogProvider enablePushProvider;

  public WebLoginSearchNavigationDialogFragmentProvider searchNavigationProvider;

  public WebLoginSearchFragmentProvider searchProvider;

  public WebLoginAppSettingsFragmentProvider settingsProvider;

  public WebLoginChildCategoryFragment2Provider categoryChildProvider;

  public WebLoginChildCategoryFragmentProvider childCategoryProvider;

  public WebLoginNewCategoryFragmentProvider newCategoryProvider;

  public WebLoginHomeContentFragmentProvider homeContentProvider;

  public WebLoginVideoSettingFragmentProvider videoSettingProvider;

  public WebLoginCategoryFragmentProvider categoryProvider;

  public WebLoginAppWebViewFragmentProvider webFragmentProvider;

  public WebLoginOrderStatusListFragmentProvider orderListProvider;

  public WebLoginRankingListTabFragmentProvider rankingTabProvider;

  public WebLoginRankingListFragmentProvider rankingListProvider;

  public WebLoginRecentlyViewedFragmentProvider recentlyViewedProvider;

  public WebLoginSheetProductBottomSheetFragmentProvider sheetProductBottomSheetProvider;

  public WebLoginWebViewFragmentProvider webViewFragmentProvider;

  public WebLoginStoreDetailsFragmentProvider storeDetailsProvider;

  public WebLoginFavoriteSelectionDialogProvider pickerProvider;

  public WebLoginRegisterBackInStockDialogFragmentProvider registerBackInStockProvider;

  public WebLoginProductLoginDialogFragmentProvider productDetailTwoProvider;

  public WebLoginProductListFragmentProvider productListProvider;

  public WebLoginProductListTabFragmentProvider productListTabProvider;

  public WebLoginProductScanFragmentProvider productScanProvider;

  public WebLoginStoreCheckinDialogProvider storeCheckinProvider;

  public WebLoginStoreModeFragmentProvider storeModeProvider;

  public WebLoginErrorDialogFragmentProvider errorDialogProvider;

  public WebLoginCheckinCompleteDialogProvider checkinCompleteProvider;

  public WebLoginBarcodeInputFragmentProvider barcodeInputProvider;

  public WebLoginBarcodeTutorialFragmentProvider barcodeTutorialProvider;

  public WebLoginCouponListFragmentProvider couponListProvider;

  public WebLoginCouponBarcodeDialogProvider couponBarcodeProvider;

  public WebLoginNotificationSettingFragmentProvider inquiryProvider;

  public WebLoginWishlistFragmentProvider onboardingSettingProvider;

  public WebLoginMessageListFragmentProvider messageListProvider;

  public WebLoginMessageHistoryFragmentProvider messageHistoryProvider;

  public WebLoginFavoriteProductListFragmentProvider favoriteListProvider;

  public WebLoginMembershipFragmentProvider membershipProvider;

  public WebLoginProductSearchFragmentProvider productSearchProvider;

  public WebLoginKeywordSearchFragmentProvider keywordSearchProvider;

  public WebLoginSearchDetailFragmentProvider searchDetailProvider;

  public WebLoginSearchFilterFragmentProvider searchFilterProvider;

  public WebLoginAccountSettingFragmentProvider accountSettingProvider;

  public WebLoginSortPopupFragmentProvider sortPopupProvider;

  public WebLoginFilterBottomSheetProvider filterBottomSheetProvider;

  public WebLoginLogoutFragmentProvider accountProvider;

  public WebLoginHomeFragmentProvider homeProvider;

  public WebLoginWithdrawalFragmentProvider withdrawalProvider;

  public WebLoginVelmeNiaFragmentProvider velmeNiaProvider;

  public WebLoginCartFragmentProvider cartProvider;
}
