/*
 * Creates a SimpleMessageBottomSheetInjector for a SimpleMessageBottomSheet; only the app
 * component is kept and passed on.
 */
package app.di;

import dagger.android.AndroidInjector;
import app.alteration.SimpleMessageBottomSheet;

public final class SimpleMessageInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SimpleMessageInjectorFactory(AppComponent appComponent, HomeActivitySubcomponent homeActivitySubcomponent) {
        this.component = appComponent;
    }

    /**
     * The cast rejects other types and getClass() rejects null before a new injector is made.
     */
    @Override
    public final AndroidInjector create(Object instance) {
        ((SimpleMessageBottomSheet) instance).getClass();
        return new SimpleMessageBottomSheetInjector(this.component);
    }
}
