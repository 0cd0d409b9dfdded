package app.di;

import com.dorritor.ja.catalogue.view.mobile.product.styling.StylingDetailActivity;
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import di.AppComponent;

/**
 * Injects a StylingDetailActivity. The activity hosts no fragment of its own, so its dispatching
 * injector holds no factories.
 */
public final class StylingDetailSubcomponent implements AndroidInjector<StylingDetailActivity> {
    public StylingDetailSubcomponent(AppComponent component) {
    }

    @Override
    public void inject(StylingDetailActivity instance) {
        instance.androidInjector = DispatchingAndroidInjector_Factory.newInstance(ImmutableMap.of(), ImmutableMap.of());
    }
}
