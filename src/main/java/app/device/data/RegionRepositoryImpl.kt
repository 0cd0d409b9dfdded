package app.device.data

import app.preferences.RegionStore

/**
 * The region repository the app graph provides: reads and writes the picked region through the
 * stored region preference. Built with the device callbacks of the local data, which the graph
 * hands every region binding.
 */
class RegionRepositoryImpl(
    regionStore: RegionStore,
    @Suppress("UNUSED_PARAMETER") deviceStatusCallbacks: DeviceStatusCallbacks
) : RegionRepository(regionStore)
