package app.di

import di.AppComponent
import dagger.android.AndroidInjector
import app.search2.SearchNavigationDialogFragment

/**
 * Injects a [SearchNavigationDialogFragment] within the account registration subcomponent.
 */
public class AccountRegistrationActivityInjector(
    public val component: AppComponent,
    public val module: AccountRegistrationSubcomponent,
) : AndroidInjector<SearchNavigationDialogFragment> {
    public override fun inject(instance: SearchNavigationDialogFragment) {
        injectMemberss(instance)
    }

    private fun injectMemberss(instance: SearchNavigationDialogFragment): Unit {
        // Only viewModelFactory and commonPreferences are assigned. The repository and the provider values read
        // first are not kept.
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component)
        instance.commonPreferences = component.localeApiProvider.get()
    }
}
