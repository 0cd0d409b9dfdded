package app.network

import android.content.Context
import app.environment.ErrorHolder

/**
 * The network data source of the app's context; failures of its calls go to the shared
 * ErrorHolder.
 */
class NetworkDataSource(val context: Context, val errorHolder: ErrorHolder)
