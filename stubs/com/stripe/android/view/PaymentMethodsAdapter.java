// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which isn't served here: the
// saved payment methods list, with just the row click the app's ActionClickListener (code 8) calls.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class PaymentMethodsAdapter {

    /** The row last clicked, -1 while none. */
    public int selectedPosition = -1;

    public static void c(PaymentMethodsAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }
}
