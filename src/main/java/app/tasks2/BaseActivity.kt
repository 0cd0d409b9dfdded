package app.tasks2

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the app's screens. Hosts fragments and the support action bar; the injected
 * fields are filled by the activity lifecycle callbacks before onCreate returns.
 */
abstract class BaseActivity : AppCompatActivity()
