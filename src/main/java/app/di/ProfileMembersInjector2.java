/*
 * Injects a SearchFragment by setting its viewModelFactory from the AppComponent held since
 * construction. inject also requests a value from the component's bagProvider.
 */
package app.di;

import di.AppComponent;
import app.search2.SearchFragment;
import dagger.android.AndroidInjector;

public final class ProfileMembersInjector2 implements AndroidInjector<Object> {

    public final AppComponent component;

    public ProfileMembersInjector2(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // A non-SearchFragment argument throws ClassCastException here, so no field is touched.
        SearchFragment searchFragment = (SearchFragment) obj;
        searchFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        this.component.bagProvider.get();
    }
}
