/*
 * Sets the injected fields of a RenleRiaFragment from the app component, with a Navigator tied to
 * the hosting activity. Each of the three constructors copies the activity from a different parent
 * type: DeepLinkActivityComponent, WebLoginInjector or AccountRegistrationSubcomponent. After
 * construction, inject works the same way whichever constructor was used.
 */
package app.di;

import di.AppComponent;
import app.renleria.RenleRiaFragment;
import app.tasks2.BaseActivity;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Injects the app.renleria RenleRiaFragment shown in the activity of the component that builds
 * this injector; the filter package's class of the same name has its own injector.
 */
public final class RenleRiaMembersInjector implements AndroidInjector<RenleRiaFragment> {
    public final AppComponent component;
    /**
     * Copied from the parent when the injector is built, so a later change to the parent's field
     * does not reach this injector.
     */
    public final BaseActivity activity;

    public RenleRiaMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.activity = module.activity;
    }

    public RenleRiaMembersInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public RenleRiaMembersInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(RenleRiaFragment instance) {
        // Builds a new Navigator on every inject call, so no two fragments share one. It takes the
        // stored activity plus the account repository and four provider values from the app
        // component.
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        // Comes from a static helper on AppComponent rather than a provider field, unlike the
        // other fields set here.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
