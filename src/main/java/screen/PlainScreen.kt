package screen

/**
 * A screen with no injected members: its injector has nothing to inject.
 */
class PlainScreen
