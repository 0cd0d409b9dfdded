/*
 * Injects a ChildCategoryFragment under the WebLoginInjector module, setting networkStateObserver,
 * videoOkHttpClient and viewModelFactory from the shared AppComponent. The module contributes only
 * its activity.
 */
package app.di

import di.AppComponent
import app.category.search.ChildCategoryFragment
import dagger.android.AndroidInjector

/**
 * Mirrors AccountRegistrationInjector field for field, so any change to what ChildCategoryFragment
 * needs must be made in both.
 */
class AccountRegistrationScreenInjector(
  @JvmField val component: AppComponent,
  @JvmField val activityModule: WebLoginInjector
) : AndroidInjector<ChildCategoryFragment> {
  override fun inject(instance: ChildCategoryFragment) {
    val appComponent = this.component
    instance.networkStateObserver = appComponent.configProvider.get()
    val activity = activityModule.activity

    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.videoOkHttpClient = appComponent.clientProvider2.get()
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
  }

}
