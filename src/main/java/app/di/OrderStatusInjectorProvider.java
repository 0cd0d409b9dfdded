/*
 * Serves the deep-link activity's OrderStatusListFragment: each create call returns a new
 * DeepLinkOrderStatusListFragmentInjector holding the app component and the deep-link component.
 */
package app.di;

import app.order.OrderStatusListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a OrderStatusListFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class OrderStatusInjectorProvider implements AndroidInjector.Factory<OrderStatusListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public OrderStatusInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<OrderStatusListFragment> create(OrderStatusListFragment instance) {
        // The fragment argument plays no part; the result depends only on the two stored
        // components.
        return new DeepLinkOrderStatusListFragmentInjector(component, parent);
    }
}
