/*
 * Provides the injector factory for a SelnolinWithdrawDialog under the card list activity. Each
 * create call returns a new SelnolinWithdrawMembersInjector built from the app component.
 */
package app.di;

import payment2.SelnolinWithdrawDialog;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a SelnolinWithdrawDialog shown in the activity of CardListActivitySubcomponent.
 */
public final class SelnolinWithdrawDialogInjectorFactory implements AndroidInjector.Factory<SelnolinWithdrawDialog> {
    public final AppComponent component;
    public final CardListActivitySubcomponent parent;

    public SelnolinWithdrawDialogInjectorFactory(AppComponent component, CardListActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<SelnolinWithdrawDialog> create(SelnolinWithdrawDialog instance) {
        // The dialog instance is not read, and the card list parent is not passed to the injector.
        return new SelnolinWithdrawMembersInjector(component);
    }
}
