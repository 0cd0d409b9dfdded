/*
 * Returns a new OrderHistoryViewModel on each get, built from the appComponent and self fields the
 * WebLoginInjector holds when get is called.
 */
package app.di;

import inject.ProviderSource;

public final class OrderHistoryViewModelFactory implements ProviderSource<Object> {
    public final WebLoginInjector orderModule;

    public OrderHistoryViewModelFactory(WebLoginInjector orderModule) {
        this.orderModule = orderModule;
    }

    @Override
    public Object get() {
        return new OrderHistoryViewModel(orderModule.appComponent, orderModule.self);
    }
}
