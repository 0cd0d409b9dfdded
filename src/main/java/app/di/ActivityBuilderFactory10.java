/*
 * Supplies a new SearchUiFragmentInjector, built only from the app component, each time create is
 * called with a SearchUiFragment.
 */
package app.di;

import app.search.ui.SearchUiFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ActivityBuilderFactory10 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    @Override
    public final AndroidInjector create(Object instance) {
        // Throws on null or on any other type; the fragment is not passed on.
        Objects.requireNonNull((SearchUiFragment) instance);
        return new SearchUiFragmentInjector(this.appComponent);
    }

    public ActivityBuilderFactory10(AppComponent appComponent, WebLoginInjector activityComponent) {
        this.appComponent = appComponent;
    }
}
