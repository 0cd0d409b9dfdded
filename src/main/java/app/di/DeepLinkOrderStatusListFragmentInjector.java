/*
 * Fills an OrderStatusListFragment with a new VisibilityTracker, a Navigator from the deep-link
 * component, the view-model factory map and the apiProvider object from the app component.
 */
package app.di;

import di.AppComponent;
import app.config.VisibilityTracker;
import app.order.OrderStatusListFragment;
import dagger.android.AndroidInjector;

/**
 * Fills an OrderStatusListFragment shown in the deep-link activity; a new Navigator and tracker
 * per injection.
 */
public final class DeepLinkOrderStatusListFragmentInjector implements AndroidInjector<OrderStatusListFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent module;

    public DeepLinkOrderStatusListFragmentInjector(AppComponent component, DeepLinkActivityComponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(OrderStatusListFragment instance) {
        instance.doubleClickPreventer = new VisibilityTracker();
        // This class does not build the Navigator; the deep-link component's
        // createFragmentInjector decides its activity and sources.
        instance.navigator = module.createFragmentInjector();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.featureFlagsConfiguration = component.apiProvider.get();
    }
}
