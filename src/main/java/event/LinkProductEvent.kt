package event

/**
 * A tap on a link cell of the product detail screen (the return policy link); it carries no data.
 */
class LinkProductEvent
