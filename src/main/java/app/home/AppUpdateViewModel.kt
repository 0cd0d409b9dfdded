package app.home

import androidx.lifecycle.ViewModel
import appversion.AppVersionManager
import remoteconfig.RemoteConfigEndpoint

/** The home screen's app update prompt: the installed version, the home section and the remote settings it reads. */
class AppUpdateViewModel(
    val appVersionManager: AppVersionManager,
    val homeSection: HomeSection,
    val remoteConfigEndpoint: RemoteConfigEndpoint
) : ViewModel()
