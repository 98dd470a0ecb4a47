package com.pellarex.util;

/**
 * Prefs key names and the flag that marks a scale reading waiting to be posted.
 */
public class Conts {
    public static final String USER_EXIST = "USER_EXIST";
    public static final String ISMEMBER = "ISMEMBER";
    public static final String ISFIRST = "ISFIRST";

    /**
     * "1" while an accepted reading waits to be posted from Home, else "0".
     */
    public static String WEIGHT_UPDATE_STATUS = "0";
}
