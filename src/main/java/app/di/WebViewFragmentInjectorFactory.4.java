/*
 * create checks that its argument is a WebViewFragment and returns a new
 * WebViewFragmentMembersInjector bound to the app component and ProductSearchInjector captured at
 * construction; the fragment is not passed to it.
 */
package app.di;

import com.dorritor.ja.catalogue.view.mobile.web.WebViewFragment;
import dagger.android.AndroidInjector;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    public final ProductSearchInjector module;

    public WebViewFragmentInjectorFactory(final AppComponent component, final ProductSearchInjector module) {
        this.component = component;
        this.module = module;
    }

    @Override
    public final AndroidInjector create(final Object o) {
        // fails fast on a null or mistyped instance
        ((WebViewFragment)o).getClass();
        return new WebViewFragmentMembersInjector(this.component, this.module);
    }
}
