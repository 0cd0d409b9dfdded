/*
 * Creates the WebViewActivity injector, a WebViewActivityComponent built from the AppComponent and
 * the activity itself.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.web.WebViewActivity;
import dagger.android.AndroidInjector;

public final class WebViewActivitySubcomponentBuilderFactory implements AndroidInjector.Factory<WebViewActivity> {
    public final AppComponent component;

    public WebViewActivitySubcomponentBuilderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<WebViewActivity> create(WebViewActivity instance) {
        // Null check: a null activity throws NullPointerException here, so
        // WebViewActivityComponent never receives null. Unlike the other factories here, this one
        // passes the instance on.
        instance.getClass();
        return new WebViewActivityComponent(component, instance);
    }
}
