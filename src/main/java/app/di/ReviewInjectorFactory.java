/*
 * Supplies ReviewFragment's injector: create casts the argument, throwing ClassCastException for
 * other types, and returns a new ToStripeMembersInjector built from the app component alone.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import review.ReviewFragment;

public final class ReviewInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ReviewInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AndroidInjector create(Object object) {
        ReviewFragment reviewFragment = (ReviewFragment) object;

        return new ToStripeMembersInjector(appComponent);
    }
}
