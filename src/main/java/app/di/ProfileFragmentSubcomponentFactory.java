/*
 * For a non-null SearchFragment, returns a new SearchFragmentInjector that receives both the app
 * component and the HomeActivitySubcomponent; the subcomponent supplies the fragment's navigator
 * during injection. Wrong types fail the cast.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import java.util.Objects;
import app.search2.SearchFragment;

public final class ProfileFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final HomeActivitySubcomponent serviceModule;
    public final AppComponent appComponent;

    public ProfileFragmentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent serviceModule) {
        this.appComponent = appComponent;
        this.serviceModule = serviceModule;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((SearchFragment) instance);
        return new SearchFragmentInjector(appComponent, serviceModule);
    }
}
