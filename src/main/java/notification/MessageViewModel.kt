package notification

import androidx.lifecycle.ViewModel

/**
 * Gives the home screen the repository that records push messages the user opened.
 */
class MessageViewModel(val repository: OpenedMessageRepository) : ViewModel()
