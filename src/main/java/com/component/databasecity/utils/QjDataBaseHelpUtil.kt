/*
 * Deletes a named database file from a directory built around the app's package name, and runs a
 * statement built from a table name against a greenDAO Database. Both are stateless static
 * helpers. File errors are logged and swallowed, so the caller gets no result. SQL errors reach
 * the caller.
 */
package com.component.databasecity.utils

import android.content.Context
import android.util.Log

import java.io.File

import org.greenrobot.greendao.database.Database

import unnamed.StringDecoder

/**
 * description 数据库帮助类
 */
class QjDataBaseHelpUtil {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 删除指定数据库
         */
        @JvmStatic
        fun deleteDbFile(context: Context, db_name: String) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The directory is a decoded prefix, the package name and a decoded suffix joined as
            // plain text.
            val dir = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + context.packageName + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            try {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + db_name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The file path is dir and db_name joined directly, with no separator added here.
                val file = File(dir + db_name)
                val f = File(dir)
                // The directory is created first, even when there is no file to delete.
                if (!f.exists()) {
                    f.mkdirs()
                }
                if (file.exists()) {
                    file.delete()
                }
            } catch (e: SecurityException) {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            } catch (e: Exception) {
                Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }

        /**
         * 删除指定的表
         */
        @JvmStatic
        fun deleteTable(database: Database, tableName: String) {
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // tableName goes into the statement text exactly as given. Nothing catches a failing
            // statement, so the exception reaches the caller and the second log line is skipped.
            database.execSQL(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tableName + ";")
            Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
