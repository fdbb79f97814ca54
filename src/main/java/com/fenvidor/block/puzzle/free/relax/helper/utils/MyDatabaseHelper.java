/*
 * Manages a local SQLite table of notification titles and bodies, with one title and one body
 * column per language. Its schema version lives in shared preferences rather than in code. The
 * constructor passes that stored version to the open helper. upgradeDatabase compares the stored
 * version with an incoming csv version, drops and recreates the table when the csv version is
 * newer, and records the new version. Nothing in this class inserts rows, so the table is empty
 * after a rebuild.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class MyDatabaseHelper extends SQLiteOpenHelper {
    private Context context;
    /**
     * Preferences file and key that hold the schema version; when the key is unset, the version
     * reads as 1.
     */
    private final static String PREFS_NAME = "MyAppPrefs";
    private final static String KEY_DATABASE_VERSION = "database_version";

    private static final String DATABASE_NAME = "mydatabase.db";

    /**
     * Only English is accepted, even though the table has columns for more languages.
     */
    private static final List<String> SUPPORTED_LANGUAGES =
            Arrays.asList("en");
    /**
     * Static so it can be called inside the super constructor call, before any field is set.
     */
    private static int getDatabaseVersion(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getInt(KEY_DATABASE_VERSION, 1);
    }
    public MyDatabaseHelper(Context context) {
        // SQLiteOpenHelper runs onCreate for a new file and onUpgrade when this version is higher
        // than the file's stored version.
        super(context, DATABASE_NAME, null, getDatabaseVersion(context));
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建my_table表
        String createTableSQL = "CREATE TABLE my_table (" +
                "id INTEGER PRIMARY KEY, " +
                "en_title TEXT, " +
                "es_title TEXT, " +
                "pt_title TEXT, " +
                "id_title TEXT, " +
                "fr_title TEXT, " +
                "ms_title TEXT, " +
                "tr_title TEXT, " +
                "ru_title TEXT, " +
                "pl_title TEXT, " +
                "uk_title TEXT, " +
                "de_title TEXT, " +
                "ro_title TEXT, " +
                "bg_title TEXT, " +
                "it_title TEXT, " +
                "en_body TEXT, " +
                "es_body TEXT, " +
                "pt_body TEXT, " +
                "id_body TEXT, " +
                "fr_body TEXT, " +
                "ms_body TEXT, " +
                "tr_body TEXT, " +
                "ru_body TEXT, " +
                "pl_body TEXT, " +
                "uk_body TEXT, " +
                "de_body TEXT, " +
                "ro_body TEXT, " +
                "bg_body TEXT, " +
                "it_body TEXT)";

        db.execSQL(createTableSQL);
    }

    /**
     * Also called directly by upgradeDatabase with the preference version as oldVersion. All rows
     * are discarded and no data is migrated.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 当数据库版本升级时，删除旧表并创建新表

        Log.i("[NOTI_LOG]","删表重建 "+oldVersion+" "+newVersion);

        // 删除原有的表
        db.execSQL("DROP TABLE IF EXISTS my_table");

        onCreate(db);
    }

    /**
     * Logs every row as name: value pairs. Any error is logged rather than thrown, and the cursor
     * is closed in every case.
     */
    public void printTableContents() {
        SQLiteDatabase db = getReadableDatabase();

        // 查询my_table中的所有数据
        Cursor cursor = null;
        Log.i("[NOTI_LOG]","数据当前版本  "+getDatabaseVersion(context));
        try {
            cursor = db.rawQuery("SELECT * FROM my_table", null);
            int columnCount = cursor.getColumnCount();

            if (cursor.moveToFirst()) {
                do {
                    StringBuilder rowBuilder = new StringBuilder();
                    for (int i = 0; i < columnCount; i++) {
                        rowBuilder.append(cursor.getColumnName(i)).append(": ")
                                .append(cursor.getString(i)).append(", ");
                    }
                    Log.i("[NOTI_LOG]", rowBuilder.toString());
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            Log.e("[NOTI_LOG]", "Error reading table contents", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rejects zero or negative versions. Otherwise it stores the version through apply, which
     * writes asynchronously, and also writes it into the database so the file and the preferences
     * agree.
     */
    public void saveDatabaseVersion(Context context, int newVersion) {
        if (newVersion <= 0) {
            Log.e("[NOTI_LOG]", "版本号必须为正数: " + newVersion);
            return;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(KEY_DATABASE_VERSION, newVersion);
        editor.apply();

        SQLiteDatabase db = getWritableDatabase();
        db.setVersion(newVersion);
    }

    /**
     * Returns lang when it is supported, otherwise the device language if that is supported,
     * otherwise "en". With only "en" in the list, every path returns "en".
     */
    public String tryGetCurLanguage(String lang){
        if(lang!=null && SUPPORTED_LANGUAGES.contains(lang)){
            return lang;
        } else {
            String curLang = Locale.getDefault().getLanguage();
            if(SUPPORTED_LANGUAGES.contains(curLang)){
                return curLang;
            } else {
                return "en";
            }
        }
    }
    /**
     * Returns true after rebuilding the table when csvVersion is newer than the stored version,
     * and false otherwise. For example, stored 1 with csvVersion 2 drops and recreates the table
     * and saves 2, and a second call with 2 then returns false. Opening the writable database
     * first lets the helper run its own create or upgrade before the comparison.
     */
    public boolean upgradeDatabase(int csvVersion) {
        // 获取数据库实例
        SQLiteDatabase db = getWritableDatabase();

        // 获取当前数据库版本
        int dbVersion = getDatabaseVersion(context);
        Log.i("[NOTI_LOG]","数据版本  "+dbVersion+" "+csvVersion);

        // 如果当前数据库版本低于最新版本，执行数据库升级
        if (dbVersion < csvVersion) {
            onUpgrade(db, dbVersion, csvVersion);
            saveDatabaseVersion(context, csvVersion);
            return true;
        } else {
            // 数据库已是最新版本，无需升级
            return false;
        }
    }
}
