/*
 * Declares a switcher type that adds no members to its base.
 */
package fragnav.controller

import androidx.datastore.preferences.protobuf.MergedClassBase

class FragNavDefaultSwitcher : MergedClassBase()
