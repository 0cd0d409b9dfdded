/*
 * Creates a StylingBookListFragmentInjector for each StylingBookListFragment. It passes on the
 * AppComponent and the WebModule whose activity that injector uses for its Navigator.
 */
package di;

import dagger.android.AndroidInjector;
import app.renleria.StylingBookListFragment;

public final class StylingBookListFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebModule viewModule;

    public StylingBookListFragmentInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        StylingBookListFragment instance = (StylingBookListFragment) rawInstance;
        // Null would pass the cast; this throws first.
        instance.getClass(); // null check
        return new StylingBookListFragmentInjector(component, viewModule);
    }
}
