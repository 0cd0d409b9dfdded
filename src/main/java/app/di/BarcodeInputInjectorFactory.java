/*
 * Supplies BarcodeInputFragment's injector: create casts its argument to that fragment type and
 * returns a new BarcodeInputFragmentInjector built from the app component and WebLoginInjector
 * stored at construction.
 */
package app.di;

import di.AppComponent;
import dagger.android.AndroidInjector;
import app.productscan.BarcodeInputFragment;

public final class BarcodeInputInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final WebLoginInjector webLoginInjector;

    public BarcodeInputInjectorFactory(AppComponent appComponent, WebLoginInjector webLoginInjector) {
        this.appComponent = appComponent;
        this.webLoginInjector = webLoginInjector;
    }

    @Override
    public AndroidInjector create(Object object) {
        // An object of any other type fails here with ClassCastException before an injector is
        // made.
        BarcodeInputFragment barcodeInputFragment = (BarcodeInputFragment) object;

        return new BarcodeInputFragmentInjector(appComponent, webLoginInjector);
    }
}
