/*
 * Injects a HomeContentFragment with its network observer, view-model factory and video OkHttp
 * client, all taken from one app component.
 */
package app.di;

import di.AppComponent;
import app.home2.HomeContentFragment;
import dagger.android.AndroidInjector;

public final class FragmentInjectorO implements AndroidInjector {
    public final AppComponent appComponent;

    @Override
    public final void inject(Object instance) {
        HomeContentFragment fragment = (HomeContentFragment) instance;
        // Cached once so that each provider read targets the same component.
        AppComponent component = this.appComponent;
        fragment.networkStateObserver = component.configProvider.get();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // videoOkHttpClient comes from clientProvider2, the same provider the ProductListFragment
        // and ProductDetailFragment injectors use.
        fragment.videoOkHttpClient = component.clientProvider2.get();
        component.apiProvider.get();
    }

    public FragmentInjectorO(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
