/*
 * Creates the injector for a PaySettingBottomSheet. After the cast and getClass() check reject a
 * wrong type or null, it returns a new PaySettingBottomSheetMembersInjector holding the
 * AppComponent and StoreActivitySubcomponent kept here.
 */
package app.di;

import di.AppComponent;
import app.dialog.PaySettingBottomSheet;

public final class PaySettingInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final StoreActivitySubcomponent holder;

    public PaySettingInjectorFactory(AppComponent appComponent, StoreActivitySubcomponent holder) {
        this.appComponent = appComponent;
        this.holder = holder;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object runnable) {
        ((PaySettingBottomSheet) runnable).getClass();
        return new PaySettingBottomSheetMembersInjector(appComponent, holder);
    }
}
