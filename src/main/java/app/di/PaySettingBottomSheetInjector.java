/*
 * Injects a PaySettingBottomSheet: after casting the argument, it sets the view model factory from
 * AppComponent.buildClassInjectorMap and the dependency field from the deep-link component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.dialog.PaySettingBottomSheet;

public final class PaySettingBottomSheetInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityComponent deepLinkComponent;

    public PaySettingBottomSheetInjector(AppComponent appComponent, DeepLinkActivityComponent deepLinkComponent) {
        this.appComponent = appComponent;
        this.deepLinkComponent = deepLinkComponent;
    }

    @Override
    public void inject(Object object) {
        PaySettingBottomSheet paySettingBottomSheet = (PaySettingBottomSheet) object;

        paySettingBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // createFragmentInjector is called once per injection, so each sheet receives the value
        // returned by its own call.
        paySettingBottomSheet.dependency = deepLinkComponent.createFragmentInjector();
    }
}
