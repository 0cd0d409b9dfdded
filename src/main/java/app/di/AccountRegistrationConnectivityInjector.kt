/*
 * Assigns a VideoSettingFragment its injectorMap and colors from the app component on each inject
 * call, reading several providers along the way.
 */
package app.di

import di.AppComponent
import app.settings.VideoSettingFragment
import dagger.android.AndroidInjector

/**
 * Injects a [VideoSettingFragment] within the account registration subcomponent.
 */
public class AccountRegistrationConnectivityInjector(
    public val component: AppComponent,
    public val module: AccountRegistrationSubcomponent,
) : AndroidInjector<VideoSettingFragment> {
    public override fun inject(instance: VideoSettingFragment) {
        injectMemberss(instance)
    }

    private fun injectMemberss(instance: VideoSettingFragment): Unit {
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
        instance.injectorMap = AppComponent.buildClassInjectorMap(component)
        // Like the repository and provider reads above, this connectivity manager value is read
        // but not stored; only injectorMap and colors end up on the fragment.
        component.connectivityManagerProvider.get()
        instance.colors = component.colorProvider.get()
    }
}
