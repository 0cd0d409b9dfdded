/*
 * Each get() builds a new ActivityBuilderFactory00 from the module's appComponent and
 * activityComponent fields, reading them at call time, so no factory is kept between calls.
 */
package app.di;

public final class ActivityBuilderFactory00Provider implements lp.d_2<Object> {
    public final ActivityModule module;

    public ActivityBuilderFactory00Provider(ActivityModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new ActivityBuilderFactory00(module.appComponent, module.activityComponent);
    }
}
