/*
 * Sets a SortPopupFragment's viewModelFactory to the class injector map built from the stored app
 * component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import sort.SortPopupFragment;

public final class WebViewFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public WebViewFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Any other argument type fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((SortPopupFragment) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
