// Stand-in for Stripe's Android SDK (com.stripe:stripe-android), which isn't served here: the
// shipping methods list, with just the row click the app's ActionClickListener (code 9) calls.
package com.stripe.android.view;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class ShippingMethodAdapter {

    /** The shipping method chosen, -1 while none. */
    public int selectedIndex = -1;

    public static void b(ShippingMethodAdapter adapter, ShippingMethodViewHolder holder, View view) {
        adapter.selectedIndex = holder.getBindingAdapterPosition();
    }

    public static class ShippingMethodViewHolder extends RecyclerView.ViewHolder {
        public ShippingMethodViewHolder(View itemView) {
            super(itemView);
        }
    }
}
