package app.di;

import di.AppComponent;
import app.fragment.WebViewFragment;
import balloon.NoOpWebViewFragmentInjector;
import dagger.android.AndroidInjector;

public final class CartSubcomponentBuilderFactory implements AndroidInjector.Factory<WebViewFragment> {
    public CartSubcomponentBuilderFactory(AppComponent component, DeepLinkActivityComponent module) {
    }

    @Override
    public AndroidInjector<WebViewFragment> create(WebViewFragment instance) {
        // Null check: a null fragment throws before the NoOpWebViewFragmentInjector instance is created.
        instance.getClass();
        return new NoOpWebViewFragmentInjector();
    }
}
