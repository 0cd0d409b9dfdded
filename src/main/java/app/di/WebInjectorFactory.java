/*
 * Creates a WebFragmentInjector for each WebFragment under the home activity scope, passing the
 * app component and HomeActivitySubcomponent captured at construction.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.web.WebFragment;
import dagger.android.AndroidInjector;

public final class WebInjectorFactory implements AndroidInjector.Factory<WebFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent module;

    public WebInjectorFactory(AppComponent component, HomeActivitySubcomponent self) {
        this.component = component;
        this.module = self;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector<WebFragment> create(WebFragment instance) {
        // getClass() throws NullPointerException on null; the fragment is not passed on.
        instance.getClass();
        return new WebFragmentInjector(this.component, this.module);
    }
}
