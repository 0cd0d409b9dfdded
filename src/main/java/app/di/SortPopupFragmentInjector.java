/*
 * Injects a SortPopupFragment by setting just its view model factory from the AppComponent. Any
 * other type fails the cast with ClassCastException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import sort.SortPopupFragment;

public final class SortPopupFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SortPopupFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((SortPopupFragment) instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
