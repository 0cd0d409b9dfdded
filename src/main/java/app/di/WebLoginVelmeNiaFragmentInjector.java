/*
 * Fills two members of a VelmeNiaFragment in the web login activity, the view model factory and
 * processHelper, both from static AppComponent helpers called with the stored component.
 */
package app.di;

import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a VelmeNiaFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginVelmeNiaFragmentInjector implements AndroidInjector<VelmeNiaFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginVelmeNiaFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(VelmeNiaFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // processHelper receives whatever provideSessionManager returns for this component at
        // injection time.
        instance.processHelper = AppComponent.provideSessionManager(component);
    }
}
