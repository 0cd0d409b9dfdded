/*
 * Each get builds a new OrderTrackingViewModel from the WebLoginInjector's appComponent and self
 * fields as they stand at that call.
 */
package app.di;

import inject.ProviderSource;

public final class OrderTrackingViewModelFactory implements ProviderSource<Object> {
    public final WebLoginInjector orderModule;

    public OrderTrackingViewModelFactory(WebLoginInjector orderModule) {
        this.orderModule = orderModule;
    }

    @Override
    public Object get() {
        return new OrderTrackingViewModel(orderModule.appComponent, orderModule.self);
    }
}
