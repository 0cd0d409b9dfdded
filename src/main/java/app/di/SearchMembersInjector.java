/*
 * Injects a BarcodeTutorialFragment with nothing but its viewModelFactory, obtained from
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.productscan.BarcodeTutorialFragment;

public final class SearchMembersInjector implements dagger.android.AndroidInjector<BarcodeTutorialFragment> {
    public final AppComponent component;

    public SearchMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(BarcodeTutorialFragment instance) {
        AppComponent component = this.component;
        BarcodeTutorialFragment target = instance;
        // Computed through the static helper on every inject call, using the component passed in
        // at construction.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
