/*
 * Sets a NewCategoryFragment's view model factory, its Navigator and three provider-backed fields
 * when the account registration activity hosts it. Unlike NewCategoryFragmentInjector, it builds
 * the Navigator itself from the activity instead of asking a subcomponent.
 */
package app.di;

import di.AppComponent;
import app.category.search.NewCategoryFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a NewCategoryFragment shown in the account registration activity.
 */
public final class NewCategoryMembersInjector implements AndroidInjector<NewCategoryFragment> {
    public final AppComponent component;
    public final AccountRegistrationSubcomponent module;

    public NewCategoryMembersInjector(AppComponent component, AccountRegistrationSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public void inject(NewCategoryFragment instance) {
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        // A fresh Navigator per injection, wrapping module.activity plus five values from the app
        // component in constructor order.
        instance.navigator = new Navigator(module.activity, AppComponent.provideAccountRepository(component), component.addressProvider.get(), component.appDataProvider.get(), component.apiProvider.get(), component.pushProvider.get());
        instance.featureFlagsConfiguration = component.apiProvider.get();
        instance.endpoint = component.cryptoProvider.get();
        instance.firebaseAnalyticsManager = component.bagProvider.get();
    }
}
