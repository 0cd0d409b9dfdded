/*
 * Injects a PaySettingBottomSheet with a view model factory from the AppComponent and a Navigator
 * from the HomeActivitySubcomponent held as networkModule.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.dialog.PaySettingBottomSheet;

public final class PaySettingBottomSheetInjector implements AndroidInjector {
    public final AppComponent component;
    public final HomeActivitySubcomponent networkModule;

    public PaySettingBottomSheetInjector(AppComponent component, HomeActivitySubcomponent networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final void inject(Object instance) {
        PaySettingBottomSheet paySettingBottomSheet = (PaySettingBottomSheet) instance;
        paySettingBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // The dependency field receives a new Navigator from networkModule, tying the sheet to
        // that subcomponent's activity rather than to AppComponent alone.
        paySettingBottomSheet.dependency = networkModule.navigator();
    }
}
