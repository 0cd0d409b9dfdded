package appversion

/** Knows the installed app version against the one the store offers; the update screen reads it. */
interface AppVersionManager
