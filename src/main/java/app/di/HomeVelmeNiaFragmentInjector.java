/*
 * Sets two fields of a VelmeNiaFragment through static AppComponent helpers: the view-model map
 * and the value returned by provideSessionManager.
 */
package app.di;

import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a VelmeNiaFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeVelmeNiaFragmentInjector implements AndroidInjector<VelmeNiaFragment> {
    /**
     * Passed to both static helpers on every inject call.
     */
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeVelmeNiaFragmentInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(VelmeNiaFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.processHelper = AppComponent.provideSessionManager(component);
    }
}
