/*
 * Raw AndroidInjector that casts its Object argument to SearchFragment and fills five members: a
 * Navigator made new on each injection around the web login activity, then analytics, view model
 * factory and locale API values from the app component.
 */
package app.di;

import di.AppComponent;
import navigation.Navigator;
import dagger.android.AndroidInjector;
import app.search2.SearchFragment;

/**
 * Injects a SearchFragment shown in the activity of the WebLoginInjector.
 */
public final class WebLoginSearchFragmentInjector implements AndroidInjector {
    public final WebLoginInjector parent;
    public final AppComponent appComponent;

    public WebLoginSearchFragmentInjector(AppComponent appComponent, WebLoginInjector parent) {
        this.appComponent = appComponent;
        this.parent = parent;
    }

    @Override
    public final void inject(Object instance) {
        // Because the injector is raw, an object of another type throws ClassCastException here,
        // and a null throws NullPointerException at the first field assignment.
        SearchFragment target = (SearchFragment) instance;
        target.navigator = new Navigator(this.parent.activity, AppComponent.provideAccountRepository(this.appComponent), this.appComponent.addressProvider.get(), this.appComponent.appDataProvider.get(), this.appComponent.apiProvider.get(), this.appComponent.pushProvider.get());
        target.analyticsManager = this.appComponent.addressProvider.get();
        target.firebaseAnalyticsManager = this.appComponent.bagProvider.get();
        target.viewModelFactory = AppComponent.buildClassInjectorMap(this.appComponent);
        target.localeApi = this.appComponent.localeApiProvider.get();
    }
}
