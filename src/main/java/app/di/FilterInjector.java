/*
 * Sets a FilterFragment's viewModelFactory from AppComponent.buildClassInjectorMap and its
 * networkStateObserver from the component's configProvider.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.filter.hint.FilterFragment;

public final class FilterInjector implements AndroidInjector {
    public final AppComponent component;

    public FilterInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    /**
     * Only a FilterFragment passes the cast; anything else throws ClassCastException before a
     * field is written.
     */
    @Override
    public final void inject(Object obj) {
        FilterFragment filterFragment = (FilterFragment) obj;
        filterFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        filterFragment.networkStateObserver = this.component.configProvider.get();
    }
}
