/*
 * Factory that answers RecentlyViewedFragment requests in the deep-link activity with a
 * DeepLinkRecentlyViewedFragmentInjector built from the app component and
 * DeepLinkActivityComponent.
 */
package app.di;

import app.productlist2.RecentlyViewedFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a RecentlyViewedFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class RecentlyViewedInjectorProvider implements AndroidInjector.Factory<RecentlyViewedFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public RecentlyViewedInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<RecentlyViewedFragment> create(RecentlyViewedFragment instance) {
        // There is no null check, and the fragment is not passed on. Each call returns a new
        // injector.
        return new DeepLinkRecentlyViewedFragmentInjector(component, parent);
    }
}
