/*
 * inject fills a PersonalizedStoreFragment with a navigator built new from the subcomponent's
 * activity, two analytics objects from app-component providers, and a view-model factory from the
 * component's static builder.
 */
package app.di;

import di.AppComponent;
import app.menu2.BaseMenuFragment;
import navigation.Navigator;
import com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore.PersonalizedStoreFragment;
import dagger.android.AndroidInjector;

public final class PersonalizedStoreInjectorFactory implements AndroidInjector
{
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent module;

    public PersonalizedStoreInjectorFactory(final AppComponent component, final PersonalizedStoreSubcomponent module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final void inject(final Object o) {
        // The cast enforces the PersonalizedStoreFragment type, while the variable is typed as
        // BaseMenuFragment, which is where the fields written below are reached.
        final BaseMenuFragment personalizedStoreFragment = (PersonalizedStoreFragment)o;
        // Needs the subcomponent's activity; a separate Navigator is made on each call.
        personalizedStoreFragment.navigator = new Navigator(this.module.activity, AppComponent.provideAccountRepository(this.component), this.component.addressProvider.get(), this.component.appDataProvider.get(), this.component.apiProvider.get(), this.component.pushProvider.get());
        personalizedStoreFragment.analyticsManager = this.component.addressProvider.get();
        personalizedStoreFragment.firebaseAnalyticsManager = this.component.bagProvider.get();
        personalizedStoreFragment.viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
