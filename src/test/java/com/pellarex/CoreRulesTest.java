package com.pellarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pellarex.util.Util;

import org.junit.Test;

import java.util.Calendar;
import java.util.Locale;

/**
 * The rules of Util the jobs rest on: weight conversions, the email check and the age.
 */
public class CoreRulesTest {

    @Test
    public void conversionsGiveTwoDecimalsWithADotInAnyLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("154.32", Util.kgTo("70", "LB"));
            assertEquals("11.02", Util.kgTo("70", "ST"));
            assertEquals("70.00", Util.lbTo("154.32", "KG"));
            assertEquals("1.00", Util.lbTo("14", "ST"));
            assertEquals("69.85", Util.stTo("11", "KG"));
            assertEquals("154.00", Util.stTo("11", "LB"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void emptyWeightStaysEmpty() {
        assertEquals("", Util.kgTo("", "LB"));
        assertEquals("", Util.lbTo("", "KG"));
        assertEquals("", Util.stTo("", "KG"));
    }

    @Test
    public void emailCheck() {
        assertTrue(Util.isEmailValid("ann.lee@mail.example.com"));
        assertFalse(Util.isEmailValid("ann.lee@mail"));
        assertFalse(Util.isEmailValid("ann.lee.mail.com"));
        assertFalse(Util.isEmailValid(""));
    }

    @Test
    public void ageCountsOnlyBirthdaysPassed() {
        Calendar birthdayToday = Calendar.getInstance();
        birthdayToday.add(Calendar.YEAR, -30);
        assertEquals(30, Util.calculateAge(birthdayToday.getTime()));
        Calendar birthdayTomorrow = (Calendar) birthdayToday.clone();
        birthdayTomorrow.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(29, Util.calculateAge(birthdayTomorrow.getTime()));
    }
}
