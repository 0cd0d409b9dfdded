/*
 * Creates a DeepLinkActivityComponent for a DeepLinkActivity. Both the AppComponent and the
 * activity instance itself are passed to that component at construction.
 */
package di;

import app.di.DeepLinkActivityComponent;
import com.dorritor.ja.catalogue.view.mobile.deeplink.DeepLinkActivity;
import dagger.android.AndroidInjector;

public final class DeepLinkActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DeepLinkActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        DeepLinkActivity instance = (DeepLinkActivity) rawInstance;
        // Rejects null early; otherwise the component would receive a null activity.
        instance.getClass(); // null check
        return new DeepLinkActivityComponent(component, instance);
    }
}
