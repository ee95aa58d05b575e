/*
 * Shows a confirmation dialog whose texts live in the fragment arguments, and reports the user's
 * choice through the target fragment's onActivityResult. Builder fills a Bundle; show attaches it,
 * sets the target and request code, and shows the dialog in the target's parent fragment manager.
 * onCreateDialog reads the same keys back when the dialog is built.
 */
package framework.view

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Alert dialog that reports its answer to the target fragment's onActivityResult: RESULT_OK for
 * the positive button, RESULT_CANCELED for the negative button or a cancel.
 */
class AlertDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getInt(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getInt(ARG_POSITIVE)) { _, _ -> sendResult(Activity.RESULT_OK) }
            .setNegativeButton(args.getInt(ARG_NEGATIVE)) { _, _ -> sendResult(Activity.RESULT_CANCELED) }
            .create()
    }

    /**
     * A back press or a touch outside ends up here, so the target also hears RESULT_CANCELED in
     * that case.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sendResult(Activity.RESULT_CANCELED)
    }

    private fun sendResult(resultCode: Int) {
        // With no target fragment the answer is dropped; the request code lets the target tell
        // several dialogs apart, and no data Intent is sent.
        targetFragment?.onActivityResult(targetRequestCode, resultCode, null)
    }

    /**
     * The texts are kept in the arguments, so they survive re-creation.
     */
    class Builder {
        private val args = Bundle()

        fun setTitle(@StringRes title: Int) = apply { args.putInt(ARG_TITLE, title) }

        fun setMessage(message: String) = apply { args.putString(ARG_MESSAGE, message) }

        fun setPositiveButton(@StringRes text: Int) = apply { args.putInt(ARG_POSITIVE, text) }

        fun setNegativeButton(@StringRes text: Int) = apply { args.putInt(ARG_NEGATIVE, text) }

        /**
         * The dialog is placed in the manager the target itself belongs to, under a fixed tag.
         */
        fun show(target: Fragment, requestCode: Int) = AlertDialogFragment().also {
            it.arguments = args
            it.setTargetFragment(target, requestCode)
            it.show(target.parentFragmentManager, TAG)
        }
    }

    /**
     * These keys are shared by Builder, which writes them, and onCreateDialog, which reads them;
     * renaming one side breaks the other.
     */
    private companion object {
        const val TAG = "AlertDialogFragment"
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_POSITIVE = "positive"
        const val ARG_NEGATIVE = "negative"
    }
}
