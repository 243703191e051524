// Stand-in for the Stripe Android SDK's card entry (com.stripe:stripe-android, not served here):
// fields for the card number, expiry (MM/YY) and CVC, and the card they make once all are valid.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.stripe.android.model.PaymentMethodCreateParams
import java.util.Calendar

class CardInputWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var cardValidCallback: CardValidCallback? = null
    private val numberField = field("Card number", 2f)
    private val expiryField = field("MM/YY", 1f)
    private val cvcField = field("CVC", 1f)

    /** The entered card: null while a field is incomplete, the number fails its check digit or
     *  the expiry has passed. */
    val paymentMethodCard: PaymentMethodCreateParams.Card?
        get() {
            val number = numberField.text.filter { it.isDigit() }.toString()
            val expiry = Regex("""(\d\d)/(\d\d)""").matchEntire(expiryField.text.trim()) ?: return null
            val month = expiry.groupValues[1].toInt()
            val year = 2000 + expiry.groupValues[2].toInt()
            val now = Calendar.getInstance()
            val cvc = cvcField.text.toString()
            val luhn = number.reversed().mapIndexed { i, c ->
                (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it }
            }.sum() % 10 == 0
            val current = year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
            return if (number.length in 13..19 && luhn && month in 1..12 && current && cvc.matches(Regex("""\d{3,4}""")))
                PaymentMethodCreateParams.Card(number, month, year, cvc) else null
        }

    /** callback hears, on each edit, whether the fields make a valid card. */
    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
        callback?.onInputChanged(paymentMethodCard != null)
    }

    private fun field(hint: String, weight: Float) = EditText(context).also {
        it.hint = hint
        it.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                cardValidCallback?.onInputChanged(paymentMethodCard != null)
            }
        })
        addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, weight))
    }
}

/**
 * Stripe's CardValidCallback also passes the set of invalid fields; this one only says whether the
 * card is valid.
 */
fun interface CardValidCallback {
    fun onInputChanged(isValid: Boolean)
}
