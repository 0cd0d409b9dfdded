package com.dorritor.ja.catalogue.util.player

import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource

/**
 * Thrown when a video source is opened while video auto-play is not allowed.
 */
class VideoAutoPlayException(dataSpec: DataSpec) : HttpDataSource.HttpDataSourceException(
    dataSpec,
    HttpDataSource.HttpDataSourceException.TYPE_OPEN
)
