/*
 * Hosts a toolbar screen whose content is a single ChildCategoryFragment2, placed in
 * R.id.container and given this fragment's gender key, events turned off and position 0. onAttach
 * turns on options-menu callbacks so the toolbar's home item reaches onOptionsItemSelected, which
 * passes it to the activity's back press. onViewCreated installs the toolbar as the support action
 * bar with the up arrow shown.
 */
package app.category.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.binding.FragmentCategoryBinding
import app.binding2.requireHostActivity
import app.config.autoCleared
import app.menu2.BaseMenuFragment
import com.dorritor.my.catalogue.R

class CategoryFragment : BaseMenuFragment() {

    private var binding by autoCleared<FragmentCategoryBinding>()

    /**
     * Read once on first access; it is null when there are no arguments or no such key, and is
     * then passed on to the child as null.
     */
    private val genderKey by lazy {
        arguments?.getString("arg_gender_key")
    }

    override fun getScreenName(): String =
        ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After recreation the child fragment manager restores
        // ChildCategoryFragment2 itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = childFragmentManager.beginTransaction()
            val fragment = ChildCategoryFragment2().apply {
                arguments = Bundle().apply {
                    putString("arg_gender_key", genderKey)
                    putBoolean("arg_should_send_event", false)
                    putInt("arg_gender_position", 0)
                }
            }
            // replace puts the child into R.id.container inside this fragment's own layout, so the
            // child's view can only be attached after onCreateView has inflated that layout.
            transaction.replace(R.id.container, fragment)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoryBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        // Any other item is left unhandled here, and super is not consulted.
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after onCreateView, so binding.toolbar is already set; the display flags are
        // applied only after the toolbar has become the action bar, and are skipped if it is null.
        val act = requireHostActivity().apply {
            setSupportActionBar(binding.toolbar)
        }
        act.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun setupContent() {
        // nothing to do
    }

    companion object
}
