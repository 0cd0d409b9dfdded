/*
 * Injects a StoreSelectionFragment for either the deep-link component or WebLoginInjector. Each
 * constructor keeps only its parent's activity. The inject call then gives the fragment a
 * Navigator on that activity, the view-model factory map, the configProvider object and a new
 * VisibilityTracker.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import navigation.Navigator;
import app.config.VisibilityTracker;
import app.storeselection.StoreSelectionFragment;
import dagger.android.AndroidInjector;

/**
 * Injects a StoreSelectionFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class DeepLinkStoreSelectionFragmentInjector implements AndroidInjector<StoreSelectionFragment> {
    public final AppComponent component;
    /**
     * The only part of the parent that is kept; fixing it at construction lets both parent types
     * share one inject method.
     */
    public final BaseActivity activity;

    public DeepLinkStoreSelectionFragmentInjector(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    public DeepLinkStoreSelectionFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(StoreSelectionFragment instance) {
        // A new Navigator is built on each inject call; its other five arguments come from the app
        // component.
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
        instance.networkStateObserver = this.component.configProvider.get();
        instance.doubleClickPreventer = new VisibilityTracker();
    }
}
