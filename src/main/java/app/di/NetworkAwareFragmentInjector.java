/*
 * Gives a NetworkAwareFragment its view model factory from the component's static map builder and
 * its network state observer from configProvider, in that order. An instance of another type fails
 * the cast with ClassCastException.
 */
package app.di;

import dagger.android.AndroidInjector;
import network.NetworkAwareFragment;

public final class NetworkAwareFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public NetworkAwareFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        NetworkAwareFragment target = (NetworkAwareFragment) instance;
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        target.networkStateObserver = this.appComponent.configProvider.get();
    }
}
