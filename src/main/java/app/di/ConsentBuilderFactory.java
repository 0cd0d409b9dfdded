/*
 * Builds the StartupConsentComponent that injects a StartupConsentActivity. Unlike the other
 * factories in this package, it passes the activity instance itself into the new component,
 * together with the AppComponent.
 */
package app.di;

import di.AppComponent;
import com.dorritor.ja.catalogue.view.mobile.startupconsent.StartupConsentActivity;
import dagger.android.AndroidInjector;

public final class ConsentBuilderFactory implements AndroidInjector.Factory<Object> {

    public final AppComponent component;

    public ConsentBuilderFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override // AndroidInjector.Factory
    public final AndroidInjector<Object> create(Object obj) {
        // The cast here makes a wrong type fail before the component exists; a null activity
        // passes the cast and is caught by getClass below.
        StartupConsentComponent startupConsentComponent = new StartupConsentComponent(this.component, (StartupConsentActivity) obj);
        ((StartupConsentActivity) obj).getClass();
        return startupConsentComponent;
    }
}
