package app.state

import app.device.data.SessionStateSource
import app.preferences.AccountPreferences

/**
 * The states of the member's country, read through the remote client for the signed-in session.
 */
class StateRepository(val remote: StateApiClient, val devicesDataManager: SessionStateSource, val accountPreferences: AccountPreferences)
