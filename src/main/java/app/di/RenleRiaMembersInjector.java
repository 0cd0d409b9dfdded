package app.di;

import di.AppComponent;
import app.renleria.RenleRiaFragment;
import dagger.android.AndroidInjector;

/**
 * Injects the app.renleria RenleRiaFragment shown in the activity of DeepLinkActivityComponent;
 * the filter package's class of the same name has its own injector.
 */
public final class RenleRiaMembersInjector implements AndroidInjector<RenleRiaFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public RenleRiaMembersInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(RenleRiaFragment instance) {
        instance.navigator = module.createFragmentInjector();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.networkStateObserver = component.configProvider.get();
    }
}
