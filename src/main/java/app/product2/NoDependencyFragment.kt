package app.product2

/**
 * A fragment with no injected members: its injector has nothing to inject.
 */
class NoDependencyFragment
