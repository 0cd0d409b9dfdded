/*
 * Injects a ChildCategoryFragment from two sources. The app-wide AppComponent supplies the network
 * observer, the video HTTP client and the view-model factory. The DeepLinkActivityComponent's
 * createFragmentInjector is called during injection.
 */
package app.di;

import di.AppComponent;
import app.category.search.ChildCategoryFragment;
import dagger.android.AndroidInjector;

public final class CartMembersInjector4 implements AndroidInjector {

    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public CartMembersInjector4(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // An argument of any other type throws ClassCastException here, before any field is
        // assigned.
        ChildCategoryFragment childCategoryFragment = (ChildCategoryFragment) obj;
        childCategoryFragment.networkStateObserver = this.component.configProvider.get();
        this.module.createFragmentInjector();
        childCategoryFragment.videoOkHttpClient = this.component.clientProvider2.get();
        childCategoryFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
