/*
 * Robolectric tests that check StringUtil turning a "yyyy-MM-dd HH:mm" string into date, weekday
 * and time parts, the text StringUtil.main prints, and DBUtil reading cursor columns by name.
 */
package org.calritra.android.matchguide.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.database.MatrixCursor;
import android.database.SQLException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.calritra.android.matchguide.util.db.DBUtil;
import org.calritra.android.matchguide.util.string.StringUtil;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Robolectric runner supplies working MatrixCursor and SQLException classes off-device.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

	@Test
	public void scheduleShowsDateWeekdayAndTimeAndNullForMalformed() {
		assertArrayEquals(new String[] { "06月11日", "星期五", "16:00" }, StringUtil.parseAndFormat("2010-06-11 16:00"));
		assertArrayEquals(new String[] { "06月13日", "星期天", "20:30" }, StringUtil.parseAndFormat("2010-06-13 20:30"));
		// A date with no time part yields null rather than a partial array.
		assertNull(StringUtil.parseAndFormat("2010-06-11"));
	}

	@Test
	public void mainPrintsTheMinuteBetweenTwoDates() {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush makes sure everything main prints has reached the buffer before it is read.
		System.setOut(new PrintStream(out, true));
		try {
			StringUtil.main(new String[0]);
		} finally {
			// Restoring in finally keeps later tests printing normally even if main throws.
			System.setOut(old);
		}
		assertEquals("相隔:0 days,0 hours,1 minutes,0 seconds.", out.toString().trim());
	}

	@Test
	public void dbUtilReadsByExactNameAndThrowsOnMissingColumn() {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_ID", "NAME_CN", "REMINDER_TIME" });
		cursor.addRow(new Object[] { 7, "南非", 1276264800000L });
		// A new cursor sits before its first row, so reads would fail without this move.
		cursor.moveToFirst();
		assertEquals(7, DBUtil.getInt(cursor, "_ID"));
		assertEquals("南非", DBUtil.getString(cursor, "NAME_CN"));
		assertEquals(1276264800000L, DBUtil.getLong(cursor, "REMINDER_TIME"));
		try {
			// NAME_EN is not among the cursor's columns, so an SQLException naming it is expected.
			DBUtil.getString(cursor, "NAME_EN");
			fail();
		} catch (SQLException e) {
			assertEquals("No Such Column - NAME_EN", e.getMessage());
		}
	}
}
