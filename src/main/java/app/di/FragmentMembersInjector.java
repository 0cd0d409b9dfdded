package app.di;

import di.AppComponent;
import app.dialog.CheckinCompleteDialog;

public final class FragmentMembersInjector implements dagger.android.AndroidInjector<CheckinCompleteDialog> {
    public final AppComponent component;

    public FragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(CheckinCompleteDialog instance) {
        AppComponent component = this.component;
        CheckinCompleteDialog target = instance;
        // The view model factory is the only field this injector sets on the check-in dialog.
        target.viewModelFactory = AppComponent.buildClassInjectorMap(component);
    }
}
