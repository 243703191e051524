// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which isn't served here: the
// "add payment method" row list, with just the row click the app's ActionClickListener (code 7) calls.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class AddPaymentMethodListAdapter {

    /** The row last clicked, -1 while none. */
    public int selectedPosition = -1;

    public static void b(AddPaymentMethodListAdapter adapter, RecyclerView.ViewHolder holder, View view) {
        adapter.selectedPosition = holder.getBindingAdapterPosition();
    }
}
