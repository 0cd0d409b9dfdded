package com.quamenix.data.account.entity

/**
 * The channels whose account linkages the app uses; a linkage of any other channel reads as no
 * channel.
 */
enum class ChannelKey {
    GDS_JP,
    PLST,
    UQDW_US
}
