package app.di

import di.AppComponent
import dagger.android.AndroidInjector
import app.product2.LoginDialogFragment

/**
 * Injects a [LoginDialogFragment] within the account registration subcomponent.
 */
public class AccountRegistrationRetainInjector(
    public val component: AppComponent,
    public val module: AccountRegistrationSubcomponent,
) : AndroidInjector<LoginDialogFragment> {
    public override fun inject(instance: LoginDialogFragment) {
        injectMemberss(instance)
    }

    /**
     * Only viewModelFactory is assigned, after the provider calls. The repository and provider values
     * read first are not kept.
     */
    private fun injectMemberss(instance: LoginDialogFragment): Unit {
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
        instance.viewModelFactory = AppComponent.buildClassInjectorMap(component)
    }
}
