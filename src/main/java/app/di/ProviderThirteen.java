package app.di;

import javax.inject.Provider;

/**
 * Provides the CartFragment injector factory of the cart activity's injector; every get() builds a
 * new factory from its component and itself.
 */
public final class ProviderThirteen implements Provider<Object> {
    public final CartActivityInjector activityInjector;

    public ProviderThirteen(CartActivityInjector activityInjector) {
        this.activityInjector = activityInjector;
    }

    @Override
    public Object get() {
        return new CartInjectorFactory2(activityInjector.getComponent(), activityInjector.getSelfRef());
    }
}
