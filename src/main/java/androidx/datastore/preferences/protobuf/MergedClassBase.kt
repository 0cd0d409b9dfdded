package androidx.datastore.preferences.protobuf

/**
 * Common base that class merging gave several of the app's classes (FragNav switchers, listeners,
 * CertonaRecommendedData); classId tells the merged classes apart, 0 by default.
 */
open class MergedClassBase(@JvmField val classId: Int = 0)
