/*
 * create checks that its argument is a ColorSelectFragment and returns a new
 * ColorSelectMembersInjector holding only the app component, so the injector never captures the
 * fragment instance.
 */
package app.di;

import app.alteration.ColorSelectFragment;
import dagger.android.AndroidInjector;

public final class ColorSelectInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public ColorSelectInjectorFactory(final AppComponent component, final DeepLinkActivityComponent deepLinkActivityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((ColorSelectFragment)o).getClass();
        return new ColorSelectMembersInjector(this.component);
    }
}
