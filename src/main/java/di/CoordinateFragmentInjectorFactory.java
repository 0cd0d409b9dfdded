/*
 * Hands out a new CoordinateFragmentInjector, built from the AppComponent alone, for each
 * CoordinateFragment passed to create.
 */
package di;

import coordinate.CoordinateFragment;
import dagger.android.AndroidInjector;

public final class CoordinateFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CoordinateFragmentInjectorFactory(AppComponent component, WebLoginInjector sessionModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        CoordinateFragment instance = (CoordinateFragment) rawInstance;
        // Forces a NullPointerException for a null argument, which the cast alone would let
        // through.
        instance.getClass(); // null check
        return new CoordinateFragmentInjector(component);
    }
}
