/*
 * Holds the app component and deep-link activity component, giving both to a fresh
 * DeepLinkStylingBookListFragmentInjector on every create call.
 */
package app.di;

import app.renleria.StylingBookListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a StylingBookListFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class StylingBookListInjectorProvider implements AndroidInjector.Factory<StylingBookListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public StylingBookListInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<StylingBookListFragment> create(StylingBookListFragment instance) {
        // Built from the stored fields alone, so the same factory serves any number of fragments,
        // each getting its own injector.
        return new DeepLinkStylingBookListFragmentInjector(component, parent);
    }
}
