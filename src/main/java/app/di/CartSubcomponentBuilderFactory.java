package app.di;

import di.AppComponent;
import app.fragment.WebViewFragment;
import balloon.Closeables;
import dagger.android.AndroidInjector;

public final class CartSubcomponentBuilderFactory implements AndroidInjector.Factory<WebViewFragment> {
    public CartSubcomponentBuilderFactory(AppComponent component, DeepLinkActivityComponent module) {
    }

    @Override
    public AndroidInjector<WebViewFragment> create(WebViewFragment instance) {
        // Null check: a null fragment throws before the Closeables instance is created.
        instance.getClass();
        return new Closeables();
    }
}
