// Stand-in for sentry-android-core 6.x (its ANR watchdog is package-private and the lambdas the
// code calls have R8 names): each static does its lambda's job.
package io.sentry.android.core

import android.content.Context
import io.sentry.IHub
import io.sentry.ILogger
import io.sentry.ITransaction
import io.sentry.Scope
import io.sentry.Sentry
import io.sentry.SentryOptions

open class SentryAndroidOptions : SentryOptions() {
    var context: Context? = null
    var isAnrEnabled = true
}

class ApplicationNotResponding(message: String) : RuntimeException(message)

class ANRWatchDog {
    fun interface ANRListener { fun onAppNotResponding(error: ApplicationNotResponding) }
}

class ActivityLifecycleIntegration {
    companion object {
        /** An activity's transaction becomes the scope's one unless the scope has one already. */
        fun i(integration: ActivityLifecycleIntegration, scope: Scope, transaction: ITransaction, current: ITransaction?) {
            if (current == null) scope.transaction = transaction
        }
    }
}

class SentryAndroid {
    companion object {
        fun a(context: Context, logger: ILogger, configuration: Sentry.OptionsConfiguration<SentryAndroidOptions>, options: SentryAndroidOptions) {
            options.context = context
            options.logger = logger
            configuration.configure(options)
        }
    }
}

class AnrIntegration {
    companion object {
        fun e(integration: AnrIntegration, hub: IHub, options: SentryAndroidOptions, error: ApplicationNotResponding) {
            if (options.isAnrEnabled) hub.captureException(error)
        }
    }
}
