/*
 * Fills a MembershipFragment in one inject call with a new Navigator bound to the deep-link
 * activity, the view-model factory map, a new VisibilityTracker and several other objects taken
 * from the app component's providers.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.member.MembershipFragment;
import navigation.Navigator;

/**
 * Injects a MembershipFragment shown in the activity of the DeepLinkActivityComponent.
 */
public final class DeepLinkMembershipFragmentInjector implements dagger.android.AndroidInjector {
    /**
     * Read only for its activity, which each new Navigator is bound to.
     */
    public final DeepLinkActivityComponent parent;

    public final AppComponent component;

    public DeepLinkMembershipFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(Object instance) {
        AppComponent component = this.component;
        // The injector is raw, so nothing checks the type when it is compiled; any argument other
        // than a MembershipFragment throws ClassCastException here.
        MembershipFragment target = (MembershipFragment) instance;
        target.navigator = new Navigator(parent.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        target.featureFlagsConfiguration = component.apiProvider.get();
        target.networkStateObserver = component.configProvider.get();
        // A new tracker is made on each inject call, so two fragments never share one.
        VisibilityTracker tracker = new VisibilityTracker();
        target.doubleClickPreventer = tracker;
        target.paymentHelper = component.pushProvider.get();
        target.colorManager = component.colorProvider.get();
    }
}
