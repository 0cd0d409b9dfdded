/*
 * Injects a PickupStoreChangeBottomSheet with a Navigator built around the WebLoginInjector's
 * activity, a view-model factory from the app component, and a new VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.alteration.PickupStoreChangeBottomSheet;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import navigation.Navigator;

public final class SettingsActivityInjector2 implements AndroidInjector {
    public final AppComponent appComponent;
    public final WebLoginInjector activityComponent;

    @Override
    public final void inject(Object instance) {
        PickupStoreChangeBottomSheet sheet = (PickupStoreChangeBottomSheet) instance;
        // The Navigator takes its activity from activityComponent, not from the sheet, plus the
        // account repository and the address, app data, api and push providers from the app
        // component.
        sheet.navigator = new Navigator(this.activityComponent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        sheet.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        // Each injected sheet gets its own tracker instance.
        sheet.doubleClickPreventer = new VisibilityTracker();
    }

    public SettingsActivityInjector2(AppComponent appComponent, WebLoginInjector activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
