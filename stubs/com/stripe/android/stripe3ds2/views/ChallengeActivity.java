// Stand-in for Stripe's 3DS2 SDK (com.stripe:stripe-3ds2-android), which isn't served here: the
// challenge screen, with just the click handler the app's ActionClickListener (code 6) calls.
package com.stripe.android.stripe3ds2.views;

import android.app.Activity;
import android.view.View;

public class ChallengeActivity extends Activity {

    /** The challenge's cancel button: the challenge ends and its screen closes. */
    public static void n(ThreeDS2Button button, ChallengeActivity activity, View view) {
        activity.finish();
    }
}
