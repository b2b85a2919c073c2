/*
 * Reads an Android Cursor into a single map of column name to value, and can close the cursor
 * afterwards.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.Map;

/**
 * cursor转换工具
 */
public class CursorUtils {

    /**
     * cursor到map转换，完成后关闭cursor
     */
    public static Map<String, Object> cursorToMapAndClose(Cursor cursor) {
        // Returns null when the cursor is null or already closed, or when reading throws. An open
        // cursor is closed in every case, and both kinds of failure are only logged.
        Map<String, Object> map = null;
        if (cursor != null && !cursor.isClosed()) {
            try {
                map = CursorUtils.readAllRows(cursor);
            } catch (Throwable e) {
                ErrorLog.d("ResponseUtil", e);
            } finally {
                try {
                    cursor.close();
                } catch (Throwable e2) {
                    ErrorLog.d("ResponseUtil", e2);
                }
            }
        }
        return map;
    }

    public static Map<String, Object> readAllRows(Cursor cursor) throws Throwable{
        Map<String, Object> map = new HashMap<String, Object>();
        // Every row is merged into one map, so for a repeated column the last row wins: rows a=1
        // then a=2 leave a=2. An empty cursor yields an empty map.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                map.putAll(CursorUtils.readCurrentRow(cursor));
            } while (cursor.moveToNext());
        }
        return map;
    }

    public static Map<String, Object> readCurrentRow(Cursor cursor) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (String columnName : cursor.getColumnNames()) {
            int columnIndex = cursor.getColumnIndex(columnName);
            int type = cursor.getType(columnIndex);
            // Values are read by their stored type; null columns match no case and are left out of
            // the map.
            switch (type) {
                case Cursor.FIELD_TYPE_BLOB: {
                    map.put(columnName, cursor.getBlob(columnIndex));
                    break;
                }
                case Cursor.FIELD_TYPE_FLOAT: {
                    map.put(columnName, cursor.getDouble(columnIndex));
                    break;
                }
                case Cursor.FIELD_TYPE_INTEGER: {
                    map.put(columnName, cursor.getLong(columnIndex));
                    break;
                }
                case Cursor.FIELD_TYPE_STRING: {
                    map.put(columnName, cursor.getString(columnIndex));
                }
            }
        }
        return map;
    }

}
