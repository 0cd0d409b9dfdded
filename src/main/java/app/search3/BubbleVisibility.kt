package app.search3

import com.quamenix.data.iq.entity.Bubble

/** A bubble shows when the config sends one; an empty text then shows the default wording. */
val Bubble.show: Boolean get() = bubbleText != null
