/*
 * Keeps the app component and web-login parent so each create call can return a new
 * WebLoginCartAddedBottomSheetInjector, which builds the sheet's Navigator from that parent's
 * activity.
 */
package app.di;

import app.alteration.CartAddedBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CartAddedBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginCartAddedBottomSheetProvider implements AndroidInjector.Factory<CartAddedBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCartAddedBottomSheetProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CartAddedBottomSheet> create(CartAddedBottomSheet instance) {
        // The sheet reaches the injector later, through inject.
        return new WebLoginCartAddedBottomSheetInjector(component, parent);
    }
}
