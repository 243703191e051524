// Stand-in for androidx.sqlite's framework factory (not served): helpers over Android's SQLite.
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

class FrameworkSQLiteOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val c = configuration
        val path = if (c.noBackupDirectory && c.name != null) File(c.context.noBackupFilesDir, c.name).path else c.name
        val helper = object : SQLiteOpenHelper(c.context, path, null, c.callback.version) {
            override fun onCreate(db: SQLiteDatabase) = c.callback.onCreate(db)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = c.callback.onUpgrade(db, oldVersion, newVersion)
        }
        // Only writableDatabase is offered, and it gives the framework database unwrapped, where
        // androidx wraps it.
        return object : SupportSQLiteOpenHelper {
            override val writableDatabase: SQLiteDatabase get() = helper.writableDatabase
        }
    }
}
