// Stand-in for androidx.sqlite (not served here): an open helper's configuration and factory.
package androidx.sqlite.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase

interface SupportSQLiteOpenHelper {
    val writableDatabase: SQLiteDatabase

    abstract class Callback(val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }

    class Configuration(val context: Context, val name: String?, val callback: Callback, val noBackupDirectory: Boolean) {
        class Builder(val context: Context) {
            private var name: String? = null
            private var callback: Callback? = null
            private var noBackupDirectory = false

            fun name(name: String?) = apply { this.name = name }
            fun callback(callback: Callback) = apply { this.callback = callback }
            fun noBackupDirectory(value: Boolean) = apply { noBackupDirectory = value }
            /** Accepted for the real API's sake; nothing here recovers a database. */
            fun allowDataLossOnRecovery(value: Boolean) = this
            /**
             * Without a callback this throws NullPointerException; androidx throws
             * IllegalArgumentException, and also refuses noBackupDirectory without a name.
             */
            fun build() = Configuration(context, name, callback!!, noBackupDirectory)
        }

        companion object {
            fun builder(context: Context) = Builder(context)
        }
    }

    fun interface Factory { fun create(configuration: Configuration): SupportSQLiteOpenHelper }
}
