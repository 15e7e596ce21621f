/* Stand-in for GreenDaoUpgradeHelper (com.github.yuweiguocn.library.greendao), which Maven Central does not serve: only the members this app calls. */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;
import android.util.Log;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Upgrades greenDAO tables while keeping their rows: each existing table is copied to a temporary
 * table, all tables are dropped and created again through the listener, and the columns the old
 * and new tables share are copied back. A new NOT NULL column without a default gets 0, an empty
 * text or an empty blob, by its declared type.
 */
public final class MigrationHelper {
    public static boolean DEBUG = false;

    private static final String TAG = "MigrationHelper";

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        generateTempTables(database, daoClasses);
        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);
        restoreData(database, daoClasses);
    }

    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            if (!tableExists(db, false, tableName)) {
                printLog("new table " + tableName + ": nothing to keep");
                continue;
            }
            String tempTableName = tableName + "_TEMP";
            db.execSQL("DROP TABLE IF EXISTS `" + tempTableName + "`;");
            db.execSQL("CREATE TEMPORARY TABLE `" + tempTableName + "` AS SELECT * FROM `" + tableName + "`;");
            printLog("copied " + tableName + " to " + tempTableName);
        }
    }

    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>[] daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            String tempTableName = tableName + "_TEMP";
            if (!tableExists(db, true, tempTableName)) {
                continue;
            }
            List<String> oldColumns = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("PRAGMA temp.table_info(`" + tempTableName + "`)", null)) {
                while (cursor.moveToNext()) {
                    oldColumns.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
                }
            }
            StringBuilder columns = new StringBuilder();
            StringBuilder selection = new StringBuilder();
            List<Object> defaults = new ArrayList<>();
            try (Cursor cursor = db.rawQuery("PRAGMA main.table_info(`" + tableName + "`)", null)) {
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                    String select;
                    // Columns are matched by name between the temp and new tables. Unlike the
                    // library, which selects a new NOT NULL column's declared default or else the
                    // text '' for any type, this stub leaves out new columns that have a default,
                    // so SQLite fills them, and binds a value chosen by declared type for those
                    // without one.
                    if (oldColumns.contains(name)) {
                        select = "`" + name + "`";
                    } else if (cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) == 1
                            && cursor.isNull(cursor.getColumnIndexOrThrow("dflt_value"))) {
                        select = "?";
                        defaults.add(defaultFor(cursor.getString(cursor.getColumnIndexOrThrow("type"))));
                    } else {
                        continue;
                    }
                    if (columns.length() > 0) {
                        columns.append(',');
                        selection.append(',');
                    }
                    columns.append('`').append(name).append('`');
                    selection.append(select);
                }
            }
            if (columns.length() > 0) {
                // A failing copy throws out of migrate here; the library catches SQLException for
                // each table, logs it and moves on to the next table.
                db.execSQL("REPLACE INTO `" + tableName + "` (" + columns + ") SELECT " + selection
                        + " FROM `" + tempTableName + "`;", defaults.toArray());
                printLog("restored " + tableName + " (" + columns + ")");
            }
            db.execSQL("DROP TABLE `" + tempTableName + "`;");
        }
    }

    private static boolean tableExists(Database db, boolean isTemp, String tableName) {
        String master = isTemp ? "sqlite_temp_master" : "sqlite_master";
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM `" + master + "` WHERE type = ? AND name = ?",
                new String[]{"table", tableName})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    /**
     * A value for a NOT NULL column by its declared SQLite type.
     */
    private static Object defaultFor(String declaredType) {
        String type = declaredType == null ? "" : declaredType.toUpperCase(Locale.US);
        if (type.contains("CHAR") || type.contains("CLOB") || type.contains("TEXT")) {
            return "";
        }
        if (type.contains("BLOB")) {
            return new byte[0];
        }
        return 0;
    }

    private static void printLog(String message) {
        if (DEBUG) {
            Log.d(TAG, message);
        }
    }
}
