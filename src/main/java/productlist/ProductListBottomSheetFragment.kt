package productlist

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The product list's bottom sheet. HomeActivity's component registers it for injection; it has no
 * injected members.
 */
class ProductListBottomSheetFragment : BottomSheetDialogFragment()
