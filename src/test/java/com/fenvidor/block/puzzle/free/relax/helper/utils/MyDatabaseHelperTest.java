/*
 * Tests the database helper under Robolectric: creating the table on first open, rebuilding it
 * when a newer version is requested, refusing version 0, logging each row, and falling back to
 * English. The insert and rows helpers write and count rows of my_table directly, so each test can
 * see whether its data survived.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void insert(MyDatabaseHelper helper, int id, String title) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("en_title", title);
        helper.getWritableDatabase().insert("my_table", null, values);
    }

    private static long rows(MyDatabaseHelper helper) {
        return DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), "my_table");
    }

    @Test
    public void firstOpenCreatesTheTable() {
        SQLiteDatabase db = new MyDatabaseHelper(context).getReadableDatabase();
        assertEquals(1, db.getVersion());
        assertEquals(1, DatabaseUtils.longForQuery(db,
                "SELECT count(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{"my_table"}));
    }

    @Test
    public void upgradeRebuildsTheTableOnlyForANewerVersion() {
        MyDatabaseHelper helper = new MyDatabaseHelper(context);
        insert(helper, 1, "old");
        // Asking for version 2 over version 1 returns true and leaves the table empty, so an
        // upgrade drops the existing rows.
        assertTrue(helper.upgradeDatabase(2));
        assertEquals(0, rows(helper));
        helper.close();

        // A new helper on the same database opens at version 2, which shows that the upgraded
        // version is kept across helpers.
        MyDatabaseHelper reopened = new MyDatabaseHelper(context);
        assertEquals(2, reopened.getReadableDatabase().getVersion());
        insert(reopened, 1, "new");
        // Equal or lower versions return false and keep the row that was just inserted.
        assertFalse(reopened.upgradeDatabase(2));
        assertFalse(reopened.upgradeDatabase(1));
        assertEquals(1, rows(reopened));
    }

    @Test
    public void versionZeroIsRefused() {
        MyDatabaseHelper helper = new MyDatabaseHelper(context);
        // Saving 0 does not lower the open version below 1, and a later request for 2 still counts
        // as newer.
        helper.saveDatabaseVersion(context, 0);
        assertEquals(1, helper.getWritableDatabase().getVersion());
        assertTrue(helper.upgradeDatabase(2));
    }

    @Test
    public void printTableContentsLogsEveryRow() {
        MyDatabaseHelper helper = new MyDatabaseHelper(context);
        insert(helper, 1, "first");
        insert(helper, 2, "second");
        ShadowLog.clear();
        helper.printTableContents();
        assertEquals(2, ShadowLog.getLogsForTag("[NOTI_LOG]").stream()
                .filter(l -> l.msg.startsWith("id: ") && l.msg.contains("en_title: ")).count());
    }

    @Test
    public void languageFallsBackToEnglish() {
        MyDatabaseHelper helper = new MyDatabaseHelper(context);
        assertEquals("en", helper.tryGetCurLanguage("en"));
        // With the default locale switched to French, asking for fr still gives en, and so does
        // null.
        Locale.setDefault(Locale.FRENCH);
        assertEquals("en", helper.tryGetCurLanguage("fr"));
        assertEquals("en", helper.tryGetCurLanguage(null));
    }
}
