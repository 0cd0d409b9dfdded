/*
 * Factory that Dagger asks for VelmeNiaFragment injectors in the web login activity; create hands
 * WebLoginVelmeNiaFragmentInjector the same app component and parent.
 */
package app.di;

import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a VelmeNiaFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginVelmeNiaFragmentProvider implements AndroidInjector.Factory<VelmeNiaFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginVelmeNiaFragmentProvider(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<VelmeNiaFragment> create(VelmeNiaFragment instance) {
        // A new injector per call; the fragment argument is not read.
        return new WebLoginVelmeNiaFragmentInjector(component, parent);
    }
}
