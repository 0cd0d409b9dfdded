package app.config

/**
 * An event that carries no data, such as "dialog dismissed"; subjects of Signal only say that
 * something happened.
 */
object Signal
