/*
 * Stores the app component and web-login parent, giving both on every create call to a new
 * WebLoginCartAddedCompleteBottomSheetInjector, which needs the parent for its activity.
 */
package app.di;

import app.alteration.CartAddedCompleteBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a CartAddedCompleteBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginCartAddedCompleteBottomSheetProvider implements AndroidInjector.Factory<CartAddedCompleteBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginCartAddedCompleteBottomSheetProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<CartAddedCompleteBottomSheet> create(CartAddedCompleteBottomSheet instance) {
        // The sheet reaches the injector through the later inject call, not through this factory.
        return new WebLoginCartAddedCompleteBottomSheetInjector(component, parent);
    }
}
