package app.di

import dagger.android.AndroidInjector
import velmenia.VelmeNiaFragment

/**
 * Injects a VelmeNiaFragment: only injectorMap and sessionManager are assigned. The provider
 * values read in between are not kept.
 */
public class NewWebLoginMembersInjector(
    public val component: AppComponent,
    public val module: ActivityModule,
) : AndroidInjector<VelmeNiaFragment> {
    public override fun inject(instance: VelmeNiaFragment) {
        injectMemberss(instance)
    }

    private fun injectMemberss(instance: VelmeNiaFragment): Unit {
        instance.injectorMap = AppComponent.buildClassInjectorMap(component)
        AppComponent.provideAccountRepository(component)
        component.addressProvider.get()
        component.appDataProvider.get()
        component.apiProvider.get()
        component.pushProvider.get()
        instance.sessionManager = AppComponent.provideSessionManager(component)
    }
}
