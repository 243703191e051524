// Stand-in for Stripe's 3DS2 SDK (com.stripe:stripe-3ds2-android), which isn't served here: the
// challenge screen's button, as the app's ActionClickListener (code 6) hands it on.
package com.stripe.android.stripe3ds2.views;

import android.content.Context;
import android.widget.Button;

public class ThreeDS2Button extends Button {
    public ThreeDS2Button(Context context) {
        super(context);
    }
}
