/*
 * Fills the injectable fields of an OfflineErrorBottomSheet from the app-wide AppComponent held
 * since construction. The view-model factory comes from AppComponent.buildClassInjectorMap applied
 * to that component.
 */
package app.di;

import app.storeselection.OfflineErrorBottomSheet;
import di.AppComponent;
import dagger.android.AndroidInjector;

public final class ApiMembersInjector implements AndroidInjector<Object> {

    public final AppComponent component;

    public ApiMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // Casting first means an argument of any other type throws ClassCastException before the
        // view-model factory is assigned.
        OfflineErrorBottomSheet offlineErrorBottomSheet = (OfflineErrorBottomSheet) obj;
        offlineErrorBottomSheet.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        AppComponent appComponent = this.component;
        appComponent.addressProvider.get();
        appComponent.bagProvider.get();
    }
}
