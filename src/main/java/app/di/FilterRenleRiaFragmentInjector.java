/*
 * Fills a RenleRiaFragment with the view-model factory map and the configProvider object, both
 * taken from the app component on each inject call. No activity or Navigator is involved.
 */
package app.di;

import di.AppComponent;
import app.filter.hint.RenleRiaFragment;
import dagger.android.AndroidInjector;

/**
 * Fills the filter hint RenleRiaFragment from the app component.
 */
public final class FilterRenleRiaFragmentInjector implements AndroidInjector<RenleRiaFragment> {
    public final AppComponent component;

    public FilterRenleRiaFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(RenleRiaFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.networkStateObserver = component.configProvider.get();
    }
}
