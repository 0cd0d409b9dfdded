/*
 * Fills a StoreInventoryPurchaseDialog with the component's injector map and a tracker, then reads
 * the account repository and four providers without keeping them.
 */
package app.di

import di.AppComponent
import app.config.VisibilityTracker
import dagger.android.AndroidInjector
import app.storelist.StoreInventoryPurchaseDialog

/**
 * Injects a [StoreInventoryPurchaseDialog] within the web login activity.
 */
public class NewWebLoginScreenInjector(
    public val component: AppComponent,
    public val module: WebLoginInjector,
) : AndroidInjector<StoreInventoryPurchaseDialog> {
    public override fun inject(instance: StoreInventoryPurchaseDialog) {
        injectMemberss(instance)
    }

    private fun injectMemberss(instance: StoreInventoryPurchaseDialog): Unit {
        instance.injectorMap = AppComponent.buildClassInjectorMap(component)
        // A new VisibilityTracker is made on each injection, so each dialog instance gets its own
        // tracker rather than a shared one.
        instance.visibilityTracker = VisibilityTracker()
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
    }
}
