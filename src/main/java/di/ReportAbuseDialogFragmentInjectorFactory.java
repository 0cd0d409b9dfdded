/*
 * Builds a ReportAbuseDialogFragmentInjector from the AppComponent and WebModule for each
 * ReportAbuseDialogFragment. DeepLinkReportAbuseDialogFragmentInjector also injects this fragment
 * type, taking its navigator from the deep-link activity component.
 */
package di;

import dagger.android.AndroidInjector;
import app.product2.ReportAbuseDialogFragment;

public final class ReportAbuseDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final WebModule viewModule;

    public ReportAbuseDialogFragmentInjectorFactory(AppComponent component, WebModule viewModule) {
        this.component = component;
        this.viewModule = viewModule;
    }

    @Override
    public final AndroidInjector create(Object rawInstance) {
        ReportAbuseDialogFragment instance = (ReportAbuseDialogFragment) rawInstance;
        // Stops a null argument before an injector is made.
        instance.getClass(); // null check
        return new ReportAbuseDialogFragmentInjector(component, viewModule);
    }
}
