/*
 * Creates a SizeSolutionInjector for a SizeSolutionBottomSheet and keeps only the AppComponent.
 */
package app.di;

import di.AppComponent;
import app.alteration.SizeSolutionBottomSheet;
import dagger.android.AndroidInjector;

public final class SizeSolutionBottomSheetInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SizeSolutionBottomSheetInjectorFactory(AppComponent component, DeepLinkActivityComponent sharedModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SizeSolutionBottomSheet) instance).getClass();
        // The injector therefore sees application scope alone. A new one is built per call, after
        // the cast above rejects a wrong or null instance.
        return new SizeSolutionInjector(component);
    }
}
