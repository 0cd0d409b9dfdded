/*
 * Injects a StoreInventoryPurchaseDialog from the shared AppComponent and sets two fields:
 * viewModelFactory from AppComponent.buildClassInjectorMap, and doubleClickPreventer as a fresh
 * VisibilityTracker.
 */
package app.di

import di.AppComponent
import app.config.VisibilityTracker
import app.storelist.StoreInventoryPurchaseDialog
import dagger.android.AndroidInjector

class AccountRegistrationFragmentInjector(
  @JvmField val component: AppComponent,
  @JvmField val fragmentModule: AccountRegistrationSubcomponent
) : AndroidInjector<StoreInventoryPurchaseDialog> {
  override fun inject(instance: StoreInventoryPurchaseDialog) {
    val appComponent = component
    instance.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent)
    // A new VisibilityTracker is made on every inject call, so each dialog instance gets its own
    // rather than one taken from the component.
    instance.doubleClickPreventer = VisibilityTracker()
    val activity = fragmentModule.activity

    val urls = AppComponent.provideAccountRepository(appComponent)
    val analyticsManager = appComponent.addressProvider.get()
    val accountPreferences = appComponent.appDataProvider.get()
    val featureFlagsConfiguration = appComponent.apiProvider.get()
    val paymentHelper = appComponent.pushProvider.get()
  }

}
