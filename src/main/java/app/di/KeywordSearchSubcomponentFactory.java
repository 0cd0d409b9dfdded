/*
 * Returns a new HomeKeywordSearchFragmentInjector for each KeywordSearchFragment, ignoring the
 * fragment and passing on the app component and home activity subcomponent. The account
 * registration activity uses KeywordSearchFragmentSubcomponent instead.
 */
package app.di;

import app.search.ui.KeywordSearchFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a KeywordSearchFragment shown in the activity of HomeActivitySubcomponent.
 */
public final class KeywordSearchSubcomponentFactory implements AndroidInjector.Factory<KeywordSearchFragment> {
    public final AppComponent component;
    public final HomeActivitySubcomponent parent;

    public KeywordSearchSubcomponentFactory(AppComponent component, HomeActivitySubcomponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<KeywordSearchFragment> create(KeywordSearchFragment instance) {
        return new HomeKeywordSearchFragmentInjector(component, parent);
    }
}
