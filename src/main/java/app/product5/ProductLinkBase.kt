package app.product5

import app.data.mapping.RegionConfig
import app.environment.Environment2

/** The site address ([environment]) and region settings ([regionConfig]) a product link is built from. */
class ProductLinkBase(val environment: Environment2, val regionConfig: RegionConfig)
