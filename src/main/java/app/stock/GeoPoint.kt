/*
 * A latitude and longitude pair with fixed default values. Equality compares each value with
 * Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0, which stays consistent with
 * hashCode.
 */
package app.stock

class GeoPoint {
  val lat: Double = 37.785834
  val lon: Double = -122.406417

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GeoPoint) return false

    if (lat.compareTo(other.lat) != 0) return false
    if (lon.compareTo(other.lon) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = lat.hashCode()
    result = 31 * result + lon.hashCode()
    return result
  }

  override fun toString(): String {
    return "Point(lat=$lat, lon=$lon)"
  }
}
