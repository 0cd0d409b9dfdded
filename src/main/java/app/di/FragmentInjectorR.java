/*
 * Injects a SimpleMessageBottomSheet with a view-model factory and two analytics managers read
 * from the app component.
 */
package app.di;

import di.AppComponent;
import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;

public final class FragmentInjectorR implements AndroidInjector {
    public final AppComponent appComponent;

    @Override
    public final void inject(Object instance) {
        SimpleMessageBottomSheet sheet = (SimpleMessageBottomSheet) instance;
        AppComponent component = this.appComponent;
        sheet.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // The two managers come from addressProvider and bagProvider, the same pairing the other
        // injectors here use.
        sheet.analyticsManager = component.addressProvider.get();
        sheet.firebaseAnalyticsManager = component.bagProvider.get();
    }

    public FragmentInjectorR(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
