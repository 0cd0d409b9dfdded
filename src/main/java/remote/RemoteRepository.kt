package remote

/**
 * The repository the remote module provides over [RemoteApi].
 */
class RemoteRepository(
    val api: RemoteApi
)
