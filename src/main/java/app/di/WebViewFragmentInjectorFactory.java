/*
 * Creates a CheckoutActivityMembersInjector for a WebViewFragment from the AppComponent and
 * StartupConsentComponent stored at construction.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final StartupConsentComponent dependency;

    public WebViewFragmentInjectorFactory(AppComponent appComponent, StartupConsentComponent startupConsentComponent) {
        this.component = appComponent;
        this.dependency = startupConsentComponent;
    }

    /**
     * The cast throws ClassCastException for any other type and getClass() throws
     * NullPointerException on null; the fragment is not passed to the injector.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((WebViewFragment) obj).getClass();
        return new CheckoutActivityMembersInjector(this.component, this.dependency);
    }
}
