/*
 * A bottom sheet listing card registration options in a single-column grid. It uses its parent
 * fragment's CardListViewModel, so the options act on the same state as the card list.
 * viewModelFactory must be assigned before the view is created.
 */
package payment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cardform.LibPaymentDialogCardRegisterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.factory.ViewModelHost

class CardRegisterSheet : BottomSheetDialogFragment(), ViewModelHost {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var parentViewModel: CardListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireParentFragment throws when the sheet is not hosted inside a fragment.
        parentViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[CardListViewModel::class.java]

        return LibPaymentDialogCardRegisterBinding.inflate(LayoutInflater.from(context), container, false).apply {
            optionList.setAdapter(CardOptionAdapter(null, parentViewModel))
            optionList.layoutManager = GridLayoutManager(optionList.context, 1)
        }.root
    }
}
