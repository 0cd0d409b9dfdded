/*
 * Each get creates a new OrderListInjectorFactory from the WebLoginInjector's appComponent and
 * self fields, read at call time.
 */
package app.di;

import inject.ProviderSource;

public final class OrderListViewModelFactory implements ProviderSource<Object> {
    public final WebLoginInjector orderModule;

    public OrderListViewModelFactory(WebLoginInjector orderModule) {
        this.orderModule = orderModule;
    }

    @Override
    public Object get() {
        return new OrderListInjectorFactory(orderModule.appComponent, orderModule.self);
    }
}
