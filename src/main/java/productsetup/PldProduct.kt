package productsetup

/**
 * One product choice of the setup screen, known by its code.
 */
class PldProduct(val code: String, val name: String)
