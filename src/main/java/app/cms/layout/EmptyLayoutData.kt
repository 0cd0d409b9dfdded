/*
 * Single shared LayoutData with no fields; every reference is the same instance.
 */
package app.cms.layout

object EmptyLayoutData : LayoutData()
