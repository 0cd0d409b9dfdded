/*
 * Builds the member injector for a NewWebLoginActivity, using the same scheme as the product
 * search injector but over a much larger set of fragments and dialogs. The constructor stores the
 * AppComponent and the activity, then initialize creates one factory object per fragment key; all
 * but four of them use both the AppComponent and this injector. inject assembles those factories
 * and the app-wide activity and service injectors into a class-keyed map and installs a
 * DispatchingAndroidInjector over it as the activity's androidInjector. Fragments attached to the
 * activity are then injected through that dispatcher, which picks a factory by the fragment's
 * exact runtime class.
 */
package app.di;

import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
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
import di.ProductListFragmentInjectorFactory;
import dagger.internal.InstanceFactory;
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

public final class WebLoginInjector implements AndroidInjector {
  public final AppComponent appComponent;

  /**
   * The activity whose androidInjector inject sets; the factories reach it through this injector.
   */
  public final NewWebLoginActivity activity;

  /**
   * Assigned by a field initializer, which runs before the constructor body, so it is ready when
   * initialize passes it to every factory.
   */
  public final WebLoginInjector self = this;

  /**
   * initialize runs after appComponent is assigned because nearly every factory it builds takes
   * that component.
   */
  public WebLoginInjector(AppComponent appComponent, NewWebLoginActivity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
    initialize();
  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    this.checkoutWebProvider = new WebLoginCheckoutWebFragmentProvider(appComponent, self);
    this.permissionProvider = new WebLoginPermissionFragmentProvider(appComponent, self);
    // Despite the field name, this factory is the one registered for the ProductParentFragment
    // key.
    this.webLoginProvider = new ProductParentFragmentInjectorFactory(appComponent, self);
    this.productBottomSheetProvider = new ProductBottomSheetFragmentInjectorFactory(appComponent, self);
    this.colorSelectProvider = new WebLoginColorSelectFragmentProvider(appComponent, self);
    this.sizeSelectProvider = new MembersInjectorFactory01(appComponent, self);
    // A second instance of this factory class is built for productDetailTwoProvider. This one
    // serves the backinstock LoginDialogFragment key, the other the product2 LoginDialogFragment
    // key.
    this.loginDialogProvider = new BackInStockLoginDialogInjectorFactory(appComponent, self);
    this.productImageProvider = new WebLoginProductImageFragmentProvider(appComponent, self);
    this.stylingListProvider = new WebLoginStylingListFragmentProvider(appComponent, self);
    this.productDetailProvider = new MembersInjectorFactory03(appComponent, self);
    this.sizeSolutionProvider = new WebLoginSizeSolutionBottomSheetProvider(appComponent, self);
    this.reviewProvider = new MembersInjectorFactory04(appComponent, self);
    this.cartAddedProvider = new MembersInjectorFactory02(appComponent, self);
    this.reportAbuseProvider = new ReportAbuseDialogInjectorFactory(appComponent, self);
    this.quantityProvider = new WebLoginQuantitySelectionDialogProvider(appComponent, self);
    this.paySettingProvider = new WebLoginPaySettingBottomSheetProvider(appComponent, self);
    this.favoriteMenuProvider = new FavoriteActionMenuInjectorFactory(appComponent, self);
    this.registerCompletedProvider = new RegisterCompletedDialogFragmentInjectorFactory(appComponent, self);
    this.productRecommendationProvider = new WebLoginProductRecommendationFragmentProvider(appComponent, self);
    this.pickupStoreProvider = new WebLoginPickupStoreChangeInjectorFactory(appComponent, self);
    this.storeInventoryProvider = new StoreSubcomponentBuilderFactory(appComponent, self);
    this.cartAddedSheetProvider = new WebLoginCartAddedBottomSheetProvider(appComponent, self);
    this.quantityDialogProvider = new WebLoginQuantityDialogFragmentProvider(appComponent, self);
    this.cartAddedCompleteProvider = new WebLoginCartAddedCompleteBottomSheetProvider(appComponent, self);
    this.velviBexProvider = new VelviBexDialogFragmentInjectorFactory(appComponent, self);
    this.purchaseRestrictionProvider = new PaymentSubcomponentBuilder(appComponent, self);
    this.stylingBookProvider = new WebLoginStylingBookListFragmentProvider(appComponent, self);
    // A lambda factory: each create call returns a new RenleRiaMembersInjector built from the
    // AppComponent and this injector, without reading the fragment it is given.
    this.renleRiaProvider = instance -> new RenleRiaMembersInjector(appComponent, self);
    this.filterProvider = new WebLoginFilterFragmentProvider(appComponent, self);
    // One of four factories given only this injector; it serves the app.filter.hint
    // RenleRiaFragment key.
    this.renleRiaFilterProvider = new WebLoginRenleRiaFilterFragmentProvider(self);
    this.simpleMessageProvider = new WebLoginSimpleMessageBottomSheetProvider(appComponent, self);
    this.storeSelectionProvider = new StoreSelectionFragmentFactory(appComponent, self);
    this.promotionInfoProvider = new PromotionalInfoBannerInjectorFactory(appComponent, self);
    this.enablePushProvider = new EnablePushNotificationInjectorFactory(appComponent, self);
    this.searchNavigationProvider = new WebLoginSearchNavigationInjectorFactory(appComponent, self);
    this.searchProvider = new SearchSubcomponentFactory(appComponent, self);
    this.settingsProvider = new WebLoginAppSettingsFragmentProvider(appComponent, self);
    this.categoryChildProvider = new WebLoginChildCategoryFragment2Provider(appComponent, self);
    this.childCategoryProvider = new WebLoginChildCategoryFragmentProvider(appComponent, self);
    this.newCategoryProvider = new NewCategoryInjectorFactory(appComponent, self);
    this.homeContentProvider = new WebLoginHomeContentFragmentProvider(appComponent, self);
    this.videoSettingProvider = new WebLoginVideoSettingFragmentProvider(appComponent, self);
    this.categoryProvider = new WebLoginCategoryFragmentProvider(appComponent, self);
    // One of two separate WebSubcomponentFactory instances. This one serves
    // app.fragment.WebViewFragment; the one on webViewFragmentProvider serves the catalogue web
    // WebViewFragment.
    this.webFragmentProvider = new WebSubcomponentFactory(appComponent, self);
    this.orderListProvider = new OrderStatusListInjectorFactory(appComponent, self);
    this.rankingTabProvider = new WebLoginRankingListTabFragmentProvider(appComponent, self);
    this.rankingListProvider = new WebLoginRankingListFragmentProvider(appComponent, self);
    // Registered for RecentlyViewedFragment. The put in inject, not the class name, decides which
    // key a factory serves.
    this.recentlyViewedProvider = new WishlistSubcomponentBuilderFactory(appComponent, self);
    this.sheetProductBottomSheetProvider = new ProductBottomSheetFragmentInjectorFactory(appComponent, self);
    this.webViewFragmentProvider = new WebSubcomponentFactory(appComponent, self);
    this.storeDetailsProvider = new ActivityBuilderFactory00(appComponent, self);
    this.pickerProvider = new WebLoginFavoriteSelectionDialogProvider(appComponent, self);
    this.registerBackInStockProvider = new RegisterBackInStockDialogFragmentSubcomponentFactory(appComponent, self);
    // Same factory class as loginDialogProvider but a distinct instance, registered for the
    // product2 LoginDialogFragment key.
    this.productDetailTwoProvider = new BackInStockLoginDialogInjectorFactory(appComponent, self);
    this.productListProvider = new ProductListFragmentInjectorFactory(appComponent, self);
    this.productListTabProvider = new WebLoginProductListTabFragmentProvider(appComponent, self);
    this.productScanProvider = new WebLoginProductScanInjectorFactory(appComponent, self);
    this.storeCheckinProvider = new CheckoutSubcomponentFactory(appComponent, self);
    this.storeModeProvider = new AddressSubcomponentFactory(appComponent, self);
    this.errorDialogProvider = new WebLoginErrorDialogFragmentProvider(appComponent, self);
    this.checkinCompleteProvider = new WebLoginCheckinCompleteDialogProvider(appComponent, self);
    this.barcodeInputProvider = new BarcodeInputInjectorFactory(appComponent, self);
    this.barcodeTutorialProvider = new WebLoginBarcodeTutorialFragmentProvider(appComponent, self);
    this.couponListProvider = new CouponListFragmentInjectorFactory(appComponent, self);
    this.couponBarcodeProvider = new CouponBarcodeDialogInjectorFactory(appComponent, self);
    this.inquiryProvider = new WebLoginNotificationSettingFragmentProvider(appComponent, self);
    // Registered for the WishlistFragment key despite the field name.
    this.onboardingSettingProvider = new WishlistFragmentSubcomponentFactory(appComponent, self);
    this.messageListProvider = new MessageListFragmentInjectorFactory(appComponent, self);
    this.messageHistoryProvider = new MessageHistoryInjectorFactory(appComponent, self);
    this.favoriteListProvider = new WebLoginFavoriteProductListInjectorFactory(appComponent, self);
    this.membershipProvider = new WebLoginMembershipFragmentProvider(appComponent, self);
    this.productSearchProvider = new ProductSearchFragmentInjectorFactory(appComponent, self);
    this.keywordSearchProvider = new WebLoginKeywordSearchFragmentProvider(appComponent, self);
    // This factory and the next, together with filterBottomSheetProvider, receive only this
    // injector and are stored in the map unwrapped.
    this.searchDetailProvider = new WebLoginSearchDetailFragmentProvider(self);
    this.searchFilterProvider = new WebLoginSearchFilterFragmentProvider(self);
    this.accountSettingProvider = new WebLoginAccountSettingFragmentProvider(appComponent, self);
    this.sortPopupProvider = new SortPopupFragmentFactory(appComponent, self);
    this.filterBottomSheetProvider = new WebLoginFilterBottomSheetProvider(self);
    this.accountProvider = new LogoutFragmentInjectorFactory(appComponent, self);
    this.homeProvider = new HomeSubcomponentFactory(appComponent, self);
    this.withdrawalProvider = new WebLoginWithdrawalFragmentProvider(appComponent, self);
    this.velmeNiaProvider = new WebLoginVelmeNiaFragmentProvider(appComponent, self);
    this.cartProvider = new WebLoginCartFragmentProvider(appComponent, self);
  }

  @Override
  public void inject(Object instance) {
    NewWebLoginActivity it = (NewWebLoginActivity)instance;
    // The expected size only sizes the builder. What matters is that every key stays distinct,
    // since build throws IllegalArgumentException on a duplicate; this is why several same-named
    // classes below are written fully qualified.
    ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(109);
    // The first 26 entries, through NotificationRegistrationService, register the same
    // AppComponent values as the product search injector does.
    injectorFactories.put(HomeActivity.class, appComponent.homeActivityInjector);
    injectorFactories.put(StoreActivity.class, appComponent.storeActivityInjector);
    injectorFactories.put(CartActivity.class, appComponent.cartActivityInjector);
    injectorFactories.put(NewWebLoginActivity.class, appComponent.newWebLoginActivityInjector);
    injectorFactories.put(AccountRegistrationActivity.class, appComponent.accountRegistrationActivityInjector);
    injectorFactories.put(NativeLoginActivity.class, appComponent.nativeLoginActivityInjector);
    injectorFactories.put(DeepLinkActivity.class, appComponent.deepLinkActivityInjector);
    injectorFactories.put(OnboardingActivity.class, appComponent.onboardingActivityInjector);
    injectorFactories.put(ForceUpdateActivity.class, appComponent.forceUpdateActivityInjector);
    injectorFactories.put(WithdrawnActivity.class, appComponent.accountModule);
    injectorFactories.put(MaintenanceModeActivity.class, appComponent.maintenanceModeActivityInjector);
    injectorFactories.put(StartupConsentActivity.class, appComponent.startupConsentActivityInjector);
    injectorFactories.put(WebViewActivity.class, appComponent.webViewActivityInjector);
    injectorFactories.put(StylingDetailActivity.class, appComponent.stylingDetailActivityInjector);
    injectorFactories.put(PersonalizedStoreActivity.class, appComponent.personalizedStoreActivityInjector);
    injectorFactories.put(ProductSearchActivity.class, appComponent.productSearchActivityInjector);
    injectorFactories.put(StartupActivity.class, appComponent.startupActivityInjector);
    injectorFactories.put(NewOnboardingActivity.class, appComponent.newOnboardingActivityInjector);
    injectorFactories.put(ReviewListActivity.class, appComponent.eventModule);
    injectorFactories.put(FcmService.class, appComponent.fcmServiceInjector);
    injectorFactories.put(BankRegistrationActivity.class, appComponent.bankRegistrationInjector);
    injectorFactories.put(CardListActivity.class, appComponent.bratavioModule);
    injectorFactories.put(CardRegistrationActivity.class, appComponent.cardRegistrationInjector);
    // Fully qualified because the selnolin OnboardingActivity shares its simple name with the
    // imported catalogue OnboardingActivity. The two are distinct classes, so they are distinct
    // keys.
    injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, appComponent.checkoutModule);
    injectorFactories.put(DPayRegistrationActivity.class, appComponent.dPayRegistrationInjector);
    injectorFactories.put(NotificationRegistrationService.class, appComponent.bannerModule);
    // From here each entry maps a fragment or dialog class to a factory built in initialize.
    // InstanceFactory wraps it so that every lookup yields that same factory object, and
    // InstanceFactory.create rejects a null factory.
    injectorFactories.put(CheckoutWebFragment.class, InstanceFactory.create(checkoutWebProvider));
    injectorFactories.put(PermissionFragment.class, InstanceFactory.create(permissionProvider));
    injectorFactories.put(ProductParentFragment.class, InstanceFactory.create(webLoginProvider));
    injectorFactories.put(ProductBottomSheetFragment.class, InstanceFactory.create(productBottomSheetProvider));
    injectorFactories.put(ColorSelectFragment.class, InstanceFactory.create(colorSelectProvider));
    injectorFactories.put(SizeSelectFragment.class, InstanceFactory.create(sizeSelectProvider));
    injectorFactories.put(LoginDialogFragment.class, InstanceFactory.create(loginDialogProvider));
    injectorFactories.put(ProductImageFragment.class, InstanceFactory.create(productImageProvider));
    injectorFactories.put(StylingListFragment.class, InstanceFactory.create(stylingListProvider));
    injectorFactories.put(ProductDetailFragment.class, InstanceFactory.create(productDetailProvider));
    injectorFactories.put(SizeSolutionBottomSheet.class, InstanceFactory.create(sizeSolutionProvider));
    injectorFactories.put(ReviewFragment.class, InstanceFactory.create(reviewProvider));
    injectorFactories.put(CartAddedDialog.class, InstanceFactory.create(cartAddedProvider));
    injectorFactories.put(ReportAbuseDialogFragment.class, InstanceFactory.create(reportAbuseProvider));
    injectorFactories.put(QuantitySelectionDialog.class, InstanceFactory.create(quantityProvider));
    injectorFactories.put(PaySettingBottomSheet.class, InstanceFactory.create(paySettingProvider));
    injectorFactories.put(FavoriteActionMenuDialog.class, InstanceFactory.create(favoriteMenuProvider));
    injectorFactories.put(RegisterCompletedDialogFragment.class, InstanceFactory.create(registerCompletedProvider));
    injectorFactories.put(ProductRecommendationFragment.class, InstanceFactory.create(productRecommendationProvider));
    injectorFactories.put(PickupStoreChangeBottomSheet.class, InstanceFactory.create(pickupStoreProvider));
    injectorFactories.put(StoreInventoryPurchaseDialog.class, InstanceFactory.create(storeInventoryProvider));
    injectorFactories.put(CartAddedBottomSheet.class, InstanceFactory.create(cartAddedSheetProvider));
    injectorFactories.put(QuantityDialogFragment.class, InstanceFactory.create(quantityDialogProvider));
    injectorFactories.put(CartAddedCompleteBottomSheet.class, InstanceFactory.create(cartAddedCompleteProvider));
    injectorFactories.put(VelviBexDialogFragment.class, InstanceFactory.create(velviBexProvider));
    injectorFactories.put(PurchaseRestrictionDialogFragment.class, InstanceFactory.create(purchaseRestrictionProvider));
    injectorFactories.put(StylingBookListFragment.class, InstanceFactory.create(stylingBookProvider));
    // Key is the imported app.renleria RenleRiaFragment; the app.filter.hint class of the same
    // simple name is registered two entries later.
    injectorFactories.put(RenleRiaFragment.class, InstanceFactory.create(renleRiaProvider));
    // This FilterFragment is the imported app.filter.hint class; the app.productsearch.filter one
    // is registered further down under its full name.
    injectorFactories.put(FilterFragment.class, InstanceFactory.create(filterProvider));
    // Fully qualified to stay distinct from the app.renleria key. Its factory is stored without
    // InstanceFactory, as are searchDetailProvider, searchFilterProvider and
    // filterBottomSheetProvider; these four are the factories constructed with only this injector.
    injectorFactories.put(app.filter.hint.RenleRiaFragment.class, renleRiaFilterProvider);
    injectorFactories.put(SimpleMessageBottomSheet.class, InstanceFactory.create(simpleMessageProvider));
    injectorFactories.put(StoreSelectionFragment.class, InstanceFactory.create(storeSelectionProvider));
    injectorFactories.put(PromotionalInfoBannerDialogFragment.class, InstanceFactory.create(promotionInfoProvider));
    injectorFactories.put(EnablePushNotificationDialog.class, InstanceFactory.create(enablePushProvider));
    injectorFactories.put(SearchNavigationDialogFragment.class, InstanceFactory.create(searchNavigationProvider));
    injectorFactories.put(SearchFragment.class, InstanceFactory.create(searchProvider));
    injectorFactories.put(AppSettingsFragment.class, InstanceFactory.create(settingsProvider));
    injectorFactories.put(ChildCategoryFragment2.class, InstanceFactory.create(categoryChildProvider));
    injectorFactories.put(ChildCategoryFragment.class, InstanceFactory.create(childCategoryProvider));
    injectorFactories.put(NewCategoryFragment.class, InstanceFactory.create(newCategoryProvider));
    injectorFactories.put(HomeContentFragment.class, InstanceFactory.create(homeContentProvider));
    injectorFactories.put(VideoSettingFragment.class, InstanceFactory.create(videoSettingProvider));
    injectorFactories.put(CategoryFragment.class, InstanceFactory.create(categoryProvider));
    // Fully qualified: app.fragment.WebViewFragment is a different key from the imported catalogue
    // web WebViewFragment registered a few entries later.
    injectorFactories.put(app.fragment.WebViewFragment.class, InstanceFactory.create(webFragmentProvider));
    injectorFactories.put(OrderStatusListFragment.class, InstanceFactory.create(orderListProvider));
    injectorFactories.put(RankingListTabFragment.class, InstanceFactory.create(rankingTabProvider));
    injectorFactories.put(RankingListFragment.class, InstanceFactory.create(rankingListProvider));
    injectorFactories.put(RecentlyViewedFragment.class, InstanceFactory.create(recentlyViewedProvider));
    // Catalogue web WebViewFragment, served by the second WebSubcomponentFactory instance.
    injectorFactories.put(WebViewFragment.class, InstanceFactory.create(webViewFragmentProvider));
    injectorFactories.put(StoreDetailsFragment.class, InstanceFactory.create(storeDetailsProvider));
    injectorFactories.put(FavoriteSelectionDialog.class, InstanceFactory.create(pickerProvider));
    injectorFactories.put(RegisterBackInStockDialogFragment.class, InstanceFactory.create(registerBackInStockProvider));
    // Fully qualified: the product2 LoginDialogFragment is a different key from the imported
    // backinstock LoginDialogFragment, and each has its own factory instance.
    injectorFactories.put(app.product2.LoginDialogFragment.class, InstanceFactory.create(productDetailTwoProvider));
    injectorFactories.put(ProductListFragment.class, InstanceFactory.create(productListProvider));
    injectorFactories.put(ProductListTabFragment.class, InstanceFactory.create(productListTabProvider));
    injectorFactories.put(ProductScanFragment.class, InstanceFactory.create(productScanProvider));
    injectorFactories.put(StoreCheckinDialog.class, InstanceFactory.create(storeCheckinProvider));
    injectorFactories.put(StoreModeFragment.class, InstanceFactory.create(storeModeProvider));
    injectorFactories.put(ErrorDialogFragment.class, InstanceFactory.create(errorDialogProvider));
    injectorFactories.put(CheckinCompleteDialog.class, InstanceFactory.create(checkinCompleteProvider));
    injectorFactories.put(BarcodeInputFragment.class, InstanceFactory.create(barcodeInputProvider));
    injectorFactories.put(BarcodeTutorialFragment.class, InstanceFactory.create(barcodeTutorialProvider));
    injectorFactories.put(CouponListFragment.class, InstanceFactory.create(couponListProvider));
    injectorFactories.put(CouponBarcodeDialog.class, InstanceFactory.create(couponBarcodeProvider));
    injectorFactories.put(NotificationSettingFragment.class, InstanceFactory.create(inquiryProvider));
    injectorFactories.put(WishlistFragment.class, InstanceFactory.create(onboardingSettingProvider));
    injectorFactories.put(MessageListFragment.class, InstanceFactory.create(messageListProvider));
    injectorFactories.put(MessageHistoryFragment.class, InstanceFactory.create(messageHistoryProvider));
    injectorFactories.put(FavoriteProductListFragment.class, InstanceFactory.create(favoriteListProvider));
    injectorFactories.put(MembershipFragment.class, InstanceFactory.create(membershipProvider));
    injectorFactories.put(ProductSearchFragment.class, InstanceFactory.create(productSearchProvider));
    injectorFactories.put(KeywordSearchFragment.class, InstanceFactory.create(keywordSearchProvider));
    // Stored as the raw map value, so this object itself is what the dispatcher reads for
    // SearchDetailFragment.
    injectorFactories.put(SearchDetailFragment.class, searchDetailProvider);
    // Fully qualified to stay distinct from the imported app.filter.hint FilterFragment; also
    // stored unwrapped.
    injectorFactories.put(app.productsearch.filter.FilterFragment.class, searchFilterProvider);
    injectorFactories.put(AccountSettingFragment.class, InstanceFactory.create(accountSettingProvider));
    injectorFactories.put(SortPopupFragment.class, InstanceFactory.create(sortPopupProvider));
    injectorFactories.put(FilterBottomSheet.class, filterBottomSheetProvider);
    injectorFactories.put(LogoutFragment.class, InstanceFactory.create(accountProvider));
    injectorFactories.put(HomeFragment.class, InstanceFactory.create(homeProvider));
    injectorFactories.put(WithdrawalFragment.class, InstanceFactory.create(withdrawalProvider));
    injectorFactories.put(VelmeNiaFragment.class, InstanceFactory.create(velmeNiaProvider));
    injectorFactories.put(CartFragment.class, InstanceFactory.create(cartProvider));
    // Example: a CouponListFragment attached to this activity is looked up by its exact class, the
    // InstanceFactory yields couponListProvider, and the injector it creates fills the fragment. A
    // fragment class missing from this map, such as a subclass of a listed one, makes the
    // dispatcher throw IllegalArgumentException.
    ImmutableMap classInjectors = injectorFactories.build();
    // Empty, so dispatch uses the class keys only.
    ImmutableMap stringInjectors = ImmutableMap.of();
    it.androidInjector = DispatchingAndroidInjector_Factory.newInstance(classInjectors, stringInjectors);
  }

  /**
   * Registered for CheckoutWebFragment through InstanceFactory.
   */
  public WebLoginCheckoutWebFragmentProvider checkoutWebProvider;

  public WebLoginPermissionFragmentProvider permissionProvider;

  /**
   * Serves ProductParentFragment, not a login screen, whatever the field name suggests.
   */
  public ProductParentFragmentInjectorFactory webLoginProvider;

  public ProductBottomSheetFragmentInjectorFactory productBottomSheetProvider;

  public WebLoginColorSelectFragmentProvider colorSelectProvider;

  /**
   * Serves SizeSelectFragment.
   */
  public MembersInjectorFactory01 sizeSelectProvider;

  /**
   * Serves the backinstock LoginDialogFragment key.
   */
  public BackInStockLoginDialogInjectorFactory loginDialogProvider;

  public WebLoginProductImageFragmentProvider productImageProvider;

  public WebLoginStylingListFragmentProvider stylingListProvider;

  /**
   * Serves ProductDetailFragment.
   */
  public MembersInjectorFactory03 productDetailProvider;

  public WebLoginSizeSolutionBottomSheetProvider sizeSolutionProvider;

  /**
   * Serves ReviewFragment.
   */
  public MembersInjectorFactory04 reviewProvider;

  /**
   * Serves CartAddedDialog; the CartAddedBottomSheet key uses cartAddedSheetProvider instead.
   */
  public MembersInjectorFactory02 cartAddedProvider;

  public ReportAbuseDialogInjectorFactory reportAbuseProvider;

  public WebLoginQuantitySelectionDialogProvider quantityProvider;

  public WebLoginPaySettingBottomSheetProvider paySettingProvider;

  public FavoriteActionMenuInjectorFactory favoriteMenuProvider;

  public RegisterCompletedDialogFragmentInjectorFactory registerCompletedProvider;

  public WebLoginProductRecommendationFragmentProvider productRecommendationProvider;

  public WebLoginPickupStoreChangeInjectorFactory pickupStoreProvider;

  /**
   * Serves StoreInventoryPurchaseDialog.
   */
  public StoreSubcomponentBuilderFactory storeInventoryProvider;

  /**
   * Serves CartAddedBottomSheet.
   */
  public WebLoginCartAddedBottomSheetProvider cartAddedSheetProvider;

  public WebLoginQuantityDialogFragmentProvider quantityDialogProvider;

  public WebLoginCartAddedCompleteBottomSheetProvider cartAddedCompleteProvider;

  public VelviBexDialogFragmentInjectorFactory velviBexProvider;

  /**
   * Serves PurchaseRestrictionDialogFragment.
   */
  public PaymentSubcomponentBuilder purchaseRestrictionProvider;

  public WebLoginStylingBookListFragmentProvider stylingBookProvider;

  /**
   * Typed as the plain AndroidInjector.Factory interface because it holds a lambda rather than a
   * named factory class; it serves the app.renleria RenleRiaFragment key.
   */
  public AndroidInjector.Factory renleRiaProvider;

  /**
   * Serves the app.filter.hint FilterFragment key.
   */
  public WebLoginFilterFragmentProvider filterProvider;

  /**
   * Serves the app.filter.hint RenleRiaFragment key and is stored in the map without
   * InstanceFactory.
   */
  public WebLoginRenleRiaFilterFragmentProvider renleRiaFilterProvider;

  public WebLoginSimpleMessageBottomSheetProvider simpleMessageProvider;

  public StoreSelectionFragmentFactory storeSelectionProvider;

  public PromotionalInfoBannerInjectorFactory promotionInfoProvider;

  public EnablePushNotificationInjectorFactory enablePushProvider;

  public WebLoginSearchNavigationInjectorFactory searchNavigationProvider;

  public SearchSubcomponentFactory searchProvider;

  public WebLoginAppSettingsFragmentProvider settingsProvider;

  /**
   * Serves ChildCategoryFragment2; childCategoryProvider below serves ChildCategoryFragment.
   */
  public WebLoginChildCategoryFragment2Provider categoryChildProvider;

  public WebLoginChildCategoryFragmentProvider childCategoryProvider;

  public NewCategoryInjectorFactory newCategoryProvider;

  public WebLoginHomeContentFragmentProvider homeContentProvider;

  public WebLoginVideoSettingFragmentProvider videoSettingProvider;

  public WebLoginCategoryFragmentProvider categoryProvider;

  /**
   * Serves the app.fragment WebViewFragment key.
   */
  public WebSubcomponentFactory webFragmentProvider;

  public OrderStatusListInjectorFactory orderListProvider;

  public WebLoginRankingListTabFragmentProvider rankingTabProvider;

  public WebLoginRankingListFragmentProvider rankingListProvider;

  /**
   * Serves RecentlyViewedFragment.
   */
  public WishlistSubcomponentBuilderFactory recentlyViewedProvider;

  public ProductBottomSheetFragmentInjectorFactory sheetProductBottomSheetProvider;

  /**
   * Serves the catalogue web WebViewFragment key; a separate instance of the same class as
   * webFragmentProvider.
   */
  public WebSubcomponentFactory webViewFragmentProvider;

  /**
   * Serves StoreDetailsFragment.
   */
  public ActivityBuilderFactory00 storeDetailsProvider;

  /**
   * Serves FavoriteSelectionDialog.
   */
  public WebLoginFavoriteSelectionDialogProvider pickerProvider;

  public RegisterBackInStockDialogFragmentSubcomponentFactory registerBackInStockProvider;

  /**
   * Serves the product2 LoginDialogFragment key; a separate instance of the class held by
   * loginDialogProvider.
   */
  public BackInStockLoginDialogInjectorFactory productDetailTwoProvider;

  /**
   * Serves ProductListFragment.
   */
  public ProductListFragmentInjectorFactory productListProvider;

  public WebLoginProductListTabFragmentProvider productListTabProvider;

  public WebLoginProductScanInjectorFactory productScanProvider;

  /**
   * Serves StoreCheckinDialog.
   */
  public CheckoutSubcomponentFactory storeCheckinProvider;

  /**
   * Serves StoreModeFragment.
   */
  public AddressSubcomponentFactory storeModeProvider;

  public WebLoginErrorDialogFragmentProvider errorDialogProvider;

  public WebLoginCheckinCompleteDialogProvider checkinCompleteProvider;

  public BarcodeInputInjectorFactory barcodeInputProvider;

  public WebLoginBarcodeTutorialFragmentProvider barcodeTutorialProvider;

  public CouponListFragmentInjectorFactory couponListProvider;

  public CouponBarcodeDialogInjectorFactory couponBarcodeProvider;

  /**
   * Serves NotificationSettingFragment, whatever the field name suggests.
   */
  public WebLoginNotificationSettingFragmentProvider inquiryProvider;

  /**
   * Serves WishlistFragment.
   */
  public WishlistFragmentSubcomponentFactory onboardingSettingProvider;

  public MessageListFragmentInjectorFactory messageListProvider;

  public MessageHistoryInjectorFactory messageHistoryProvider;

  public WebLoginFavoriteProductListInjectorFactory favoriteListProvider;

  public WebLoginMembershipFragmentProvider membershipProvider;

  public ProductSearchFragmentInjectorFactory productSearchProvider;

  public WebLoginKeywordSearchFragmentProvider keywordSearchProvider;

  /**
   * Serves SearchDetailFragment and is stored in the map unwrapped.
   */
  public WebLoginSearchDetailFragmentProvider searchDetailProvider;

  /**
   * Serves the app.productsearch.filter FilterFragment key and is stored unwrapped.
   */
  public WebLoginSearchFilterFragmentProvider searchFilterProvider;

  public WebLoginAccountSettingFragmentProvider accountSettingProvider;

  public SortPopupFragmentFactory sortPopupProvider;

  /**
   * Serves FilterBottomSheet and is stored unwrapped.
   */
  public WebLoginFilterBottomSheetProvider filterBottomSheetProvider;

  /**
   * Serves LogoutFragment.
   */
  public LogoutFragmentInjectorFactory accountProvider;

  /**
   * Serves HomeFragment.
   */
  public HomeSubcomponentFactory homeProvider;

  public WebLoginWithdrawalFragmentProvider withdrawalProvider;

  public WebLoginVelmeNiaFragmentProvider velmeNiaProvider;

  public WebLoginCartFragmentProvider cartProvider;
}
