package popup

import android.view.View

/**
 * Holds the view a popup shows.
 */
class PopupHost(val content: View)
