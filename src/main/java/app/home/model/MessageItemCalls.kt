package app.home.model

/** A message that arrived since the message box was last opened counts as unread. */
val MessageItem.isUnread: Boolean get() = isNewArrival
