/*
 * A BaseProperty built with a null argument, adding no members.
 */
package app.catalogue.item

class EmptyDataItem : BaseProperty(null) {

}
