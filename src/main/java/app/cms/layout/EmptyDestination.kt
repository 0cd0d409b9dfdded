/*
 * PropertyHolder subclass that passes null to the base constructor and adds nothing.
 */
package app.cms.layout

class EmptyDestination: PropertyHolder(null)
