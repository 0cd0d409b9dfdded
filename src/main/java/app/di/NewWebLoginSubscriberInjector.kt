/*
 * Injects a SearchNavigationDialogFragment under the WebLoginInjector module, setting
 * viewModelFactory from AppComponent.buildClassInjectorMap and commonPreferences from the
 * component's localeApiProvider.
 */
package app.di

import di.AppComponent
import app.search2.SearchNavigationDialogFragment
import dagger.android.AndroidInjector

class NewWebLoginSubscriberInjector(
  @JvmField val component: AppComponent,
  @JvmField val activityModule: WebLoginInjector
) : AndroidInjector<SearchNavigationDialogFragment> {
  override fun inject(instance: SearchNavigationDialogFragment) {
    val activity = activityModule.activity

    val appComponent = this.component
    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
    // commonPreferences follows whatever localeApiProvider is bound to on the shared component, so
    // changing that binding changes this field.
    instance.commonPreferences = appComponent.localeApiProvider.get()
  }

}
