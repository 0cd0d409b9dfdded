package app.di;

import di.AppComponent;
import app.webview.CheckoutWebFragment;
import dagger.android.AndroidInjector;

public final class WebLoginCheckoutWebFragmentProvider implements AndroidInjector.Factory<CheckoutWebFragment> {
    public final AppComponent component;
    public final WebLoginInjector module;

    public WebLoginCheckoutWebFragmentProvider(AppComponent component, WebLoginInjector self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<CheckoutWebFragment> create(CheckoutWebFragment instance) {
        // A null fragment throws NullPointerException here. The injector keeps the app component
        // and the web login activity.
        instance.getClass();
        return new ActivityWebViewFragmentInjector(this.component, this.module.activity);
    }
}
