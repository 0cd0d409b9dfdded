package phaccount

/** The account data source of the Philippine site; each API generation supplies its own. */
interface PhAccountDataManager
