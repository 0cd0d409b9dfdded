package remote

/**
 * The Retrofit service the remote module builds; [RemoteRepository] reaches the server through it.
 */
interface RemoteApi
