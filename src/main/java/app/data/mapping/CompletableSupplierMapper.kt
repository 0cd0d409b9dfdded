package app.data.mapping

/**
 * Maps the refreshed token to the Completable that the supplier builds: the same mapper as
 * SingleSupplierMapper.
 */
typealias CompletableSupplierMapper = SingleSupplierMapper
