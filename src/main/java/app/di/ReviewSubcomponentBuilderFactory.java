/*
 * Creates the SearchNavigationDialogFragment injector, a SearchNavigationInjector that receives
 * both the AppComponent and the HomeActivitySubcomponent stored here.
 */
package app.di;

import di.AppComponent;
import app.search2.SearchNavigationDialogFragment;
import dagger.android.AndroidInjector;

public final class ReviewSubcomponentBuilderFactory implements AndroidInjector.Factory<SearchNavigationDialogFragment> {
    public final AppComponent component;

    public final HomeActivitySubcomponent userModule;

    public ReviewSubcomponentBuilderFactory(AppComponent component, HomeActivitySubcomponent userModule) {
        this.component = component;
        this.userModule = userModule;
    }

    @Override
    public AndroidInjector<SearchNavigationDialogFragment> create(SearchNavigationDialogFragment instance) {
        // Null check: a null dialog throws NullPointerException before the injector is built. The
        // dialog itself is not passed to SearchNavigationInjector.
        instance.getClass();
        return new SearchNavigationInjector(component, userModule);
    }
}
