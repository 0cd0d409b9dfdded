/*
 * Returns a new StyleDetailFragmentInjector, made from the AppComponent only, for each
 * StyleDetailFragment handed to create.
 */
package di;

import dagger.android.AndroidInjector;
import styling.StyleDetailFragment;

public final class StyleDetailFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public StyleDetailFragmentInjectorFactory(AppComponent component, NetworkModule networkModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        StyleDetailFragment instance = (StyleDetailFragment) rawInstance;
        // Makes a null argument fail with NullPointerException at this point.
        instance.getClass(); // null check
        return new StyleDetailFragmentInjector(component);
    }
}
