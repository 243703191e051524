/*
 * Shows payment methods as a list of rows and sends row taps back to the listener.
 * onBindViewHolder fills each row from its model, and the model's flags decide whether the error
 * and extra-data labels appear, which background is used and the text colour. Each holder listens
 * for taps on its addCardParent view. When tapped, it reads the type and id of the item at its
 * current position and passes them to the listener's selectPaymentMethod, unless the listener
 * reports it is busy.
 */
package app.delivery.client.features.Main.Payment.Adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.client.Interfaces.ISelectPaymentMethod
import app.delivery.client.Model.PaymentMethodModel
import app.delivery.client.R
import app.delivery.client.core.extension.hide
import app.delivery.client.core.extension.setBackgroundRes
import app.delivery.client.core.extension.setTextColorRes
import app.delivery.client.core.extension.show
import app.delivery.client.databinding.RowPaymentMethodsBinding

class PaymentMethodAdapter(val items: ArrayList<PaymentMethodModel>,
                           val listener: ISelectPaymentMethod) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodHolder>(){


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodHolder {
        val binding = RowPaymentMethodsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodHolder(binding)
    }


    override fun onBindViewHolder(holder: PaymentMethodHolder, position: Int) {
        val item = items[position]
        holder.binding.run {
            paymentMethodTextView.text = item.title
            paymentMethodImageView.setImageResource(item.imageResId)
            // The error label needs both flags, so an item that is not selectable and has
            // showError set still hides its error.
            if(item.showError && item.selectable) {
                paymentMethodErrorTextView.show()
                paymentMethodErrorTextView.text = item.errorMessage
            }
            else paymentMethodErrorTextView.hide()
            // The type check is an exact, case-sensitive string match, so only items typed exactly
            // "Wallet" show extraData.
            if(item.type == "Wallet") {
                paymentMethodExtraDataTextView.show()
                paymentMethodExtraDataTextView.text = item.extraData
            }
            else paymentMethodExtraDataTextView.hide()
            if(item.selectable) addCardParent.setBackgroundRes(R.drawable.bg_grey_border_black)
            else addCardParent.setBackgroundRes(R.drawable.bg_grey_random)

            // The "addCard" entry uses the urgent colour so it stands apart from the real payment
            // methods.
            paymentMethodTextView.setTextColorRes(if(item.type == "addCard") R.color.text_color_urgent else R.color.color_Text_light)

        }

    }

    /**
     * Declared inner so that click handling can read the adapter's items and listener directly.
     */
    inner class PaymentMethodHolder(val binding: RowPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener{

        init {
            // Only addCardParent takes the tap, so the click area is that view rather than the
            // whole row root.
            binding.addCardParent.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION occurs while a row is being removed or laid out, and indexing items with
            // it would throw.
            if(!listener.isBusy() && bindingAdapterPosition != RecyclerView.NO_POSITION){
                val typeString = items[bindingAdapterPosition].type
                val id = items[bindingAdapterPosition].id
                listener.selectPaymentMethod(typeString, id)
            }
        }
    }


}
