/*
 * Provides the injector factory for a SizeSolutionBottomSheet under the home activity. Each create
 * call returns a new SizeSolutionInjector built from the app component.
 */
package app.di;

import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SizeSolutionBottomSheet shown in the activity of HomeActivitySubcomponent.
 */
public final class SizeSolutionSubcomponentFactory implements AndroidInjector.Factory<SizeSolutionBottomSheet> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public SizeSolutionSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SizeSolutionBottomSheet> create(SizeSolutionBottomSheet instance) {
        // Builds the same injector class as the account registration factory, but performs no null
        // or type check on the instance.
        return new SizeSolutionInjector(component);
    }
}
