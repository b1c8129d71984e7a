/*
 * Tests PersonsDbHelper over the database shipped with the app. Before each test the file is
 * copied into the app's database path unless one is already there. The queries are then checked
 * against the 12 shipped rows, an emptied table, and an upgrade from version 1.
 */
package pf.ralrovel.frames.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pf.ralrovel.frames.model.ImageRecordFour;

@RunWith(RobolectricTestRunner.class)
public class PersonsDbHelperTest {
    private PersonsDbHelper helper;

    @Before
    public void copyTheShippedDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        helper = new PersonsDbHelper(context);
        // Copies only when no database file exists, so it must run before any query opens one.
        helper.copyDatabaseIfMissing();
    }

    @Test
    public void queriesStopAtTheirLimitsOverTheShippedRows() {
        assertEquals(6, helper.getRandomSixImages().size());
        assertEquals(4, helper.getRandomFourImages().size());
        assertEquals(10, helper.getRandomTenImages().size());
        List<ImageRecordFour> twelve = helper.getRandomTwelveImages();
        // 12 distinct links show that the twelve rows hold no duplicate.
        Set<String> links = new HashSet<String>();
        for (ImageRecordFour record : twelve) {
            links.add(record.getAppLink());
            assertTrue(record.getImageData().length > 0);
        }
        assertEquals(12, links.size());
        assertEquals(12, helper.getAllShuffledImages().size());
    }

    @Test
    public void anExistingDatabaseIsKeptAndAnEmptyTableGivesEmptyLists() {
        // The table is emptied through the helper and closed, so the second copy finds the file
        // present and leaves it as it is.
        helper.getWritableDatabase().delete("Images_Table", null, null);
        helper.close();
        helper.copyDatabaseIfMissing();
        assertTrue(helper.getRandomSixImages().isEmpty());
        assertTrue(helper.getRandomFourImages().isEmpty());
        assertTrue(helper.getRandomTenImages().isEmpty());
        assertTrue(helper.getRandomTwelveImages().isEmpty());
        assertTrue(helper.getAllShuffledImages().isEmpty());
    }

    @Test
    public void upgradeFromVersionOneHoldingTheTablesGivesTheShippedRows() {
        Context context = RuntimeEnvironment.getApplication();
        // Opened directly, without the helper; the file exists because the @Before step copied it.
        SQLiteDatabase old = SQLiteDatabase.openDatabase(context.getDatabasePath("PersonsDB.db").getPath(),
                null, SQLiteDatabase.OPEN_READWRITE);
        old.delete("Images_Table", null, null);
        // This leaves a version-1 file with an empty table. The new helper's first query upgrades
        // it to version 2, and the 12 rows are back.
        old.setVersion(1);
        old.close();
        PersonsDbHelper upgraded = new PersonsDbHelper(context);
        assertEquals(12, upgraded.getAllShuffledImages().size());
        assertEquals(2, upgraded.getReadableDatabase().getVersion());
    }
}
