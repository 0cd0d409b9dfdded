/*
 * Injects an OrderStatusListFragment. Its navigator comes from the DeepLinkActivityComponent's
 * navigator method; its view model factory, address manager and bag manager come from the
 * AppComponent.
 */
package di;

import dagger.android.AndroidInjector;
import app.order.OrderStatusListFragment;

public final class OrderStatusListFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    /**
     * Held only to supply the navigator; every other field comes from component.
     */
    public final DeepLinkActivityComponent activityComponent;

    public OrderStatusListFragmentInjector(AppComponent component, DeepLinkActivityComponent activityComponent) {
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object instance) {
        OrderStatusListFragment fragment = (OrderStatusListFragment) instance;
        fragment.navigator = activityComponent.navigator();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.addressManager = component.addressProvider.get();
        fragment.bagManager = component.bagProvider.get();
    }
}
