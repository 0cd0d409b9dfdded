package account.linkage

class LinkageInvoker(
    val repository: AccountLinkageRepository<Any, Any>,
    val useCache: Boolean,
    val skipRemote: Boolean,
    val forceRefresh: Boolean) : () -> wq.b_2 {

    /**
     * This is the retry supplier. It calls fetchAccountState again with the first argument fixed
     * to false.
     */
    override fun invoke(): wq.b_2 {
        return repository.fetchAccountState(
            false,
            useCache,
            skipRemote,
            forceRefresh
        )

    }



}
