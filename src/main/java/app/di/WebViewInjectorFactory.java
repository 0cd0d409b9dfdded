/*
 * Creates the injector for a PromotionalInfoBannerDialogFragment. After the cast and getClass()
 * check reject a wrong type or null, it returns a new PromotionalInfoBannerMembersInjector
 * carrying the AppComponent and AccountRegistrationSubcomponent.
 */
package app.di;

import di.AppComponent;
import app.product2.PromotionalInfoBannerDialogFragment;

public final class WebViewInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public final AccountRegistrationSubcomponent webModule;

    public WebViewInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent webModule) {
        this.appComponent = appComponent;

        this.webModule = webModule;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((PromotionalInfoBannerDialogFragment) t).getClass();
        return new PromotionalInfoBannerMembersInjector(appComponent, webModule);
    }
}
