/*
 * create checks that its argument is a BarcodeTutorialFragment and returns a new
 * BarcodeTutorialMembersInjector that receives only the app component, so the injector never holds
 * the fragment it was created for.
 */
package app.di;

import app.productscan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;

public final class BarcodeTutorialInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public BarcodeTutorialInjectorFactory(final AppComponent component, final WebLoginInjector webLoginInjector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((BarcodeTutorialFragment)o).getClass();
        return new BarcodeTutorialMembersInjector(this.component);
    }
}
