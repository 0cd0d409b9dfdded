/*
 * Shows the personalized store page. newInstance packs the store id, floor-map flag, floor-map
 * store list and gender into the arguments, and the fragment reads them back through delegates
 * with defaults. onCreateView inflates the layout and makes its toolbar the host activity's action
 * bar with a back arrow, and onActivityCreated places the embedded child page into the container.
 * The toolbar's home item is handed to the host activity's back handling.
 */
package com.dorritor.ja.catalogue.view.mobile.personalization.personalizedstore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.binding2.requireHostActivity
import app.config.BundleArgumentDelegate
import app.config.fragmentViewModels
import app.fragment2.PlaceholderFragment
import app.menu2.BaseMenuFragment
import com.dorritor.ja.catalogue.databinding.FragmentPersonalizedStoreBinding
import com.dorritor.my.catalogue.R

class PersonalizedStoreFragment : BaseMenuFragment() {
    private var binding: FragmentPersonalizedStoreBinding by fragmentViewModels()
    private val storeId by BundleArgumentDelegate("store_id", "")
    private val floorMapEnabled by BundleArgumentDelegate("floor_map_enabled", false)
    private val selectedGender by BundleArgumentDelegate("selected_gender", "")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs only on first creation; after recreation the child fragment manager restores the
        // embedded page, so the replace happens once per fresh fragment.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().apply {
                // The store list has no delegate and is read straight from arguments, with an
                // empty list when it is missing.
                val floorMapEnabledStores = arguments?.getStringArrayList("floor_map_enabled_stores") ?: arrayListOf()
                replace(R.id.flutter_view_container,
                    createFlutterFragment(storeId, floorMapEnabled, floorMapEnabledStores, selectedGender))
                // The replacement is recorded on the child back stack without a name.
                addToBackStack(null)
                commit()
            }
        }
    }
    override fun getScreenName(): String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentPersonalizedStoreBinding.inflate(inflater, container, false)

        // The toolbar becomes the host activity's support action bar, so its navigation icon and
        // title are set through that activity.
        with(requireHostActivity()) {
            setSupportActionBar(binding.mToolbar)
            binding.mToolbar.setNavigationIcon(R.drawable.ic_navigation_back_arrow)
            supportActionBar?.title = getString(R.string.text_personalization_frequently_visited_store_reccommend_infomation_title)
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val isHomePressed = item.itemId == android.R.id.home
        // Home is handed to the host's onBackPressed, and only home returns true; every other item
        // returns false without reaching super.
        if (isHomePressed) requireHostActivity().onBackPressed()
        return isHomePressed
    }

    override fun setupContent() {
        // The content is provided by the embedded child fragment.
    }

    // Creates the embedded page shown in the container; the arguments are not passed on to it.
    private fun createFlutterFragment(
        storeId: String,
        floorMapEnabled: Boolean,
        floorMapEnabledStores: ArrayList<String>,
        gender: String
    ): PlaceholderFragment = PlaceholderFragment()

    companion object {

        fun newInstance(
            storeId: String,
            floorMapEnabled: Boolean,
            floorMapEnabledStores: ArrayList<String>,
            gender: String
        ): PersonalizedStoreFragment = PersonalizedStoreFragment().apply {
            // These keys must match the ones the delegates and onActivityCreated read, or the
            // fragment falls back to its defaults.
            arguments = Bundle().also {
                it.putString("store_id", storeId)
                it.putBoolean("floor_map_enabled", floorMapEnabled)
                it.putStringArrayList("floor_map_enabled_stores", floorMapEnabledStores)
                it.putString("selected_gender", gender)
            }
        }
    }
}
