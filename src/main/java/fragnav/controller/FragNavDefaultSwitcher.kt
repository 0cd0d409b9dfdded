package fragnav.controller

import androidx.datastore.preferences.protobuf.f_2

class FragNavDefaultSwitcher : f_2()
