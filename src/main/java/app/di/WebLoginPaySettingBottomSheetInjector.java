/*
 * Sets the one injected member of a PaySettingBottomSheet, its view model factory, from the app
 * component; the WebLoginInjector parent is stored with the component.
 */
package app.di;

import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a PaySettingBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginPaySettingBottomSheetInjector implements AndroidInjector<PaySettingBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginPaySettingBottomSheetInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(PaySettingBottomSheet instance) {
        // Each injection calls buildClassInjectorMap again, so every sheet gets the result of its
        // own call, not a stored value.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
