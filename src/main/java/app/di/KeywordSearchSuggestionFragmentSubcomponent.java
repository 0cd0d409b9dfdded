package app.di;

import app.search.ui.KeywordSearchSuggestionFragment;
import dagger.android.AndroidInjector;
import javax.inject.Provider;

/**
 * Serves KeywordSearchSuggestionFragment in AccountRegistrationActivity. The fragment has no
 * injected members, so the injector sets nothing.
 */
public final class KeywordSearchSuggestionFragmentSubcomponent implements Provider<Object> {
    public final AccountRegistrationSubcomponent parent;

    public KeywordSearchSuggestionFragmentSubcomponent(AccountRegistrationSubcomponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return (AndroidInjector.Factory<KeywordSearchSuggestionFragment>) instance -> fragment -> { };
    }
}
