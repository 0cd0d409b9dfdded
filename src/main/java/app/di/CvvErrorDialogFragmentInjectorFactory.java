/*
 * Creates an injector for a CvvErrorDialogFragment. The dialog is only checked for type and null,
 * and the returned StylingBookBindingBase is built from the app component alone.
 */
package app.di;

import di.AppComponent;
import java.util.Objects;

import app.payment.card.CvvErrorDialogFragment;
import dagger.android.AndroidInjector;

public final class CvvErrorDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CvvErrorDialogFragmentInjectorFactory(AppComponent component, LoginModule loginModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        CvvErrorDialogFragment castedInstance = (CvvErrorDialogFragment) instance;
        // The cast runs first, so a wrong type throws ClassCastException, while null passes the
        // cast and throws NullPointerException here.
        Objects.requireNonNull(castedInstance);
        return new StylingBookBindingBase(component);
    }
}
