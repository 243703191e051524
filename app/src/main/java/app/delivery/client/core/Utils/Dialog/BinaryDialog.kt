/*
 * Builds a two-button question dialog from a BinaryDialogBuilder. The builder's fields are read
 * only in onCreate, so changing the builder after the dialog is first created has no effect on the
 * dialog. Clicks go to DialogButtonClickListener with this dialog and 0 for the negative or 1 for
 * the positive button. onCancel and onConfirm, from DialogViewCallback, each dismiss and then run
 * the builder's matching listener, passing the button as its view.
 */
package app.delivery.client.core.Utils.Dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import app.delivery.client.R
import com.carchain.core.Utils.Dialog.DialogViewCallback

/**
 * A question with two answers. Either button closes the dialog, then runs its listener.
 */
class BinaryDialog private constructor(context: Context, private val builder: BinaryDialogBuilder) :
    AppCompatDialog(context), DialogViewCallback {

    /**
     * Set only in onCreate. onCancel and onConfirm read these, so calling either before the dialog
     * is created throws UninitializedPropertyAccessException.
     */
    private lateinit var positiveButton: Button
    private lateinit var negativeButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_binary)
        // The !! calls require dialog_binary to hold all four ids; a missing one throws here.
        findViewById<TextView>(R.id.binaryDialogTitle)!!.text = builder.title
        findViewById<TextView>(R.id.binaryDialogText)!!.text = builder.text
        positiveButton = findViewById(R.id.binaryDialogPositive)!!
        negativeButton = findViewById(R.id.binaryDialogNegative)!!
        positiveButton.text = builder.positiveButtonText
        // With enablePositive false the positive button stays disabled, because nothing in this
        // class enables it later.
        positiveButton.isEnabled = builder.enablePositive
        negativeButton.text = builder.negativeText
        // These are colour resource ids resolved through ContextCompat.getColor, not ARGB values;
        // an id that is not a colour resource throws.
        builder.positiveColor?.let { positiveButton.setTextColor(ContextCompat.getColor(context, it)) }
        builder.negativeTextColor?.let { negativeButton.setTextColor(ContextCompat.getColor(context, it)) }
        negativeButton.setOnClickListener(DialogButtonClickListener(this, 0))
        positiveButton.setOnClickListener(DialogButtonClickListener(this, 1))
    }

    /**
     * A null listener means the button only closes the dialog.
     */
    override fun onCancel() {
        dismiss()
        builder.onNegativeClickListener?.onClick(negativeButton)
    }

    override fun onConfirm() {
        dismiss()
        builder.positiveButtonClickListener?.onClick(positiveButton)
    }

    /**
     * build() can be called more than once, and every dialog it makes reads this one builder.
     * Texts left at "" give blank buttons.
     */
    class BinaryDialogBuilder(val context: Context, val title: String, val text: String) {
        var positiveButtonText: String = ""
        var negativeText: String = ""
        /** Colour resources of the buttons' text; the theme's when null. */
        var positiveColor: Int? = null
        var negativeTextColor: Int? = null
        var enablePositive: Boolean = true
        var positiveButtonClickListener: View.OnClickListener? = null
        var onNegativeClickListener: View.OnClickListener? = null

        fun build(): BinaryDialog = BinaryDialog(context, this)
    }
}
