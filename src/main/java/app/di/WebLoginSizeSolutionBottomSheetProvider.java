/*
 * Supplies SizeSolutionBottomSheet injectors in the web login activity; create returns a new
 * SizeSolutionInjector built from the app component alone, and the WebLoginInjector parent is not
 * passed on.
 */
package app.di;

import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SizeSolutionBottomSheet shown in the activity of WebLoginInjector.
 */
public final class WebLoginSizeSolutionBottomSheetProvider implements AndroidInjector.Factory<SizeSolutionBottomSheet> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginSizeSolutionBottomSheetProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SizeSolutionBottomSheet> create(SizeSolutionBottomSheet instance) {
        // The sheet argument is not read; each call makes a new injector.
        return new SizeSolutionInjector(component);
    }
}
