/*
 * Provides the injector factory for a ReportAbuseDialogFragment under the deep-link activity. Each
 * create call returns a new injector that receives both the app component and the deep-link
 * parent.
 */
package app.di;

import di.DeepLinkReportAbuseDialogFragmentInjector;
import app.product2.ReportAbuseDialogFragment;
import dagger.android.AndroidInjector;
import di.AppComponent;

/**
 * Builds the injector of a ReportAbuseDialogFragment shown in the activity of DeepLinkActivityComponent.
 */
public final class ReportAbuseInjectorProvider implements AndroidInjector.Factory<ReportAbuseDialogFragment> {
    public final AppComponent component;
    public final DeepLinkActivityComponent parent;

    public ReportAbuseInjectorProvider(AppComponent component, DeepLinkActivityComponent parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public AndroidInjector<ReportAbuseDialogFragment> create(ReportAbuseDialogFragment instance) {
        // Unlike the account registration variant, this factory passes the parent on as well, so
        // the injector is given the deep-link component besides the app graph.
        return new DeepLinkReportAbuseDialogFragmentInjector(component, parent);
    }
}
