package app.di;

import javax.inject.Provider;

public final class OrderTrackingViewModelFactory implements Provider<Object> {
    public final WebLoginInjector orderModule;

    public OrderTrackingViewModelFactory(WebLoginInjector orderModule) {
        this.orderModule = orderModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new OrderTrackingViewModel from the WebLoginInjector's appComponent
        // and self.
        return new OrderTrackingViewModel(orderModule.appComponent, orderModule.self);
    }
}
