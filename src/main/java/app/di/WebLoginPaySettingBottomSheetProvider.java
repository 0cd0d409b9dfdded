/*
 * Factory that Dagger's Android injection asks for a PaySettingBottomSheet injector; create
 * returns a new WebLoginPaySettingBottomSheetInjector carrying this factory's component and
 * parent.
 */
package app.di;

import app.dialog.PaySettingBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a PaySettingBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginPaySettingBottomSheetProvider implements AndroidInjector.Factory<PaySettingBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginPaySettingBottomSheetProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<PaySettingBottomSheet> create(PaySettingBottomSheet instance) {
        // A new injector per call; the instance passed here is not read, since it is filled
        // afterwards when the injector's inject runs on it.
        return new WebLoginPaySettingBottomSheetInjector(component, parent);
    }
}
