/*
 * Holds the settings menu's state: taps on menu items, a progress flag that starts true, and
 * navigation events; the subjects replay nothing to late subscribers.
 */
package app.menu

import androidx.lifecycle.ViewModel
import app.config.SharedHolder
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

class SettingsViewModel : ViewModel() {

  val settingSelections: PublishSubject<SettingItem> = PublishSubject.create()

  val progressRelay: ObservableBoolean = ObservableBoolean(true)

  val navigationEvents: PublishSubject<SharedHolder> = PublishSubject.create()
}
