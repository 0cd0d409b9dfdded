/*
 * Makes injectors for ColorSelectFragment in the deep-link activity, each a new
 * ColorSelectFragmentMembersInjector over the app component.
 */
package app.di;

import di.AppComponent;
import app.alteration.ColorSelectFragment;
import dagger.android.AndroidInjector;

public final class ColorSelectInjectorProvider implements AndroidInjector.Factory
{
    public final AppComponent component;

    /**
     * Only the app component is stored; the injector is built from it alone.
     */
    public ColorSelectInjectorProvider(final AppComponent component, final DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((ColorSelectFragment)o).getClass();
        // Each call returns a fresh injector; nothing is cached in this factory.
        return new ColorSelectFragmentMembersInjector(this.component);
    }
}
