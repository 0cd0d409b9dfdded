/*
 * create returns a new HomeMembersInjector2 built from the app component alone; only that
 * component is passed to the injector, and the fragment argument is not read.
 */
package app.di;

import app.productscan.BarcodeTutorialFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a BarcodeTutorialFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class BarcodeTutorialInjectorProvider implements AndroidInjector.Factory<BarcodeTutorialFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public BarcodeTutorialInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<BarcodeTutorialFragment> create(BarcodeTutorialFragment instance) {
        // This factory gives the injector no activity reference.
        return new HomeMembersInjector2(component);
    }
}
