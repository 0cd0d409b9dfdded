/*
 * Fills eleven fields of a WebViewFragment from the app component's providers, plus one Navigator
 * built around the activity given at construction. inject changes none of this injector's own
 * fields, so one injector can fill several fragments of the same activity.
 */
package app.di;

import di.AppComponent;
import app.tasks2.BaseActivity;
import app.webview.WebViewFragment;
import dagger.android.AndroidInjector;
import navigation.Navigator;

/**
 * Fills a web screen shown in the given activity; the navigator is new for each injection and
 * wraps that activity.
 */
public final class ActivityWebViewFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final BaseActivity activity;

    public ActivityWebViewFragmentInjector(AppComponent component, BaseActivity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void inject(Object instance) {
        // A raw AndroidInjector receives Object, so this cast throws ClassCastException for any
        // other type before a field is set.
        WebViewFragment fragment = (WebViewFragment) instance;
        // This is only a local alias; every value below comes from this one component.
        AppComponent c = component;
        fragment.analyticsManager = c.addressProvider.get();
        fragment.firebaseAnalyticsManager = c.bagProvider.get();
        fragment.appsFlyerManager = c.analyticsProvider3.get();
        // A new Navigator is built on each call and wraps this injector's own activity rather than
        // one taken from a parent component.
        fragment.navigator = new Navigator(activity, AppComponent.provideAccountRepository(c), c.addressProvider.get(), c.appDataProvider.get(), c.apiProvider.get(), c.pushProvider.get());
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(c);
        fragment.endpoint = c.cryptoProvider.get();
        fragment.featureFlagsConfiguration = c.apiProvider.get();
        fragment.apiParameter = c.authProvider3.get();
        fragment.networkStateObserver = c.configProvider.get();
        fragment.paymentHelper = c.pushProvider.get();
        fragment.accountPreferences = c.appDataProvider.get();
    }
}
