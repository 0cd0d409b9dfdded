/*
 * Gives a FilterFragment its view-model factory and network state observer, both drawn from the
 * app component.
 */
package app.di;

import di.AppComponent;
import app.filter.hint.FilterFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjector4 implements AndroidInjector {
    public final AppComponent appComponent;

    @Override
    public final void inject(Object instance) {
        // Any instance that is not a FilterFragment throws ClassCastException.
        FilterFragment fragment = (FilterFragment) instance;
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        fragment.networkStateObserver = this.appComponent.configProvider.get();
    }

    public FragmentInjector4(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
