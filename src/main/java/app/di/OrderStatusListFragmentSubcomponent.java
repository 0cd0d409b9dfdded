/*
 * Account-registration counterpart of OrderStatusInjectorProvider: create hands back a new
 * OrderStatusListInjector carrying the app component and this activity's subcomponent.
 */
package app.di;

import app.order.OrderStatusListFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a OrderStatusListFragment shown in the activity of AccountRegistrationSubcomponent.
 */
public final class OrderStatusListFragmentSubcomponent implements AndroidInjector.Factory<OrderStatusListFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent parent;

    public OrderStatusListFragmentSubcomponent(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<OrderStatusListFragment> create(OrderStatusListFragment instance) {
        // The fragment is not read; the two stored fields alone decide the injector.
        return new OrderStatusListInjector(component, parent);
    }
}
