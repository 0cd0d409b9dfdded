package app.remoteconfig2

/** Whether the floor map is enabled (floormap_enabled), as the home and membership screens read it. */
val RemoteConfigBusinessModel.floormapEnabled: Boolean
    get() = floormap_enabled

/** The stores with a floor map, as the JSON the config holds (floormap_enabled_stores); null when unset. */
val RemoteConfigBusinessModel.floormapEnabledStores: String?
    get() = floormap_enabled_stores
