package product2

/**
 * A product screen with no injected members: its injector has nothing to inject.
 */
class PlainProductScreen
