/*
 * Creates the injector for a CheckoutWebFragment, handing on the AppComponent and the
 * ProductSearchInjector kept as utilModule.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.webview.CheckoutWebFragment;

public final class CheckoutWebFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final ProductSearchInjector utilModule;

    public CheckoutWebFragmentInjectorFactory(AppComponent component, ProductSearchInjector utilModule) {
        this.component = component;
        this.utilModule = utilModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((CheckoutWebFragment) instance).getClass();
        // A new WebInjector per call; the preceding cast rejects a wrong or null instance before
        // it is built.
        return new WebInjector(component, utilModule);
    }
}
