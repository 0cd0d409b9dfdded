/*
 * Injects a NotificationSettingFragment under the WebLoginInjector module, with the same steps as
 * AccountRegistrationDialogInjector. Only viewModelFactory is assigned, from
 * AppComponent.buildClassInjectorMap on the shared component.
 */
package app.di

import di.AppComponent
import app.settings.NotificationSettingFragment
import dagger.android.AndroidInjector

class NewWebLoginDialogInjector(
  @JvmField val component: AppComponent,
  @JvmField val activityModule: WebLoginInjector
) : AndroidInjector<NotificationSettingFragment> {
  /**
   * Whichever of the two injectors is bound, the fragment's viewModelFactory comes from the same
   * source, so either can serve it.
   */
  override fun inject(instance: NotificationSettingFragment) {
    val activity = activityModule.activity

    val appComponent = this.component
    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
    val connectivityManager = appComponent.connectivityManagerProvider.get()
    val networkMonitor = appComponent.configProvider.get()
  }

}
