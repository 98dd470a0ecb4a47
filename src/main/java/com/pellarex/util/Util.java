package com.pellarex.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Weight conversions, the email check and date helpers. Converted weights are strings with two
 * decimals and a "." separator in every locale, as callers parse them back; "" stays "".
 */
public class Util {

    private static final double LB_PER_KG = 2.20462;
    private static final double LB_PER_ST = 14.0;
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    public static boolean isEmailValid(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * kg to "LB" or "ST".
     */
    public static String kgTo(String kg, String unit) {
        if (isBlank(kg)) return "";
        double lb = Double.parseDouble(kg.trim()) * LB_PER_KG;
        return unit.equalsIgnoreCase("ST") ? format(lb / LB_PER_ST) : unit.equalsIgnoreCase("LB") ? format(lb) : kg;
    }

    /**
     * lb to "KG" or "ST".
     */
    public static String lbTo(String lb, String unit) {
        if (isBlank(lb)) return "";
        double value = Double.parseDouble(lb.trim());
        return unit.equalsIgnoreCase("KG") ? format(value / LB_PER_KG) : unit.equalsIgnoreCase("ST") ? format(value / LB_PER_ST) : lb;
    }

    /**
     * st to "KG" or "LB".
     */
    public static String stTo(String st, String unit) {
        if (isBlank(st)) return "";
        double lb = Double.parseDouble(st.trim()) * LB_PER_ST;
        return unit.equalsIgnoreCase("KG") ? format(lb / LB_PER_KG) : unit.equalsIgnoreCase("LB") ? format(lb) : st;
    }

    /**
     * Whole years from the birth date to today.
     */
    public static int calculateAge(Date birth) {
        Calendar dob = Calendar.getInstance();
        dob.setTime(birth);
        Calendar today = Calendar.getInstance();
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        if (month < 0 || (month == 0 && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to the date, a line break and the 12-hour time; "" when it can't be
     * read.
     */
    public static String convertDatemember(String createdOn) {
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(createdOn);
            return new SimpleDateFormat("dd-MM-yyyy'\n'hh:mm a", Locale.US).format(date);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static String format(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
