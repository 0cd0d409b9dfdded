/*
 * Builds injectors for BarcodeTutorialFragment. Each create call returns a new
 * HomeMembersInjector2 made from the app component alone, so neither the fragment argument nor the
 * stored home component is passed on.
 */
package app.di;

import app.productscan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a BarcodeTutorialFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class HomeBarcodeTutorialSubcomponentFactory implements AndroidInjector.Factory<BarcodeTutorialFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public HomeBarcodeTutorialSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<BarcodeTutorialFragment> create(BarcodeTutorialFragment instance) {
        return new HomeMembersInjector2(component);
    }
}
