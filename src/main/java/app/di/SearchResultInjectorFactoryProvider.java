/*
 * Each get() returns a new SearchResultInjectorFactory built from the appComponent and self fields
 * of the stored DeepLinkActivityComponent.
 */
package app.di;

import provider.ProviderSource;

public final class SearchResultInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent source;

    public SearchResultInjectorFactoryProvider(DeepLinkActivityComponent deepLinkActivityComponent) {
        this.source = deepLinkActivityComponent;
    }

    /**
     * Fields are read at call time and no factory is cached.
     */
    @Override
    public final Object get() {
        DeepLinkActivityComponent deepLinkActivityComponent = this.source;
        return new SearchResultInjectorFactory(deepLinkActivityComponent.appComponent, deepLinkActivityComponent.self);
    }
}
