/*
 * Creates the PaySettingBottomSheet injector from the AppComponent and DeepLinkActivityComponent
 * it holds.
 */
package app.di;

import di.AppComponent;
import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;

public final class OrderSubcomponentBuilderFactory implements AndroidInjector.Factory<PaySettingBottomSheet> {
    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public OrderSubcomponentBuilderFactory(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public AndroidInjector<PaySettingBottomSheet> create(PaySettingBottomSheet instance) {
        // Null check: a null bottom sheet throws NullPointerException here, before
        // PaySettingBottomSheetInjector is built. The sheet itself is not handed on.
        instance.getClass();
        return new PaySettingBottomSheetInjector(component, module);
    }
}
