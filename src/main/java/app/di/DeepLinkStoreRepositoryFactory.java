/*
 * Builds injectors for VelmeNiaFragment. Each create call returns a new VelmeNiaFragmentInjector
 * made from the app component and the deep-link component; the fragment argument itself is not
 * used.
 */
package app.di;

import velmenia.VelmeNiaFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a VelmeNiaFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class DeepLinkStoreRepositoryFactory implements AndroidInjector.Factory<VelmeNiaFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public DeepLinkStoreRepositoryFactory(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<VelmeNiaFragment> create(VelmeNiaFragment instance) {
        // Both stored references are passed straight through, so the injector sees this factory's
        // deep-link component.
        return new VelmeNiaFragmentInjector(component, parent);
    }
}
