package remoteconfig

/** Where the app's remote settings (such as the update prompt's) are fetched from. */
interface RemoteConfigEndpoint
