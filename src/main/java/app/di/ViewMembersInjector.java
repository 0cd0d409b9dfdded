/*
 * Injects a CardOptionBottomSheet by setting its viewModelFactory to what
 * AppComponent.buildClassInjectorMap builds from the held component. An argument of any other type
 * throws ClassCastException.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import payment2.CardOptionBottomSheet;

public final class ViewMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public ViewMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector
    public final void inject(Object obj) {
        ((CardOptionBottomSheet) obj).viewModelFactory = AppComponent.buildClassInjectorMap(this.component);
    }
}
