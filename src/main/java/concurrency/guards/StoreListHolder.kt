package concurrency.guards

import java.util.concurrent.ExecutorService

/**
 * Holds the executor service one group of background work runs on.
 */
class StoreListHolder(val executorService: ExecutorService)
