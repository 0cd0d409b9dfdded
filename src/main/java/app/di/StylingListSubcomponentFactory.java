/*
 * Keeps the app component and home activity subcomponent and turns each create call into a new
 * HomeStylingListInjector built from both.
 */
package app.di;

import app.renleria.StylingListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StylingListFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class StylingListSubcomponentFactory implements AndroidInjector.Factory<StylingListFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public StylingListSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StylingListFragment> create(StylingListFragment instance) {
        // The injector is built from the stored fields; the caller hands the fragment to inject on
        // the returned injector.
        return new HomeStylingListInjector(component, parent);
    }
}
