/*
 * Gives one AccountRegistrationActivity a Dagger DispatchingAndroidInjector that picks an injector
 * factory by the class of the object being injected. The constructor builds the fragment- and
 * dialog-level factories once and keeps them in public fields. Most of them receive both the
 * app-wide AppComponent and this object; three receive only this object. Each inject(Object) call
 * builds a class-keyed map. Activity and service entries come straight from the parent component,
 * while fragment and dialog entries come from the fields built here. The call then writes the
 * resulting dispatcher and a feature-flag value into the activity it was given.
 */
package app.di;

import di.AppComponent;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.google.common.collect.ImmutableMap;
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
import app.productsearch.filter.FilterBottomSheet;
import account.AccountSettingFragment;
import account.LogoutFragment;
import sort.SortPopupFragment;
import membership.withdrawal.WithdrawalFragment;
import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;

public final class AccountRegistrationSubcomponent implements AndroidInjector {
    /**
     * App-wide component. inject copies its activity- and service-level factory fields into the
     * map unchanged, and reads featureFlagsConfiguration from its apiProvider.
     */
    public final AppComponent parent;

    /**
     * Always this object, since it is assigned first in the constructor. Child classes shown here,
     * such as BarcodeInputFragmentSubcomponent and QuantitySelectionDialogSubcomponent, read it
     * back through subcomponent.self.
     */
    public final AccountRegistrationSubcomponent self;

    /**
     * The activity this graph was built for. Injectors such as ActivityMembersInjector2 pass it to
     * each Navigator they create. It may differ from the object later given to inject, which is
     * the only object whose fields inject writes.
     */
    public final AccountRegistrationActivity activity;

    public CheckoutWebFragmentSubcomponent checkoutWebFragmentInjector;

    public ProductParentFragmentSubcomponent productParentFragmentInjector;

    public ProductBottomSheetInjectorFactory productBottomSheetFragmentInjector;

    public ColorSelectFragmentSubcomponent colorSelectFragmentInjector;

    public SizeSelectInjectorFactory sizeSelectFragmentInjector;

    public LoginDialogFragmentInjectorFactory backInStockLoginDialogInjector;

    /**
     * Its type is StoreFragmentSubcomponentFactory, and inject registers it under
     * ProductImageFragment, so the key class and not the field name decides which fragment it
     * serves.
     */
    public StoreFragmentSubcomponentFactory productImageFragmentInjector;

    public StylingListFragmentInjectorFactory stylingListFragmentInjector;

    /**
     * Holds a WebSubcomponentBuilder, and inject registers it under ProductDetailFragment.
     */
    public WebSubcomponentBuilder productDetailFragmentInjector;

    public SizeSolutionBottomSheetSubcomponent sizeSolutionBottomSheetInjector;

    public ReviewInjectorFactory reviewFragmentInjector;

    public CartAddedDialogInjectorFactory cartAddedDialogInjector;

    public ReportAbuseDialogFragmentSubcomponent reportAbuseDialogFragmentInjector;

    public AccountRegistrationQuantitySelectionDialogSubcomponent quantitySelectionDialogInjector;

    public PaySettingBottomSheetSubcomponent paySettingBottomSheetInjector;

    public FavoriteActionMenuDialogInjectorFactory favoriteActionMenuDialogInjector;

    public RegisterCompletedDialogFragmentSubcomponent registerCompletedDialogFragmentInjector;

    public ProductRecommendationInjectorFactory productRecommendationFragmentInjector;

    public PickupStoreChangeInjectorFactory pickupStoreChangeBottomSheetInjector;

    public StoreInventoryPurchaseInjectorFactory storeInventoryPurchaseDialogInjector;

    public CartAddedBottomSheetInjectorFactory cartAddedBottomSheetInjector;

    public QuantityDialogInjectorFactory quantityDialogFragmentInjector;

    public CartAddedCompleteBottomSheetInjectorFactory cartAddedCompleteBottomSheetInjector;

    public VelviBexDialogFragmentSubcomponent velviBexDialogFragmentInjector;

    public PurchaseRestrictionDialogFragmentSubcomponent purchaseRestrictionDialogFragmentInjector;

    public StylingBookListFragmentSubcomponent stylingBookListFragmentInjector;

    /**
     * Raw AndroidInjector.Factory, filled by a lambda in the constructor rather than by a named
     * factory class. inject registers it under the imported app.renleria RenleRiaFragment.
     */
    public AndroidInjector.Factory renleRiaFragmentInjector;

    public AccountRegistrationFilterInjectorFactory filterFragmentInjector;

    /**
     * Serves app.filter.hint.RenleRiaFragment. renleRiaFragmentInjector serves the other
     * RenleRiaFragment with the same simple name.
     */
    public RenleRiaInjectorFactory filterRenleRiaFragmentInjector;

    public SimpleMessageBottomSheetSubcomponent simpleMessageBottomSheetInjector;

    public StoreSelectionFragmentSubcomponent storeSelectionFragmentInjector;

    /**
     * Holds a WebViewInjectorFactory, and inject registers it under
     * PromotionalInfoBannerDialogFragment.
     */
    public WebViewInjectorFactory promotionalInfoBannerDialogFragmentInjector;

    public EnablePushNotificationDialogFactory enablePushNotificationDialogInjector;

    public SearchNavigationDialogFragmentSubcomponent searchNavigationDialogFragmentInjector;

    public SearchInjectorFactory searchFragmentInjector;

    public AppSettingsFragmentSubcomponent appSettingsFragmentInjector;

    public ChildCategoryFragment2Subcomponent childCategoryFragment2Injector;

    public AccountRegistrationChildCategoryInjectorFactory childCategoryFragmentInjector;

    public NewCategoryFragmentSubcomponent newCategoryFragmentInjector;

    /**
     * Holds a SnsSubcomponentBuilder, and inject registers it under HomeContentFragment.
     */
    public SnsSubcomponentBuilder homeContentFragmentInjector;

    public VideoSettingInjectorFactory videoSettingFragmentInjector;

    public CategoryFragmentSubcomponent categoryFragmentInjector;

    public WebViewSubcomponentFactory webViewFragmentInjector;

    public OrderStatusListFragmentSubcomponent orderStatusListFragmentInjector;

    public RankingListTabFragmentSubcomponent rankingListTabFragmentInjector;

    public RankingListFragmentInjectorFactory rankingListFragmentInjector;

    public RecentlyViewedInjectorFactory recentlyViewedFragmentInjector;

    public ProductBottomSheetInjectorFactory productListSheetInjector;

    /**
     * A second WebViewSubcomponentFactory, separate from webViewFragmentInjector. This one is
     * keyed to the catalogue package's WebViewFragment, and the other is keyed to
     * app.fragment.WebViewFragment.
     */
    public WebViewSubcomponentFactory catalogueWebViewFragmentInjector;

    public StoreDetailsFragmentSubcomponent storeDetailsFragmentInjector;

    public FavoriteSelectionInjectorFactory favoriteSelectionDialogInjector;

    public RegisterBackInStockDialogFragmentSubcomponent registerBackInStockDialogFragmentInjector;

    /**
     * Keyed to app.product2.LoginDialogFragment. backInStockLoginDialogInjector is a separate
     * object of the same factory type, keyed to the back-in-stock LoginDialogFragment.
     */
    public LoginDialogFragmentInjectorFactory productLoginDialogInjector;

    public ProductListFragmentSubcomponent productListFragmentInjector;

    /**
     * Holds an ActivityBuilderFactory2, and inject registers it under ProductListTabFragment.
     */
    public ActivityBuilderFactory2 productListTabFragmentInjector;

    public ProductScanFragmentSubcomponent productScanFragmentInjector;

    public StoreCheckinDialogSubcomponent storeCheckinDialogInjector;

    public StoreModeFragmentSubcomponent storeModeFragmentInjector;

    /**
     * Holds a CartSubcomponentBuilderFactory2, and inject registers it under ErrorDialogFragment.
     */
    public CartSubcomponentBuilderFactory2 errorDialogFragmentInjector;

    public CheckinCompleteDialogSubcomponent checkinCompleteDialogInjector;

    public AccountRegistrationBarcodeInputFragmentSubcomponent barcodeInputFragmentInjector;

    public BarcodeTutorialInjectorFactory barcodeTutorialFragmentInjector;

    /**
     * Built with only this subcomponent. inject stores the field itself as the map value, without
     * InstanceFactory wrapping.
     */
    public CouponListFragmentSubcomponent couponListFragmentInjector;

    public CouponBarcodeDialogSubcomponent couponBarcodeDialogInjector;

    public NotificationSettingFragmentSubcomponent notificationSettingFragmentInjector;

    public WishlistFragmentSubcomponent wishlistFragmentInjector;

    public MessageListFragmentSubcomponent messageListFragmentInjector;

    public MessageHistoryFragmentFactory messageHistoryFragmentInjector;

    public FavoriteProductListFragmentSubcomponent favoriteProductListFragmentInjector;

    /**
     * Holds an ActivityBuilderFactory1, and inject registers it under MembershipFragment.
     */
    public ActivityBuilderFactory1 membershipFragmentInjector;

    public ProductSearchInjectorFactory3 productSearchFragmentInjector;

    public KeywordSearchFragmentSubcomponent keywordSearchFragmentInjector;

    public KeywordSearchSuggestionFragmentSubcomponent keywordSearchSuggestionFragmentInjector;

    /**
     * Keyed to app.productsearch.filter.FilterFragment. filterFragmentInjector serves the imported
     * app.filter.hint.FilterFragment, so the two same-named fragments get different factories.
     */
    public SearchFilterInjectorFactory searchFilterFragmentInjector;

    public AccountSettingInjectorFactory accountSettingFragmentInjector;

    public SortPopupFragmentSubcomponent sortPopupFragmentInjector;

    public FilterBottomSheetInjectorFactory filterBottomSheetInjector;

    public LogoutFragmentSubcomponent logoutFragmentInjector;

    /**
     * Holds a LoginInjectorFactory, and inject registers it under HomeFragment.
     */
    public LoginInjectorFactory homeFragmentInjector;

    public WithdrawalFragmentInjectorFactory withdrawalFragmentInjector;

    public AccountRegistrationVelmeNiaInjectorFactory velmeNiaFragmentInjector;

    public CartFragmentSubcomponent cartFragmentInjector;

    /**
     * Builds each child factory eagerly, one object per field. Repeated inject calls therefore
     * share these same objects instead of creating new ones.
     */
    public AccountRegistrationSubcomponent(AppComponent parent,
                                           AccountRegistrationActivity activity) {
        // self, parent and activity are assigned before any child is built. Each child receives
        // this object before the constructor has finished, so when a given child is built only the
        // fields assigned above it are set.
        this.self = this;
        this.parent = parent;
        this.activity = activity;
        // Most children get (parent, this). The coupon-list, favorite-product-list and
        // keyword-suggestion children get only this.
        this.checkoutWebFragmentInjector = new CheckoutWebFragmentSubcomponent(parent, this);
        this.productParentFragmentInjector = new ProductParentFragmentSubcomponent(parent, this);
        this.productBottomSheetFragmentInjector = new ProductBottomSheetInjectorFactory(parent, this);
        this.colorSelectFragmentInjector = new ColorSelectFragmentSubcomponent(parent, this);
        this.sizeSelectFragmentInjector = new SizeSelectInjectorFactory(parent, this);
        this.backInStockLoginDialogInjector = new LoginDialogFragmentInjectorFactory(parent, this);
        this.productImageFragmentInjector = new StoreFragmentSubcomponentFactory(parent, this);
        this.stylingListFragmentInjector = new StylingListFragmentInjectorFactory(parent, this);
        this.productDetailFragmentInjector = new WebSubcomponentBuilder(parent, this);
        this.sizeSolutionBottomSheetInjector = new SizeSolutionBottomSheetSubcomponent(parent, this);
        this.reviewFragmentInjector = new ReviewInjectorFactory(parent, this);
        this.cartAddedDialogInjector = new CartAddedDialogInjectorFactory(parent, this);
        this.reportAbuseDialogFragmentInjector = new ReportAbuseDialogFragmentSubcomponent(parent, this);
        this.quantitySelectionDialogInjector = new AccountRegistrationQuantitySelectionDialogSubcomponent(parent, this);
        this.paySettingBottomSheetInjector = new PaySettingBottomSheetSubcomponent(parent, this);
        this.favoriteActionMenuDialogInjector = new FavoriteActionMenuDialogInjectorFactory(parent, this);
        this.registerCompletedDialogFragmentInjector = new RegisterCompletedDialogFragmentSubcomponent(parent, this);
        this.productRecommendationFragmentInjector = new ProductRecommendationInjectorFactory(parent, this);
        this.pickupStoreChangeBottomSheetInjector = new PickupStoreChangeInjectorFactory(parent, this);
        this.storeInventoryPurchaseDialogInjector = new StoreInventoryPurchaseInjectorFactory(parent, this);
        this.cartAddedBottomSheetInjector = new CartAddedBottomSheetInjectorFactory(parent, this);
        this.quantityDialogFragmentInjector = new QuantityDialogInjectorFactory(parent, this);
        this.cartAddedCompleteBottomSheetInjector = new CartAddedCompleteBottomSheetInjectorFactory(parent, this);
        this.velviBexDialogFragmentInjector = new VelviBexDialogFragmentSubcomponent(parent, this);
        this.purchaseRestrictionDialogFragmentInjector = new PurchaseRestrictionDialogFragmentSubcomponent(parent, this);
        this.stylingBookListFragmentInjector = new StylingBookListFragmentSubcomponent(parent, this);
        // AndroidInjector.Factory has a single create method, so a lambda can serve as the
        // factory. It ignores the instance it is given and makes a new RenleRiaMembersInjector on
        // every create call. Here this refers to the subcomponent, not to the lambda.
        this.renleRiaFragmentInjector = instance -> new RenleRiaMembersInjector(parent, this);
        this.filterFragmentInjector = new AccountRegistrationFilterInjectorFactory(parent, this);
        this.filterRenleRiaFragmentInjector = new RenleRiaInjectorFactory(parent, this);
        this.simpleMessageBottomSheetInjector = new SimpleMessageBottomSheetSubcomponent(parent, this);
        this.storeSelectionFragmentInjector = new StoreSelectionFragmentSubcomponent(parent, this);
        this.promotionalInfoBannerDialogFragmentInjector = new WebViewInjectorFactory(parent, this);
        this.enablePushNotificationDialogInjector = new EnablePushNotificationDialogFactory(parent, this);
        this.searchNavigationDialogFragmentInjector = new SearchNavigationDialogFragmentSubcomponent(parent, this);
        this.searchFragmentInjector = new SearchInjectorFactory(parent, this);
        this.appSettingsFragmentInjector = new AppSettingsFragmentSubcomponent(parent, this);
        this.childCategoryFragment2Injector = new ChildCategoryFragment2Subcomponent(parent, this);
        this.childCategoryFragmentInjector = new AccountRegistrationChildCategoryInjectorFactory(parent, this);
        this.newCategoryFragmentInjector = new NewCategoryFragmentSubcomponent(parent, this);
        this.homeContentFragmentInjector = new SnsSubcomponentBuilder(parent, this);
        this.videoSettingFragmentInjector = new VideoSettingInjectorFactory(parent, this);
        this.categoryFragmentInjector = new CategoryFragmentSubcomponent(parent, this);
        this.webViewFragmentInjector = new WebViewSubcomponentFactory(parent, this);
        this.orderStatusListFragmentInjector = new OrderStatusListFragmentSubcomponent(parent, this);
        this.rankingListTabFragmentInjector = new RankingListTabFragmentSubcomponent(parent, this);
        this.rankingListFragmentInjector = new RankingListFragmentInjectorFactory(parent, this);
        this.recentlyViewedFragmentInjector = new RecentlyViewedInjectorFactory(parent, this);
        // A new ProductBottomSheetInjectorFactory, a distinct object from the one in
        // productBottomSheetFragmentInjector even though both have the same type and arguments.
        this.productListSheetInjector = new ProductBottomSheetInjectorFactory(parent, this);
        // A distinct WebViewSubcomponentFactory from webViewFragmentInjector. Because of this, the
        // two WebViewFragment classes never share a factory object.
        this.catalogueWebViewFragmentInjector = new WebViewSubcomponentFactory(parent, this);
        this.storeDetailsFragmentInjector = new StoreDetailsFragmentSubcomponent(parent, this);
        this.favoriteSelectionDialogInjector = new FavoriteSelectionInjectorFactory(parent, this);
        this.registerBackInStockDialogFragmentInjector = new RegisterBackInStockDialogFragmentSubcomponent(parent, this);
        // A second LoginDialogFragmentInjectorFactory, separate from
        // backInStockLoginDialogInjector, so each LoginDialogFragment class has its own factory
        // object.
        this.productLoginDialogInjector = new LoginDialogFragmentInjectorFactory(parent, this);
        this.productListFragmentInjector = new ProductListFragmentSubcomponent(parent, this);
        this.productListTabFragmentInjector = new ActivityBuilderFactory2(parent, this);
        this.productScanFragmentInjector = new ProductScanFragmentSubcomponent(parent, this);
        this.storeCheckinDialogInjector = new StoreCheckinDialogSubcomponent(parent, this);
        this.storeModeFragmentInjector = new StoreModeFragmentSubcomponent(parent, this);
        this.errorDialogFragmentInjector = new CartSubcomponentBuilderFactory2(parent, this);
        this.checkinCompleteDialogInjector = new CheckinCompleteDialogSubcomponent(parent, this);
        this.barcodeInputFragmentInjector = new AccountRegistrationBarcodeInputFragmentSubcomponent(parent, this);
        this.barcodeTutorialFragmentInjector = new BarcodeTutorialInjectorFactory(parent, this);
        // Receives only this, unlike its neighbours that also receive parent. The same is true of
        // the favorite-product-list and keyword-suggestion children below.
        this.couponListFragmentInjector = new CouponListFragmentSubcomponent(this);
        this.couponBarcodeDialogInjector = new CouponBarcodeDialogSubcomponent(parent, this);
        this.notificationSettingFragmentInjector = new NotificationSettingFragmentSubcomponent(parent, this);
        this.wishlistFragmentInjector = new WishlistFragmentSubcomponent(parent, this);
        this.messageListFragmentInjector = new MessageListFragmentSubcomponent(parent, this);
        this.messageHistoryFragmentInjector = new MessageHistoryFragmentFactory(parent, this);
        this.favoriteProductListFragmentInjector = new FavoriteProductListFragmentSubcomponent(this);
        this.membershipFragmentInjector = new ActivityBuilderFactory1(parent, this);
        this.productSearchFragmentInjector = new ProductSearchInjectorFactory3(parent, this);
        this.keywordSearchFragmentInjector = new KeywordSearchFragmentSubcomponent(parent, this);
        this.keywordSearchSuggestionFragmentInjector = new KeywordSearchSuggestionFragmentSubcomponent(this);
        this.searchFilterFragmentInjector = new SearchFilterInjectorFactory(parent, this);
        this.accountSettingFragmentInjector = new AccountSettingInjectorFactory(parent, this);
        this.sortPopupFragmentInjector = new SortPopupFragmentSubcomponent(parent, this);
        this.filterBottomSheetInjector = new FilterBottomSheetInjectorFactory(parent, this);
        this.logoutFragmentInjector = new LogoutFragmentSubcomponent(parent, this);
        this.homeFragmentInjector = new LoginInjectorFactory(parent, this);
        this.withdrawalFragmentInjector = new WithdrawalFragmentInjectorFactory(parent, this);
        this.velmeNiaFragmentInjector = new AccountRegistrationVelmeNiaInjectorFactory(parent, this);
        this.cartFragmentInjector = new CartFragmentSubcomponent(parent, this);
    }

    /**
     * Rebuilds the map and the dispatcher on every call. Injecting twice gives the activity a new
     * DispatchingAndroidInjector, backed by the same factory objects made in the constructor.
     */
    @Override
    public final void inject(Object instance) {
        // Any other type throws ClassCastException here. A null argument passes the cast and fails
        // at the first field write.
        AccountRegistrationActivity castedInstance = (AccountRegistrationActivity) instance;
        // Injector factories keyed by the class they inject
        ImmutableMap.Builder injectorFactories = ImmutableMap.builderWithExpectedSize(108);
        // Entries for activities and services are the parent component's own field values, stored
        // as they are. Only the fragment and dialog entries further down use factories owned by
        // this subcomponent.
        injectorFactories.put(HomeActivity.class, parent.homeActivityInjector);
        injectorFactories.put(StoreActivity.class, parent.storeActivityInjector);
        injectorFactories.put(CartActivity.class, parent.cartActivityInjector);
        injectorFactories.put(NewWebLoginActivity.class, parent.newWebLoginActivityInjector);
        injectorFactories.put(AccountRegistrationActivity.class, parent.accountRegistrationActivityInjector);
        injectorFactories.put(NativeLoginActivity.class, parent.nativeLoginActivityInjector);
        injectorFactories.put(DeepLinkActivity.class, parent.deepLinkActivityInjector);
        injectorFactories.put(OnboardingActivity.class, parent.onboardingActivityInjector);
        injectorFactories.put(ForceUpdateActivity.class, parent.forceUpdateActivityInjector);
        // These two classes are also imported, so the full names resolve to the same classes as
        // the imports.
        injectorFactories.put(com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity.class, parent.accountModule);
        injectorFactories.put(com.dorritor.ja.catalogue.view.mobile.maintenance.MaintenanceModeActivity.class, parent.maintenanceModeActivityInjector);
        injectorFactories.put(StartupConsentActivity.class, parent.startupConsentActivityInjector);
        injectorFactories.put(WebViewActivity.class, parent.webViewActivityInjector);
        injectorFactories.put(StylingDetailActivity.class, parent.stylingDetailActivityInjector);
        injectorFactories.put(PersonalizedStoreActivity.class, parent.personalizedStoreActivityInjector);
        injectorFactories.put(ProductSearchActivity.class, parent.productSearchActivityInjector);
        injectorFactories.put(StartupActivity.class, parent.startupActivityInjector);
        injectorFactories.put(NewOnboardingActivity.class, parent.newOnboardingActivityInjector);
        injectorFactories.put(ReviewListActivity.class, parent.eventModule);
        injectorFactories.put(FcmService.class, parent.fcmServiceInjector);
        injectorFactories.put(BankRegistrationActivity.class, parent.bankRegistrationInjector);
        injectorFactories.put(CardListActivity.class, parent.bratavioModule);
        injectorFactories.put(CardRegistrationActivity.class, parent.cardRegistrationInjector);
        // This OnboardingActivity is a different class from the imported one keyed above. Both
        // entries can coexist because their Class keys differ.
        injectorFactories.put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, parent.checkoutModule);
        injectorFactories.put(DPayRegistrationActivity.class, parent.dPayRegistrationInjector);
        injectorFactories.put(NotificationRegistrationService.class, parent.bannerModule);
        // InstanceFactory.create wraps an existing object in a provider whose get() returns that
        // same object every time, and it rejects null. Each wrapped entry therefore hands out the
        // factory built in the constructor rather than a new one.
        injectorFactories.put(CheckoutWebFragment.class, InstanceFactory.create(checkoutWebFragmentInjector));
        injectorFactories.put(ProductParentFragment.class, InstanceFactory.create(productParentFragmentInjector));
        injectorFactories.put(ProductBottomSheetFragment.class, InstanceFactory.create(productBottomSheetFragmentInjector));
        injectorFactories.put(ColorSelectFragment.class, InstanceFactory.create(colorSelectFragmentInjector));
        injectorFactories.put(SizeSelectFragment.class, InstanceFactory.create(sizeSelectFragmentInjector));
        injectorFactories.put(LoginDialogFragment.class, InstanceFactory.create(backInStockLoginDialogInjector));
        injectorFactories.put(ProductImageFragment.class, InstanceFactory.create(productImageFragmentInjector));
        injectorFactories.put(StylingListFragment.class, InstanceFactory.create(stylingListFragmentInjector));
        injectorFactories.put(ProductDetailFragment.class, InstanceFactory.create(productDetailFragmentInjector));
        injectorFactories.put(SizeSolutionBottomSheet.class, InstanceFactory.create(sizeSolutionBottomSheetInjector));
        injectorFactories.put(ReviewFragment.class, InstanceFactory.create(reviewFragmentInjector));
        injectorFactories.put(CartAddedDialog.class, InstanceFactory.create(cartAddedDialogInjector));
        injectorFactories.put(ReportAbuseDialogFragment.class, InstanceFactory.create(reportAbuseDialogFragmentInjector));
        injectorFactories.put(QuantitySelectionDialog.class, InstanceFactory.create(quantitySelectionDialogInjector));
        injectorFactories.put(PaySettingBottomSheet.class, InstanceFactory.create(paySettingBottomSheetInjector));
        injectorFactories.put(FavoriteActionMenuDialog.class, InstanceFactory.create(favoriteActionMenuDialogInjector));
        injectorFactories.put(RegisterCompletedDialogFragment.class, InstanceFactory.create(registerCompletedDialogFragmentInjector));
        injectorFactories.put(ProductRecommendationFragment.class, InstanceFactory.create(productRecommendationFragmentInjector));
        injectorFactories.put(PickupStoreChangeBottomSheet.class, InstanceFactory.create(pickupStoreChangeBottomSheetInjector));
        injectorFactories.put(StoreInventoryPurchaseDialog.class, InstanceFactory.create(storeInventoryPurchaseDialogInjector));
        injectorFactories.put(CartAddedBottomSheet.class, InstanceFactory.create(cartAddedBottomSheetInjector));
        injectorFactories.put(QuantityDialogFragment.class, InstanceFactory.create(quantityDialogFragmentInjector));
        injectorFactories.put(CartAddedCompleteBottomSheet.class, InstanceFactory.create(cartAddedCompleteBottomSheetInjector));
        injectorFactories.put(VelviBexDialogFragment.class, InstanceFactory.create(velviBexDialogFragmentInjector));
        injectorFactories.put(PurchaseRestrictionDialogFragment.class, InstanceFactory.create(purchaseRestrictionDialogFragmentInjector));
        injectorFactories.put(StylingBookListFragment.class, InstanceFactory.create(stylingBookListFragmentInjector));
        // The imported RenleRiaFragment. The filter package's class of the same name is written
        // in full on the next line and has its own factory.
        injectorFactories.put(RenleRiaFragment.class, InstanceFactory.create(renleRiaFragmentInjector));
        injectorFactories.put(FilterFragment.class, InstanceFactory.create(filterFragmentInjector));
        injectorFactories.put(app.filter.hint.RenleRiaFragment.class, InstanceFactory.create(filterRenleRiaFragmentInjector));
        injectorFactories.put(SimpleMessageBottomSheet.class, InstanceFactory.create(simpleMessageBottomSheetInjector));
        injectorFactories.put(StoreSelectionFragment.class, InstanceFactory.create(storeSelectionFragmentInjector));
        injectorFactories.put(PromotionalInfoBannerDialogFragment.class, InstanceFactory.create(promotionalInfoBannerDialogFragmentInjector));
        injectorFactories.put(EnablePushNotificationDialog.class, InstanceFactory.create(enablePushNotificationDialogInjector));
        injectorFactories.put(SearchNavigationDialogFragment.class, InstanceFactory.create(searchNavigationDialogFragmentInjector));
        injectorFactories.put(SearchFragment.class, InstanceFactory.create(searchFragmentInjector));
        injectorFactories.put(AppSettingsFragment.class, InstanceFactory.create(appSettingsFragmentInjector));
        injectorFactories.put(ChildCategoryFragment2.class, InstanceFactory.create(childCategoryFragment2Injector));
        // ChildCategoryFragment and ChildCategoryFragment2 are separate keys. Each gets its own
        // factory, built from a different class.
        injectorFactories.put(ChildCategoryFragment.class, InstanceFactory.create(childCategoryFragmentInjector));
        injectorFactories.put(NewCategoryFragment.class, InstanceFactory.create(newCategoryFragmentInjector));
        injectorFactories.put(HomeContentFragment.class, InstanceFactory.create(homeContentFragmentInjector));
        injectorFactories.put(VideoSettingFragment.class, InstanceFactory.create(videoSettingFragmentInjector));
        injectorFactories.put(CategoryFragment.class, InstanceFactory.create(categoryFragmentInjector));
        // The imported app.fragment.WebViewFragment. The catalogue package's WebViewFragment is
        // keyed separately, with its own factory.
        injectorFactories.put(WebViewFragment.class, InstanceFactory.create(webViewFragmentInjector));
        injectorFactories.put(OrderStatusListFragment.class, InstanceFactory.create(orderStatusListFragmentInjector));
        injectorFactories.put(RankingListTabFragment.class, InstanceFactory.create(rankingListTabFragmentInjector));
        injectorFactories.put(RankingListFragment.class, InstanceFactory.create(rankingListFragmentInjector));
        injectorFactories.put(RecentlyViewedFragment.class, InstanceFactory.create(recentlyViewedFragmentInjector));
        injectorFactories.put(com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment.class, InstanceFactory.create(catalogueWebViewFragmentInjector));
        injectorFactories.put(StoreDetailsFragment.class, InstanceFactory.create(storeDetailsFragmentInjector));
        injectorFactories.put(FavoriteSelectionDialog.class, InstanceFactory.create(favoriteSelectionDialogInjector));
        injectorFactories.put(RegisterBackInStockDialogFragment.class, InstanceFactory.create(registerBackInStockDialogFragmentInjector));
        // This key differs from the back-in-stock LoginDialogFragment registered earlier, so each
        // is served by its own LoginDialogFragmentInjectorFactory object.
        injectorFactories.put(app.product2.LoginDialogFragment.class, InstanceFactory.create(productLoginDialogInjector));
        injectorFactories.put(ProductListFragment.class, InstanceFactory.create(productListFragmentInjector));
        injectorFactories.put(ProductListTabFragment.class, InstanceFactory.create(productListTabFragmentInjector));
        injectorFactories.put(ProductScanFragment.class, InstanceFactory.create(productScanFragmentInjector));
        injectorFactories.put(StoreCheckinDialog.class, InstanceFactory.create(storeCheckinDialogInjector));
        injectorFactories.put(StoreModeFragment.class, InstanceFactory.create(storeModeFragmentInjector));
        injectorFactories.put(ErrorDialogFragment.class, InstanceFactory.create(errorDialogFragmentInjector));
        injectorFactories.put(CheckinCompleteDialog.class, InstanceFactory.create(checkinCompleteDialogInjector));
        injectorFactories.put(BarcodeInputFragment.class, InstanceFactory.create(barcodeInputFragmentInjector));
        injectorFactories.put(BarcodeTutorialFragment.class, InstanceFactory.create(barcodeTutorialFragmentInjector));
        // Put without InstanceFactory wrapping, so the field object itself becomes the map value.
        // The same holds for FavoriteProductListFragment and KeywordSearchSuggestionFragment
        // below.
        injectorFactories.put(CouponListFragment.class, couponListFragmentInjector);
        injectorFactories.put(CouponBarcodeDialog.class, InstanceFactory.create(couponBarcodeDialogInjector));
        injectorFactories.put(NotificationSettingFragment.class, InstanceFactory.create(notificationSettingFragmentInjector));
        injectorFactories.put(WishlistFragment.class, InstanceFactory.create(wishlistFragmentInjector));
        injectorFactories.put(MessageListFragment.class, InstanceFactory.create(messageListFragmentInjector));
        injectorFactories.put(MessageHistoryFragment.class, InstanceFactory.create(messageHistoryFragmentInjector));
        injectorFactories.put(FavoriteProductListFragment.class, favoriteProductListFragmentInjector);
        injectorFactories.put(MembershipFragment.class, InstanceFactory.create(membershipFragmentInjector));
        injectorFactories.put(ProductSearchFragment.class, InstanceFactory.create(productSearchFragmentInjector));
        injectorFactories.put(KeywordSearchFragment.class, InstanceFactory.create(keywordSearchFragmentInjector));
        injectorFactories.put(KeywordSearchSuggestionFragment.class, keywordSearchSuggestionFragmentInjector);
        // Written in full because the imported FilterFragment is app.filter.hint.FilterFragment,
        // which is registered above with filterFragmentInjector.
        injectorFactories.put(app.productsearch.filter.FilterFragment.class, InstanceFactory.create(searchFilterFragmentInjector));
        injectorFactories.put(AccountSettingFragment.class, InstanceFactory.create(accountSettingFragmentInjector));
        injectorFactories.put(SortPopupFragment.class, InstanceFactory.create(sortPopupFragmentInjector));
        injectorFactories.put(FilterBottomSheet.class, InstanceFactory.create(filterBottomSheetInjector));
        injectorFactories.put(LogoutFragment.class, InstanceFactory.create(logoutFragmentInjector));
        injectorFactories.put(HomeFragment.class, InstanceFactory.create(homeFragmentInjector));
        injectorFactories.put(WithdrawalFragment.class, InstanceFactory.create(withdrawalFragmentInjector));
        injectorFactories.put(VelmeNiaFragment.class, InstanceFactory.create(velmeNiaFragmentInjector));
        injectorFactories.put(CartFragment.class, InstanceFactory.create(cartFragmentInjector));
        // buildOrThrow throws IllegalArgumentException if any class key was put twice. The
        // expected size given to the builder only presizes it and places no limit on the number of
        // entries.
        ImmutableMap injectorFactoryMap = injectorFactories.buildOrThrow();
        // The second, string-keyed map is empty, so the dispatcher can only find the class-keyed
        // factories put above. The activity's androidInjector field is replaced on each call.
        castedInstance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap, ImmutableMap.of());
        // Written after the dispatcher, using a get() on the parent's apiProvider at each inject
        // call.
        castedInstance.featureFlagsConfiguration = parent.apiProvider.get();
    }
}
