/*
 * Injects a MembershipFragment with a Navigator built around a WebLoginInjector's activity. Its
 * analytics, feature-flag, network, payment and color values come from AppComponent providers.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.member.MembershipFragment;
import navigation.Navigator;

public final class ProductDetailMembersInjector implements dagger.android.AndroidInjector<MembershipFragment> {
    public final WebLoginInjector orderModule;

    public final AppComponent component;

    public ProductDetailMembersInjector(AppComponent component, WebLoginInjector orderModule) {
        this.component = component;
        this.orderModule = orderModule;
    }

    @Override
    public void inject(MembershipFragment instance) {
        AppComponent component = this.component;
        MembershipFragment target = instance;
        // pushProvider feeds both this Navigator and paymentHelper below, through separate get
        // calls.
        target.navigator = new Navigator(orderModule.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        target.featureFlagsConfiguration = component.apiProvider.get();
        target.networkStateObserver = component.configProvider.get();
        // A new VisibilityTracker is created on each inject and stored as doubleClickPreventer, so
        // no two fragments share one through this injector.
        VisibilityTracker tracker = new VisibilityTracker();
        target.doubleClickPreventer = tracker;
        target.paymentHelper = component.pushProvider.get();
        // colorManager is the only field among these injectors read from colorProvider.
        target.colorManager = component.colorProvider.get();
    }
}
