/*
 * Injects an AccountSettingFragment from two components. The AppComponent supplies the network
 * observer, the view-model factory and the settings router. The DeepLinkActivityComponent supplies
 * the navigator through createFragmentInjector, and a new VisibilityTracker becomes the
 * double-click preventer.
 */
package app.di;

import di.AppComponent;
import account.AccountSettingFragment;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;

public final class OrderMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final DeepLinkActivityComponent module;

    public OrderMembersInjector(AppComponent appComponent, DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = appComponent;
        this.module = deepLinkActivityComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        // Throws ClassCastException for other types; the getClass call below then rejects null
        // before any field is written.
        AccountSettingFragment accountSettingFragment = (AccountSettingFragment) obj;
        AppComponent appComponent = this.component;
        appComponent.apiProvider.get();
        accountSettingFragment.getClass();
        accountSettingFragment.networkStateObserver = appComponent.configProvider.get();
        accountSettingFragment.doubleClickPreventer = new VisibilityTracker();
        accountSettingFragment.viewModelFactory = AppComponent.buildClassInjectorMap(appComponent);
        accountSettingFragment.navigator = this.module.createFragmentInjector();
        accountSettingFragment.settingsRouter = appComponent.bagProvider.get();
    }
}
