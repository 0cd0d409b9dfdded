/*
 * Creates the injector for a CheckinCompleteDialog, returning a new CheckinCompleteInjector built
 * from the AppComponent after the cast and getClass() check pass.
 */
package app.di;

import app.dialog.CheckinCompleteDialog;

public final class ReviewInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public ReviewInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((CheckinCompleteDialog) t).getClass();
        return new CheckinCompleteInjector(appComponent);
    }
}
