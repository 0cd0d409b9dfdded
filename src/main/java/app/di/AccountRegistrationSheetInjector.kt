/*
 * Injects a VelmeNiaFragment from the shared AppComponent. It sets viewModelFactory from
 * AppComponent.buildClassInjectorMap and processHelper from AppComponent.provideSessionManager,
 * and the subcomponent module supplies only its activity.
 */
package app.di

import di.AppComponent
import dagger.android.AndroidInjector
import velmenia.VelmeNiaFragment

class AccountRegistrationSheetInjector(
  @JvmField val component: AppComponent,
  @JvmField val fragmentModule: AccountRegistrationSubcomponent
) : AndroidInjector<VelmeNiaFragment> {
  /**
   * Each call asks the component afresh, so injecting the same fragment twice replaces both fields
   * with whatever the component returns at that time.
   */
  override fun inject(instance: VelmeNiaFragment) {
    val appComponent = this.component
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
    val activity = fragmentModule.activity

    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.processHelper = AppComponent.provideSessionManager(appComponent)
  }

}
