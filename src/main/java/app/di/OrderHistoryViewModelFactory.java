package app.di;

import javax.inject.Provider;

public final class OrderHistoryViewModelFactory implements Provider<Object> {
    public final WebLoginInjector orderModule;

    public OrderHistoryViewModelFactory(WebLoginInjector orderModule) {
        this.orderModule = orderModule;
    }

    @Override
    public Object get() {
        // Each get() creates a new OrderHistoryViewModel from the WebLoginInjector's appComponent
        // and self.
        return new OrderHistoryViewModel(orderModule.appComponent, orderModule.self);
    }
}
