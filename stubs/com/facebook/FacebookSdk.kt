// Stand-in for the Facebook SDK (facebook-core; the suggested-events internals the code reaches are
// internal or R8-named there): the SDK's application context.
package com.facebook

import android.content.Context

object FacebookSdk {
    private lateinit var applicationContext: Context

    fun sdkInitialize(context: Context) {
        applicationContext = context.applicationContext
    }

    /**
     * Throws UninitializedPropertyAccessException before sdkInitialize; the SDK throws
     * FacebookSdkNotInitializedException.
     */
    fun getApplicationContext(): Context = applicationContext
}
