package app.di;

import javax.inject.Provider;

public final class ChildCategorySubcomponentFactory implements Provider<Object> {
    public final HomeActivitySubcomponent homeActivitySubcomponent;

    public ChildCategorySubcomponentFactory(HomeActivitySubcomponent homeActivitySubcomponent) {
        this.homeActivitySubcomponent = homeActivitySubcomponent;
    }

    @Override
    public Object get() {
        // Each get() yields a new ChildCategoryInjectorFactory tied to this home activity
        // subcomponent and its app component.
        return new ChildCategoryInjectorFactory(homeActivitySubcomponent.component, homeActivitySubcomponent.self);
    }
}
