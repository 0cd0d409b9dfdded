/*
 * Creates an ActivityInjector80 for a StoreSelectionFragment from the app component and a
 * PersonalizedStoreSubcomponent, which builds this factory as storeSelectionFactory in its
 * constructor.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.storeselection.StoreSelectionFragment;

public final class StoreSelectionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final PersonalizedStoreSubcomponent subcomponent;

    public StoreSelectionFragmentInjectorFactory(AppComponent component, PersonalizedStoreSubcomponent personalizedStoreSubcomponent) {
        this.component = component;
        this.subcomponent = personalizedStoreSubcomponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        StoreSelectionFragment fragment = (StoreSelectionFragment) instance;
        // getClass() throws NullPointerException on null; the fragment is only checked, not handed
        // to the injector.
        fragment.getClass();
        return new ActivityInjector80(this.component, this.subcomponent);
    }
}
