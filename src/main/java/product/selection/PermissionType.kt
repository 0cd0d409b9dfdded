package product.selection

import android.Manifest

/**
 * What a permission screen asks for, with the runtime permissions it requests.
 */
enum class PermissionType(val permission: List<String>) {
    CAMERA_BARCODE_READER(listOf(Manifest.permission.CAMERA)),
    LOCATION_STORE_LIST(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
}
