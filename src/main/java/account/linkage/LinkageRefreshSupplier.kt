/*
 * Starts the linkage lookup again by reading linkageStatus(true) from local storage and feeding it
 * to CachedLinkageFlatMapper.
 */
package account.linkage

class LinkageRefreshSupplier(
    val repository: AccountLinkageRepository<Any, Any>,
    val refresh: Boolean) : () -> wq.b_2 {

    override fun invoke(): wq.b_2 {
        val linkageStatus = repository
            .local
            .linkageStatus(true)
        // refresh becomes skipCache, and autoRetry is passed as false for this pass.
        return ir.i_2(
            linkageStatus,
            CachedLinkageFlatMapper(
                repository,
                refresh,
                false
            )
        )
    }
}
