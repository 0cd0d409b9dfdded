/*
 * Checks that the instance is a non-null QuantitySelectionDialog, then returns a new
 * WebViewInjector built from the app component alone. Other types throw ClassCastException, and
 * null throws NullPointerException.
 */
package app.di;

import di.AppComponent;
import app.alteration.QuantitySelectionDialog;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class QuantitySelectionDialogSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public QuantitySelectionDialogSubcomponentFactory(AppComponent appComponent, DeepLinkActivityComponent sessionModule) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        Objects.requireNonNull((QuantitySelectionDialog) instance);
        return new WebViewInjector(appComponent);
    }
}
