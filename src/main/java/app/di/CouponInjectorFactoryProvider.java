/*
 * Each get call returns a fresh CouponInjectorFactory made from the component and self fields of
 * the held DeepLinkActivityComponent.
 */
package app.di;

import provider.ProviderSource;

public final class CouponInjectorFactoryProvider implements ProviderSource<Object> {
    public final DeepLinkActivityComponent sharedModule;

    public CouponInjectorFactoryProvider(DeepLinkActivityComponent sharedModule) {
        this.sharedModule = sharedModule;
    }

    @Override
    public final Object get() {
        return new CouponInjectorFactory(sharedModule.component, sharedModule.self);
    }
}
