package app.cms

import java.io.File
import jh.h

/**
 * Only keeps the given directory and h instance, with no behaviour of its own.
 */
class CmsFileStore(val homeFile: File, val gson: h)
