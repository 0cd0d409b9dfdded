/*
 * Injects a ColorSelectFragment with only its viewModelFactory, from
 * AppComponent.buildClassInjectorMap.
 */
package app.di;

import di.AppComponent;
import app.alteration.ColorSelectFragment;

public final class WebViewMembersInjector implements dagger.android.AndroidInjector<ColorSelectFragment> {
    public final AppComponent component;

    public WebViewMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(ColorSelectFragment instance) {
        AppComponent component = this.component;
        ColorSelectFragment target = instance;
        // Obtained through the static helper on each inject, with the component given at
        // construction.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
