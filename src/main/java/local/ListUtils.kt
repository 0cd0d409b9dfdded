package local

/**
 * The app's local data store as the membership presenter receives it. The presenter only holds it;
 * it calls no member on it.
 */
interface ListUtils
