/*
 * Checks that searchLightMValue gives 0 for an address with no row, and that updating one address
 * twice keeps only the later value, as CONFLICT_REPLACE on the address key replaces the row.
 */
package com.sydator.tintlink.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
	@Test
	public void databaseKeepsOneMValuePerLight() {
		DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
		assertEquals(0, db.searchLightMValue("no such light"));
		db.updateLightMValue("00:11:22:33:44:55", 3);
		db.updateLightMValue("00:11:22:33:44:55", 7);
		assertEquals(7, db.searchLightMValue("00:11:22:33:44:55"));
	}
}
