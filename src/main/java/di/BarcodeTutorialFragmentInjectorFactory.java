/*
 * Creates the dagger.android injector for a BarcodeTutorialFragment and hands on the AppComponent
 * and NetworkModule this factory holds. The fragment itself is only checked, not stored.
 */
package di;

import dagger.android.AndroidInjector;
import app.productscan.BarcodeTutorialFragment;

public final class BarcodeTutorialFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final NetworkModule networkModule;

    public BarcodeTutorialFragmentInjectorFactory(AppComponent component, NetworkModule networkModule) {
        this.component = component;
        this.networkModule = networkModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        BarcodeTutorialFragment instance = (BarcodeTutorialFragment) rawInstance;
        // A null argument passes the cast, so this call is what makes it fail here.
        instance.getClass(); // null check
        return new BarcodeTutorialFragmentInjector(component, networkModule);
    }
}
