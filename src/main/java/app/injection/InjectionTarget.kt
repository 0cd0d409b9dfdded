package app.injection

/**
 * A target with no injected members: its injector has nothing to inject.
 */
class InjectionTarget
