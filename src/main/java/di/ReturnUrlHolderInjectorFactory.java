/*
 * For each ReturnUrlHolder passed to create, returns a new ReturnUrlHolderInjector built from the
 * AppComponent alone.
 */
package di;

import config.ReturnUrlHolder;
import dagger.android.AndroidInjector;

public final class ReturnUrlHolderInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ReturnUrlHolderInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        ReturnUrlHolder instance = (ReturnUrlHolder) rawInstance;
        // Makes null input throw instead of producing an injector.
        instance.getClass(); // null check
        return new ReturnUrlHolderInjector(component);
    }
}
