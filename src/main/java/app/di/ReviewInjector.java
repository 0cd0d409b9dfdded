/*
 * Sets only a ReviewFragment's view-model factory, built new from the app component on each inject
 * call; any other argument type fails the cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import review.ReviewFragment;

public final class ReviewInjector implements AndroidInjector
{
    public final AppComponent component;

    public ReviewInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final Object o) {
        ((ReviewFragment)o).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
