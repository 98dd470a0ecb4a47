/*
 * Plain JUnit tests, run without a Robolectric runner, that pin the exact strings and numbers
 * returned by the pure helpers in Util, ICCommon and ICStreamBuffer.
 */
package com.pellarex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pellarex.util.ICCommon;
import com.pellarex.util.ICStreamBuffer;
import com.pellarex.util.Util;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

/**
 * The rules of Util the jobs rest on: weight conversions, the email check and the age; and the
 * scale's number formatting and byte buffer.
 */
public class CoreRulesTest {

    @Test
    public void conversionsGiveTwoDecimalsWithADotInAnyLocale() {
        Locale before = Locale.getDefault();
        // Germany's locale writes decimals with a comma, so forcing it proves the output always
        // uses a dot; finally restores the old default so other tests in the same JVM are
        // unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("154.32", Util.kgTo("70", "LB"));
            assertEquals("11.02", Util.kgTo("70", "ST"));
            assertEquals("70.00", Util.lbTo("154.32", "KG"));
            assertEquals("1.00", Util.lbTo("14", "ST"));
            // Each conversion round-trips through pounds: 11 st is 11 × 14 = 154 lb, and 154 lb is
            // 69.85 kg at two decimals.
            assertEquals("69.85", Util.stTo("11", "KG"));
            assertEquals("154.00", Util.stTo("11", "LB"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void emptyWeightStaysEmpty() {
        // Empty input comes back empty rather than as a formatted zero.
        assertEquals("", Util.kgTo("", "LB"));
        assertEquals("", Util.lbTo("", "KG"));
        assertEquals("", Util.stTo("", "KG"));
    }

    @Test
    public void emailCheck() {
        assertTrue(Util.isEmailValid("ann.lee@mail.example.com"));
        // A domain without a dot, an address without @ and the empty string are all rejected.
        assertFalse(Util.isEmailValid("ann.lee@mail"));
        assertFalse(Util.isEmailValid("ann.lee.mail.com"));
        assertFalse(Util.isEmailValid(""));
    }

    @Test
    public void ageCountsOnlyBirthdaysPassed() {
        Calendar birthdayToday = Calendar.getInstance();
        birthdayToday.add(Calendar.YEAR, -30);
        // A birthday exactly 30 years ago today counts as 30; moved one day later, it has not yet
        // come this year and counts as 29.
        assertEquals(30, Util.calculateAge(birthdayToday.getTime()));
        Calendar birthdayTomorrow = (Calendar) birthdayToday.clone();
        birthdayTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, Util.calculateAge(birthdayTomorrow.getTime()));
    }

    @Test
    public void scaleWeightsUnderOneKeepTheirLeadingZero() {
        // The second argument sets the number of decimals, and values under one keep their leading
        // zero, as in 0.05.
        assertEquals("0.05", ICCommon.toFloatStr(0.05f, 2));
        assertEquals("0.5", ICCommon.toFloatStr(0.5f, 1));
        assertEquals("70.55", ICCommon.toFloatStr(70.55f, 2));
    }

    @Test
    public void streamBufferGrowsFromEmptyAndHonoursByteOrder() {
        ICStreamBuffer buffer = ICStreamBuffer.createWithSize(0);
        // A buffer created with size 0 still grows on write, and WriteData returns the number of
        // bytes written, here 3.
        assertEquals(3, buffer.WriteData(new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{1, 2, 3}, buffer.GetBuffer());
        ICStreamBuffer data = ICStreamBuffer.createWithData(new byte[]{0x12, 0x34});
        // The default order is big-endian: bytes 0x12, 0x34 read as 0x1234. Rewind returns to the
        // start, and little-endian reads the same bytes as 0x3412.
        assertEquals(0x1234, data.ReadShort());
        data.Rewind();
        data.SetLittleEndian(true);
        assertEquals(0x3412, data.ReadShort());
    }
}
