/*
 * Fills a PaySettingBottomSheet with a view-model map and a Navigator built from the home activity
 * and five values taken from the app component. The class implements the raw AndroidInjector, so
 * inject accepts any Object and casts it.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import dagger.android.AndroidInjector;
import app.dialog.PaySettingBottomSheet;

/**
 * Injects a PaySettingBottomSheet shown in the activity of the HomeActivitySubcomponent.
 */
public final class HomePaySettingBottomSheetInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivitySubcomponent parent;

    public HomePaySettingBottomSheetInjector(AppComponent appComponent, HomeActivitySubcomponent parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public void inject(Object object) {
        // Any argument that is not a PaySettingBottomSheet throws ClassCastException here, before
        // any field is set.
        PaySettingBottomSheet paySettingBottomSheet = (PaySettingBottomSheet) object;

        paySettingBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        // parent.activity is read on each inject call, so it must be set on the subcomponent
        // before a sheet is injected.
        paySettingBottomSheet.dependency = new Navigator(parent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
    }
}
