/*
 * Injects a ReportAbuseDialogFragment, taking its navigator from the DeepLinkActivityComponent and
 * its view model factory and API client from the AppComponent. A new VisibilityTracker is created
 * for every injection, so no two fragments share one.
 */
package di;

import app.di.DeepLinkActivityComponent;
import app.analytics.AnalyticsTracker3;
import app.config.VisibilityTracker;
import dagger.android.AndroidInjector;
import app.product2.ReportAbuseDialogFragment;

public final class DeepLinkReportAbuseDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;
    public final DeepLinkActivityComponent activityComponent;

    public DeepLinkReportAbuseDialogFragmentInjector(AppComponent component, DeepLinkActivityComponent activityComponent) {
        this.component = component;
        this.activityComponent = activityComponent;
    }

    @Override
    public final void inject(Object instance) {
        ReportAbuseDialogFragment fragment = (ReportAbuseDialogFragment) instance;
        fragment.visibilityTracker = new VisibilityTracker();
        // Delegates to the activity component's navigator method, unlike the injectors here that
        // construct a Navigator themselves.
        fragment.navigator = activityComponent.navigator();
        fragment.viewModelFactory = AppComponent.buildClassInjectorMap(component);
        fragment.apiClient = component.apiProvider.get();
        AnalyticsTracker3 bagManager = component.bagProvider.get();
    }
}
