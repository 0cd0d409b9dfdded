package app.dialog2

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorritor.my.catalogue.R

open class PaymentDialogFragment : DialogFragment() {
    companion object {
        @JvmField
        val defaultRequestCode = 0
    }

    /**
     * onCreateView reads this to call setCancelable. Only createDialogWithButtons changes it, so
     * that call must come before the view is created.
     */
    private var cancellable: Boolean = true

    /**
     * Creates a simple dialog with message only
     *
     * @title: title resource id
     * @message: message resource id
     *
     */
    protected fun createSimpleDialog(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int
    ): androidx.appcompat.app.AlertDialog = createDialogWithYesAction(title, message, positiveButton, NoOpUnitActionG)

    /**
     * Creates a simple dialog with error message
     *
     * @message: message
     *
     */
    protected fun createErrorDialog(message: String): androidx.appcompat.app.AlertDialog {
        // Takes plain message text rather than a resource id, unlike the other builders.
        return androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme).apply {
            setTitle(R.string.text_selnolin_error_title)
            setMessage(message)
        }
                .setPositiveButton(R.string.text_ok, DialogButtonClickListener(0,
                        NoOpUnitActionF
                ))
                .create()
                .apply {
                    setOnShowListener(DialogOnShowListener(0))
                    // The lookup runs before the dialog is shown and may return null. In that case
                    // the message keeps its default text size.
                    findViewById<TextView>(android.R.id.message)?.apply {
                        setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@PaymentDialogFragment.resources.getDimension(R.dimen.lib_payment_textsize_body_2)
                        )
                    }
                }
    }

    /**
     * Creates a simple dialog with positive callback action
     *
     * @title: title resource id
     * @message: message resource id
     * @onOKClickCallback: callback action for positive button
     */
    protected fun createDialogWithYesAction(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            onOKClickCallback: () -> Unit
    ): androidx.appcompat.app.AlertDialog {
        // A positive click runs the callback.
        return androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme).apply {
            setTitle(title)
            setMessage(message)
        }
                .setPositiveButton(positiveButton) { _, _ -> onOKClickCallback() }
                .create()
                .apply {
                    setOnShowListener(PaymentDialogOnShowListener(0))
                    findViewById<TextView>(android.R.id.message)?.apply {
                        setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@PaymentDialogFragment.resources.getDimension(R.dimen.lib_payment_textsize_body_2)
                        )
                    }
                }
    }


    /**
     * [createDialogWithYesAction] when there is no cancel action; otherwise the two-button dialog
     * with the default negative label.
     */
    protected fun createDialogWithAction(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            onOKClickAction: () -> Unit,
            onCancelClickAction: (() -> Unit)?
    ): androidx.appcompat.app.AlertDialog = if (onCancelClickAction == null) {
        createDialogWithYesAction(title, message, positiveButton, onOKClickAction)
    } else {
        createDialogWithMessageRes(title, message, positiveButton, onOKClickAction, onCancelClickAction, true)
    }

    /**
     * Creates a simple dialog with positive callback action
     *
     * @title: title resource id
     * @message: message resource id
     * @positiveButton: resource id of right/positive label
     * @negativeButton: resource id of left/negative label
     * @onOKClickAction: callback action for[ positiveButton]
     *
     * [isCancellable] to make dialog cancellable
     */
    /**
     * [createDialogWithMessageRes] with the default negative button.
     */
    protected fun createDialogWithMessageRes(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            onOKClickAction: () -> Unit,
            onCancelClickAction: () -> Unit,
            isCancellable: Boolean
    ): androidx.appcompat.app.AlertDialog = createDialogWithMessageRes(title, message, positiveButton,
            R.string.text_cancel, onOKClickAction, onCancelClickAction, isCancellable)

    protected fun createDialogWithMessageRes(
            @StringRes title: Int,
            @StringRes message: Int,
            @StringRes positiveButton: Int,
            @StringRes negativeButton: Int =
                    R.string.text_cancel,
            onOKClickAction: () -> Unit = NoOpUnitActionH,
            onCancelClickAction: () -> Unit = NoOpUnitActionI,
            isCancellable: Boolean = true
    ): androidx.appcompat.app.AlertDialog {
        // Resolves the text here so that createDialogWithButtons receives a ready string.
        val messageText = resources.getString(message)
        return createDialogWithButtons(
                title, messageText, positiveButton,
                negativeButton, onOKClickAction, onCancelClickAction, isCancellable
        )
    }

    /**
     * Creates a simple dialog with two buttons and their corresponding callback actions
     *
     * @title: title resource id
     * @message: message resource id
     * @positiveButton: resource id of right/positive label
     * @negativeButton: resource id of left/negative label
     * @onOKClickAction: callback action for[ positiveButton]
     */
    protected fun createDialogWithButtons(
            @StringRes title: Int,
            message: String,
            @StringRes positiveButton: Int,
            @StringRes negativeButton: Int =
                    R.string.text_cancel,
            onOKClickAction: () -> Unit,
            onCancelClickAction: () -> Unit,
            isCancellable: Boolean
    ): androidx.appcompat.app.AlertDialog {
        // Stored before building because onCreateView applies it later to the back-press cancel
        // behaviour.
        this.cancellable = isCancellable
        return androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.lib_payment_DialogTheme).apply {
            setTitle(title)
            setMessage(message)
        }
                .setPositiveButton(positiveButton, DialogOnClickActionListener(onOKClickAction, 0))
                .setNegativeButton(
                        negativeButton,
                        DialogButtonClickListener(1, onCancelClickAction)
                )
                .create()
                .apply {
                    // Variant 1 also turns off caps on the negative button, which this dialog has.
                    setOnShowListener(DialogOnShowListener(1))
                    findViewById<TextView>(android.R.id.message)?.apply {
                        setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                this@PaymentDialogFragment.resources.getDimension(R.dimen.lib_payment_textsize_body_2)
                        )
                    }
                    // Touch-outside cancelling follows the same flag, while setCancelable is
                    // applied separately in onCreateView.
                    setCanceledOnTouchOutside(isCancellable)
                }
    }

    /**
     * Creates a two-button dialog for [fragment] from resource ids; the positive label defaults to
     * OK and the negative one to Cancel.
     */
    /** The same with a Cancel button that only closes the dialog. */
    protected fun createDialog(
            fragment: DialogFragment,
            @StringRes titleRes: Int,
            @StringRes descriptionRes: Int,
            @StringRes positiveTextRes: Int,
            onPositiveAction: () -> Unit
    ): androidx.appcompat.app.AlertDialog = createDialog(
            fragment, titleRes, descriptionRes, positiveTextRes, R.string.text_cancel, onPositiveAction, NoOpUnitActionL
    )

    protected fun createDialog(
            fragment: DialogFragment,
            @StringRes titleRes: Int,
            @StringRes descriptionRes: Int,
            @StringRes positiveTextRes: Int = R.string.text_ok,
            @StringRes negativeTextRes: Int = R.string.text_cancel,
            onPositiveAction: () -> Unit,
            onNegativeAction: () -> Unit,
            isCancellable: Boolean = fragment.isCancelable
    ): androidx.appcompat.app.AlertDialog = createDialogWithMessageRes(
            titleRes, descriptionRes, positiveTextRes, negativeTextRes,
            onPositiveAction, onNegativeAction, isCancellable
    )

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The dialog is null when the fragment is not showing as a dialog, and the call is then
        // skipped. Returning null keeps the dialog's own layout.
        dialog?.setCancelable(cancellable)
        return null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            // Container id 0 attaches the fragment to no view. commitAllowingStateLoss lets the
            // commit go through after state is saved, and an IllegalStateException is only
            // printed, so the dialog may not appear.
            ft.add(0, this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }
}
