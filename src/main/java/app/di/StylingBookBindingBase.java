/*
 * Implements the raw AndroidInjector, so inject accepts any Object and casts it.
 */
package app.di;

import di.AppComponent;
import app.payment.card.CvvErrorDialogFragment;
import dagger.android.AndroidInjector;

/**
 * Fills a CvvErrorDialogFragment: only its view-model factory is injected.
 */
public final class StylingBookBindingBase implements AndroidInjector {
    public final AppComponent component;

    public StylingBookBindingBase(AppComponent component) {
        this.component = component;
    }

    /**
     * An instance that is not a CvvErrorDialogFragment throws ClassCastException, and null throws
     * NullPointerException on the field write.
     */
    @Override
    public final void inject(Object instance) {
        ((CvvErrorDialogFragment) instance).viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
