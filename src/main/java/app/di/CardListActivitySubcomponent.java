/*
 * Holds the injection graph for CardListActivity and WithdrawActivity. The constructor creates
 * eleven fragment, sheet and dialog injector factories, and each one is given the app component
 * and this subcomponent. Both inject methods hand the target a DispatchingAndroidInjector from
 * androidInjector. Its class-keyed map joins twenty-six activity and service factories held by the
 * app component with the eleven local ones, so a lookup through it resolves app-level screens and
 * this graph's fragments alike. The map reads the factory fields, so androidInjector relies on the
 * constructor having filled them; a null field would make InstanceFactory.create throw.
 */
package app.di;

import di.AppComponent;
import java.util.Collections;
import dagger.internal.MapBuilder;
import dagger.android.DispatchingAndroidInjector_Factory;
import com.quamenix.selnolin.screens.cardlist.CardListActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.BankRegistrationActivity;
import com.quamenix.selnolin.screens.registration.bankaccount.DPayRegistrationActivity;
import com.quamenix.selnolin.screens.registration.creditcard.CardRegistrationActivity;
import com.quamenix.selnolin.service.NotificationRegistrationService;
import com.dorritor.ja.catalogue.notification.FcmService;
import com.dorritor.ja.catalogue.optout.view.mobile.withdrawn.WithdrawnActivity;
import com.dorritor.ja.catalogue.view.mobile.cart.CartActivity;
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
import com.dorritor.ja.catalogue.view.mobile.reviewlist.ReviewListActivity;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import com.dorritor.ja.catalogue.view.mobile.store.StoreActivity;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.android.DispatchingAndroidInjector;
import app.dialog2.WebPayFragment;
import payment2.CardDeactivateFragment;
import payment2.CardListFragment;
import payment2.CardMenuBottomSheet;
import payment2.CardOptionBottomSheet;
import payment2.CardRegisterSheet;
import payment2.CardSettingFragment;
import payment2.CardTabFragment;
import payment2.DeletePaymentDialog;
import payment2.SelnolinWithdrawDialog;
import payment2.WithdrawErrorDialog;
import account.settings.WithdrawActivity;

public final class CardListActivitySubcomponent implements AndroidInjector<CardListActivity> {
    /**
     * Source of the twenty-six app-level activity and service factories copied into every dispatch
     * map.
     */
    public final AppComponent component;
    /**
     * Registered in the dispatch map for CardDeactivateFragment.
     */
    public ActivityBuilderFactoryA homeInjectorFactory;
    /**
     * Registered for DeletePaymentDialog.
     */
    public DeletePaymentDialogFactory storeInjectorFactory;
    /**
     * Registered for CardListFragment.
     */
    public CardListFragmentInjectorFactory cartInjectorFactory;
    /**
     * Registered for CardMenuBottomSheet.
     */
    public CardMenuInjectorFactory webLoginInjectorFactory;
    /**
     * Registered for CardOptionBottomSheet.
     */
    public CardOptionBottomSheetInjectorFactory deepLinkInjectorFactory;
    /**
     * Registered for CardRegisterSheet.
     */
    public CardRegisterSheetInjectorFactory forceUpdateInjectorFactory;
    /**
     * Registered for CardSettingFragment.
     */
    public CardListCheckoutServiceFactory withdrawnInjectorFactory;
    /**
     * Registered for CardTabFragment.
     */
    public CardTabFragmentInjectorFactory maintenanceInjectorFactory;
    /**
     * startupConsentInjectorFactory serves SelnolinWithdrawDialog, webViewInjectorFactory serves
     * WithdrawErrorDialog, and stylingInjectorFactory serves WebPayFragment.
     */
    public SelnolinWithdrawDialogInjectorFactory startupConsentInjectorFactory;
    public MembersInjectorFactory10 webViewInjectorFactory;
    public WebPayFragmentSubcomponentFactory stylingInjectorFactory;

    /**
     * Refers to this same object. Field initializers run before the constructor body, so self is
     * already set when the factories receive this.
     */
    public final CardListActivitySubcomponent self = this;

    /**
     * Each factory is created once, here. Every later androidInjector call reuses these objects,
     * so all dispatch maps from one subcomponent share the same eleven factories. Each factory
     * receives both the app component and this subcomponent.
     */
    public CardListActivitySubcomponent(AppComponent component) {
        this.component = component;
        homeInjectorFactory = new ActivityBuilderFactoryA(component, this);
        storeInjectorFactory = new DeletePaymentDialogFactory(component, this);
        cartInjectorFactory = new CardListFragmentInjectorFactory(component, this);
        webLoginInjectorFactory = new CardMenuInjectorFactory(component, this);
        deepLinkInjectorFactory = new CardOptionBottomSheetInjectorFactory(component, this);
        forceUpdateInjectorFactory = new CardRegisterSheetInjectorFactory(component, this);
        withdrawnInjectorFactory = new CardListCheckoutServiceFactory(component, this);
        maintenanceInjectorFactory = new CardTabFragmentInjectorFactory(component, this);
        startupConsentInjectorFactory = new SelnolinWithdrawDialogInjectorFactory(component, this);
        webViewInjectorFactory = new MembersInjectorFactory10(component, this);
        stylingInjectorFactory = new WebPayFragmentSubcomponentFactory(component, this);
    }

    @Override
    public void inject(CardListActivity instance) {
        // Only androidInjector is set on the activity, and each call gets a newly built
        // dispatching injector.
        instance.androidInjector = androidInjector();
    }

    /** WithdrawActivity hosts CardDeactivateFragment and its dialogs, which this graph injects. */
    public void inject(WithdrawActivity instance) {
        // Gives the same wiring as for CardListActivity: WithdrawActivity receives its own newly
        // built dispatching injector over an identical map.
        instance.androidInjector = androidInjector();
    }

    /**
     * Builds a new map and a new DispatchingAndroidInjector on every call instead of caching them;
     * callers get distinct injectors that share the factory objects.
     */
    public DispatchingAndroidInjector<Object> androidInjector() {
        // The map is presized for 37 entries, and the count only affects sizing. The entries are
        // the 26 app-level factories followed by the 11 local factories. InstanceFactory wraps
        // each local factory so that every lookup yields that same object. A repeated class key
        // would replace the earlier entry. The two OnboardingActivity keys are different classes,
        // the imported one and the fully qualified one from the other package. The empty second
        // map means no string-keyed entries exist, so lookups go by class only.
        return DispatchingAndroidInjector_Factory.newInstance(
                ((MapBuilder) MapBuilder.newMapBuilder(37))
                .put(HomeActivity.class, component.homeActivityInjector)
                .put(StoreActivity.class, component.storeActivityInjector)
                .put(CartActivity.class, component.cartActivityInjector)
                .put(NewWebLoginActivity.class, component.newWebLoginActivityInjector)
                .put(AccountRegistrationActivity.class, component.accountRegistrationActivityInjector)
                .put(NativeLoginActivity.class, component.nativeLoginActivityInjector)
                .put(DeepLinkActivity.class, component.deepLinkActivityInjector)
                .put(OnboardingActivity.class, component.onboardingActivityInjector)
                .put(ForceUpdateActivity.class, component.forceUpdateActivityInjector)
                .put(WithdrawnActivity.class, component.accountModule)
                .put(MaintenanceModeActivity.class, component.maintenanceModeActivityInjector)
                .put(StartupConsentActivity.class, component.startupConsentActivityInjector)
                .put(WebViewActivity.class, component.webViewActivityInjector)
                .put(StylingDetailActivity.class, component.stylingDetailActivityInjector)
                .put(PersonalizedStoreActivity.class, component.personalizedStoreActivityInjector)
                .put(ProductSearchActivity.class, component.productSearchActivityInjector)
                .put(StartupActivity.class, component.startupActivityInjector)
                .put(NewOnboardingActivity.class, component.newOnboardingActivityInjector)
                .put(ReviewListActivity.class, component.eventModule)
                .put(FcmService.class, component.fcmServiceInjector)
                .put(BankRegistrationActivity.class, component.bankRegistrationInjector)
                .put(CardListActivity.class, component.bratavioModule)
                .put(CardRegistrationActivity.class, component.cardRegistrationInjector)
                .put(com.quamenix.selnolin.screens.onboarding.OnboardingActivity.class, component.checkoutModule)
                .put(DPayRegistrationActivity.class, component.dPayRegistrationInjector)
                .put(NotificationRegistrationService.class, component.bannerModule)
                .put(CardDeactivateFragment.class, InstanceFactory.create(homeInjectorFactory))
                .put(DeletePaymentDialog.class, InstanceFactory.create(storeInjectorFactory))
                .put(CardListFragment.class, InstanceFactory.create(cartInjectorFactory))
                .put(CardMenuBottomSheet.class, InstanceFactory.create(webLoginInjectorFactory))
                .put(CardOptionBottomSheet.class, InstanceFactory.create(deepLinkInjectorFactory))
                .put(CardRegisterSheet.class, InstanceFactory.create(forceUpdateInjectorFactory))
                .put(CardSettingFragment.class, InstanceFactory.create(withdrawnInjectorFactory))
                .put(CardTabFragment.class, InstanceFactory.create(maintenanceInjectorFactory))
                .put(SelnolinWithdrawDialog.class, InstanceFactory.create(startupConsentInjectorFactory))
                .put(WithdrawErrorDialog.class, InstanceFactory.create(webViewInjectorFactory))
                .put(WebPayFragment.class, InstanceFactory.create(stylingInjectorFactory))
                .build(), Collections.emptyMap()
        );
    }
}
