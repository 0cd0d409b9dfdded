/*
 * Provides the injector factory for a SizeSelectFragment under the home activity. Each create call
 * returns a new SizeSelectFragmentInjector built from the app component.
 */
package app.di;

import app.alteration.SizeSelectFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SizeSelectFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class SizeSelectSubcomponentFactory implements AndroidInjector.Factory<SizeSelectFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public SizeSelectSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SizeSelectFragment> create(SizeSelectFragment instance) {
        // The fragment argument is not read, and the home parent stays on this factory.
        return new SizeSelectFragmentInjector(component);
    }
}
