/*
 * Makes the injector of a SimpleMessageBottomSheet shown under HomeActivitySubcomponent; each
 * create() yields a new SimpleMessageMembersInjector drawn only from the app component.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.alteration.SimpleMessageBottomSheet;

public final class SimpleMessageSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SimpleMessageSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
    }

    /**
     * Null or a non-SimpleMessageBottomSheet instance throws before an injector is built.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((SimpleMessageBottomSheet) instance).getClass();
        return new SimpleMessageMembersInjector(this.component);
    }
}
