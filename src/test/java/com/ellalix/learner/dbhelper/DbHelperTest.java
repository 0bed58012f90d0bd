/*
 * Checks the local progress table on its own: a duplicate insert is refused, the stored row reads
 * back as JSON, and clearing leaves an empty array.
 */
package com.ellalix.learner.dbhelper;

import static org.junit.Assert.assertEquals;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @Test
    public void progressRowIsStoredOnceReadBackAndCleared() throws Exception {
        DbHelper db = new DbHelper(RuntimeEnvironment.getApplication());
        db.insertProgress(5, 2, 9, 14, "V");
        // A second insert with the same values returns 0, and only one row is stored.
        assertEquals(0, db.insertProgress(5, 2, 9, 14, "V"));

        JSONArray rows = new JSONArray(db.getProgressData());
        assertEquals(1, rows.length());
        assertEquals(9, rows.getJSONObject(0).getLong("chapter_id"));
        assertEquals("V", rows.getJSONObject(0).getString("type"));

        db.deleteProgress();
        assertEquals("[]", db.getProgressData());
    }
}
