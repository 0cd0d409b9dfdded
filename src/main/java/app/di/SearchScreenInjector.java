/*
 * Sets a SearchScreenFragment's view-model factory, built new from the app component on each
 * inject call; any other argument type fails the cast before anything is written.
 */
package app.di;

import app.analytics.AnalyticsTracker;
import app.search.ui.SearchScreenFragment;
import dagger.android.AndroidInjector;

public final class SearchScreenInjector implements AndroidInjector
{
    public final AppComponent component;

    public SearchScreenInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        final SearchScreenFragment searchScreenFragment = (SearchScreenFragment)o;
        searchScreenFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        final AnalyticsTracker analyticsTracker = this.component.bagProvider.get();
    }
}
