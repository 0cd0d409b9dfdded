/*
 * Answers create calls for RenleRiaFragment instances by returning a new RenleRiaFragmentInjector
 * each time; the fragment passed in is checked but not kept.
 */
package di;

import dagger.android.AndroidInjector;
import app.renleria.RenleRiaFragment;

/**
 * Produces RenleRiaFragmentInjector instances, which take only the app component.
 */
public final class RenleRiaFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RenleRiaFragmentInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        RenleRiaFragment instance = (RenleRiaFragment) rawInstance;
        // Null would pass the cast; this makes it throw instead.
        instance.getClass(); // null check
        return new RenleRiaFragmentInjector(component);
    }
}
