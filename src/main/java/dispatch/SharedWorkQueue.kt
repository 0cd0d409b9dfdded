/*
 * A single shared instance of ScreenData with no added members.
 */
package dispatch

import androidx.datastore.preferences.protobuf.ScreenData

object SharedWorkQueue : ScreenData()
