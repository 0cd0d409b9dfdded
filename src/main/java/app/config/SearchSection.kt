/*
 * A singleton Tier named "Search", passing 1 as its second argument.
 */
package app.config

object SearchSection : Tier("Search", 1)
