/*
 * Builds a NotificationSettingFragment's dependencies from the shared AppComponent, reading the
 * activity from the subcomponent module first. The fragment's one assigned field is
 * viewModelFactory, taken from AppComponent.buildClassInjectorMap.
 */
package app.di

import di.AppComponent
import app.settings.NotificationSettingFragment
import dagger.android.AndroidInjector

class AccountRegistrationDialogInjector(
  @JvmField val component: AppComponent,
  @JvmField val fragmentModule: AccountRegistrationSubcomponent
) : AndroidInjector<NotificationSettingFragment> {
  /**
   * Must run before the fragment reads viewModelFactory, because this method is what sets it.
   */
  override fun inject(instance: NotificationSettingFragment) {
    val activity = fragmentModule.activity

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
