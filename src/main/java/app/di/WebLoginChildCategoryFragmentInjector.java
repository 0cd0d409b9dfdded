/*
 * Fills three fields of a ChildCategoryFragment from the app component alone.
 */
package app.di;

import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Injects a ChildCategoryFragment shown in the activity of WebLoginInjector.
 */
public final class WebLoginChildCategoryFragmentInjector implements AndroidInjector<ChildCategoryFragment> {
    public final AppComponent component;
    public final WebLoginInjector parent;

    public WebLoginChildCategoryFragmentInjector(AppComponent component, WebLoginInjector parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public void inject(ChildCategoryFragment instance) {
        // A null fragment throws NullPointerException at this first write; a repeat call runs
        // buildClassInjectorMap again.
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        instance.networkStateObserver = component.configProvider.get();
        // videoOkHttpClient is read through clientProvider2 on each inject call.
        instance.videoOkHttpClient = component.clientProvider2.get();
    }
}
