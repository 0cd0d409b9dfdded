package cms

/** The CMS data source; each API generation supplies its own (see BankAccountDependencyProvider). */
interface CmsErDataManager
