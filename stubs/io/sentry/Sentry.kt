// Stand-in for the Sentry SDK (io.sentry:sentry 6.x; its Android internals the code reaches are
// not public): scopes with their transaction, options, hub and logger, as the app/ pieces use them.
package io.sentry

interface ITransaction { val name: String }
fun interface IHub { fun captureException(error: Throwable) }
fun interface ILogger { fun log(message: String) }

open class SentryOptions { var logger: ILogger? = null }

class Scope {
    var transaction: ITransaction? = null

    fun interface IWithTransaction { fun accept(transaction: ITransaction?) }

    fun withTransaction(callback: IWithTransaction) = callback.accept(transaction)
}

class Sentry {
    fun interface OptionsConfiguration<T : SentryOptions> { fun configure(options: T) }
}
