package inappmessaging

/**
 * Decides which fetched campaigns may be shown, using the impressions already stored.
 */
class MessageStreamManager(val impressionStorage: ImpressionStorage)
