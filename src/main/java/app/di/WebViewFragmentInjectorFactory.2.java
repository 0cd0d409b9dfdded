/*
 * Gives WebContentFragment a new EmptyInjector on each create call, after checking the argument's
 * type with a cast; the factory keeps neither constructor argument.
 */
package app.di;

import dagger.android.AndroidInjector;
import injector.EmptyInjector;
import webcontent.WebContentFragment;

public final class WebViewFragmentInjectorFactory implements AndroidInjector.Factory {
    public WebViewFragmentInjectorFactory(AppComponent appComponent, AccountRegistrationSubcomponent accountRegistrationSubcomponent) {
    }

    @Override
    public AndroidInjector create(Object object) {
        WebContentFragment webContentFragment = (WebContentFragment) object;

        return new EmptyInjector();
    }
}
