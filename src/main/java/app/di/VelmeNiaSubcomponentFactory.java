/*
 * Stores the app component and home activity subcomponent and passes both to a new
 * HomeVelmeNiaFragmentInjector on every create call.
 */
package app.di;

import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a VelmeNiaFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class VelmeNiaSubcomponentFactory implements AndroidInjector.Factory<VelmeNiaFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public VelmeNiaSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<VelmeNiaFragment> create(VelmeNiaFragment instance) {
        // The fragment reaches the returned injector through the later inject call, not through
        // this factory.
        return new HomeVelmeNiaFragmentInjector(component, parent);
    }
}
