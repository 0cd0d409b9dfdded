/*
 * Injects a LoginDialogFragment under the WebLoginInjector module. The only field it sets is
 * viewModelFactory, taken from AppComponent.buildClassInjectorMap on the shared component.
 */
package app.di

import di.AppComponent
import dagger.android.AndroidInjector
import app.product2.LoginDialogFragment

class NewWebLoginPageInjector(
  @JvmField val component: AppComponent,
  @JvmField val activityModule: WebLoginInjector
) : AndroidInjector<LoginDialogFragment> {
  override fun inject(instance: LoginDialogFragment) {
    val activity = activityModule.activity

    val appComponent = this.component
    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    // Set last, after the provider lookups, so the fragment must not read viewModelFactory before
    // inject returns.
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
  }

}
