/*
 * Supplies a new ActivityDialogInjectorFactory on each get(), built from the parent and module
 * fields of the held ActivityModule.
 */
package app.di;

import injection.ProviderSource;

public final class ActivityDialogFactoryProvider implements ProviderSource<Object> {
    public final ActivityModule activity;

    public ActivityDialogFactoryProvider(ActivityModule activity) {
        this.activity = activity;
    }

    @Override
    public final Object get() {
        ActivityModule activity;
        // The field is read once into the local, so both arguments come from the same
        // ActivityModule.
        return new ActivityDialogInjectorFactory((activity = this.activity).parent, activity.module);
    }
}
