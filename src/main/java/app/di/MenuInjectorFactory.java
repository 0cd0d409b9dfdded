/*
 * Creates the injector for a BindingBottomSheetDialogFragment, returning a new MenuInjector built
 * from the AppComponent once the cast and getClass() check have passed.
 */
package app.di;

import app.ui.bottomsheet.BindingBottomSheetDialogFragment;

public final class MenuInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MenuInjectorFactory(AppComponent appComponent, ActivityModule activityModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object t) {
        ((BindingBottomSheetDialogFragment) t).getClass();
        return new MenuInjector(appComponent);
    }
}
