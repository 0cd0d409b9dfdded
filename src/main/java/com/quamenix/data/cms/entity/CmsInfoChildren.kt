package com.quamenix.data.cms.entity

/**
 * A child block of a CMS page body, read by the ticker mapper (url, messageOne): the same
 * block type as CmsInfoContentSpa.
 */
typealias CmsInfoChildren = CmsInfoContentSpa
