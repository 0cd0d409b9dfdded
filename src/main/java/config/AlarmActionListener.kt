package config

/**
 * Told the action of each alarm broadcast the screen receives.
 */
interface AlarmActionListener {
    fun onAlarmAction(action: String)
}
