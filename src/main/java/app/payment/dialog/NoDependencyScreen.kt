package app.payment.dialog

/**
 * A screen with no injected members: its injector has nothing to inject.
 */
class NoDependencyScreen
