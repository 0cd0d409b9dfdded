/*
 * Fills a ProductSearchFragment hosted in either the home activity or the account registration
 * activity. Both constructors keep only the app component and the subcomponent's activity, and
 * inject builds a new Navigator from that activity plus five app-component values. Neither
 * subcomponent is retained, so injection behaves the same whichever one built the injector.
 */
package app.di;

import app.config.VisibilityTracker;
import navigation.Navigator;
import com.dorritor.ja.catalogue.view.mobile.productsearch.ProductSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;
import app.tasks2.BaseActivity;

/**
 * Injects a ProductSearchFragment shown in the activity of the subcomponent that builds this injector.
 */
public final class HomeProductSearchInjector implements AndroidInjector<ProductSearchFragment> {
    public final AppComponent component;
    public final BaseActivity activity;

    public HomeProductSearchInjector(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        // Only the activity is taken from the subcomponent. It is read now rather than at inject
        // time, so it must already be set when this constructor runs.
        this.activity = parent.activity;
    }

    public HomeProductSearchInjector(AppComponent component, AccountRegistrationSubcomponent parent) {
        this.component = component;
        this.activity = parent.activity;
    }

    @Override
    public void inject(ProductSearchFragment instance) {
        instance.doubleClickPreventer = new VisibilityTracker();
        // A new Navigator is built on each inject call, so fragments never share one.
        instance.navigator = new Navigator(activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.analyticsManager = component.addressProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
