package app.state

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig

/**
 * The web API for the list of states (regions of a country) the address forms offer, with the
 * region values for its path and the error mapper for its responses.
 */
class StateApiClient(val api: StateApiInterface, val apiParameter: RegionConfig, val handler: ApiErrorMapper) {
    /** The states endpoint of the web API. */
    interface StateApiInterface
}
