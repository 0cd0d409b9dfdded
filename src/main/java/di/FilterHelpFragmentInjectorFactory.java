/*
 * Builds a FilterHelpFragmentInjector from the AppComponent alone for each FilterHelpFragment
 * handed to create.
 */
package di;

import dagger.android.AndroidInjector;
import filter.FilterHelpFragment;

public final class FilterHelpFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public FilterHelpFragmentInjectorFactory(AppComponent component, DeepLinkActivityComponent activityComponent) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        FilterHelpFragment instance = (FilterHelpFragment) rawInstance;
        // Throws NullPointerException on null input, which the preceding cast would have accepted.
        instance.getClass(); // null check
        return new FilterHelpFragmentInjector(component);
    }
}
