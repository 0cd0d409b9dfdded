/*
 * Supplies SimpleMessageBottomSheet injectors in the web login activity; create returns a new
 * FragmentInjectorR built from the app component alone, and the WebLoginInjector parent is not
 * passed on.
 */
package app.di;

import app.alteration.SimpleMessageBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SimpleMessageBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginSimpleMessageBottomSheetProvider implements AndroidInjector.Factory<SimpleMessageBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginSimpleMessageBottomSheetProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SimpleMessageBottomSheet> create(SimpleMessageBottomSheet instance) {
        // The sheet argument is not read; each call makes a new injector.
        return new FragmentInjectorR(component);
    }
}
