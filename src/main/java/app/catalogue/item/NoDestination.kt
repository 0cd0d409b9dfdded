/*
 * Passes null to BaseProperty, and its private constructor lets nothing outside the class create
 * an instance.
 */
package app.catalogue.item

class NoDestination private constructor() : BaseProperty(null)
