/*
 * Injects a VideoSettingFragment under the WebLoginInjector module. It sets viewModelFactory from
 * AppComponent.buildClassInjectorMap and commonPreferencesDataManager from the component's
 * colorProvider, and the module supplies only its activity.
 */
package app.di

import di.AppComponent
import app.settings.VideoSettingFragment
import dagger.android.AndroidInjector

class NewWebLoginScreenInjector2(
  @JvmField val component: AppComponent,
  @JvmField val activityModule: WebLoginInjector
) : AndroidInjector<VideoSettingFragment> {
  override fun inject(instance: VideoSettingFragment) {
    val activity = activityModule.activity

    val appComponent = this.component
    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
    val connectivityManager = appComponent.connectivityManagerProvider.get()
    // commonPreferencesDataManager is bound through colorProvider, so changing that binding
    // changes this field.
    instance.commonPreferencesDataManager = appComponent.colorProvider.get()
  }

}
