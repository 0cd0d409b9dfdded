/*
 * Empty fragment: it keeps every Fragment default and supplies no view.
 */
package app.catalogue.ui

import androidx.fragment.app.Fragment

class BlankFragment : Fragment()
