/*
 * Injects a ChildCategoryFragment within the AccountRegistrationSubcomponent scope. It sets
 * networkStateObserver, videoOkHttpClient and viewModelFactory from the shared AppComponent's
 * providers, and the subcomponent module contributes only its activity.
 */
package app.di

import di.AppComponent
import app.category.search.ChildCategoryFragment
import dagger.android.AndroidInjector

/**
 * Sets the same fields as AccountRegistrationScreenInjector; the only difference is the module
 * type it reads the activity from.
 */
class AccountRegistrationInjector(
  @JvmField val component: AppComponent,
  @JvmField val fragmentModule: AccountRegistrationSubcomponent
) : AndroidInjector<ChildCategoryFragment> {
  override fun inject(instance: ChildCategoryFragment) {
    val appComponent = this.component
    instance.networkStateObserver = appComponent.configProvider.get()
    val activity = fragmentModule.activity

    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
    instance.videoOkHttpClient = appComponent.clientProvider2.get()
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
  }

}
