package model

/**
 * A navigation a screen asks its host to perform.
 */
interface ActionItem
