/*
 * Injects a SimpleMessageBottomSheet with a viewModelFactory and two analytics fields, all from
 * the AppComponent given at construction.
 */
package app.di;

import di.AppComponent;
import app.alteration.SimpleMessageBottomSheet;

public final class ProfileMembersInjector implements dagger.android.AndroidInjector<SimpleMessageBottomSheet> {
    public final AppComponent component;

    public ProfileMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(SimpleMessageBottomSheet instance) {
        AppComponent component = this.component;
        SimpleMessageBottomSheet target = instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // analyticsManager is read from addressProvider and firebaseAnalyticsManager from
        // bagProvider, each through its own get call.
        target.analyticsManager = component.addressProvider.get();
        target.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
