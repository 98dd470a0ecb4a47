package com.pellarex.model;

import com.pellarex.api.SuperCastClass;

/**
 * Reply of the Fitbit weight-log call; a refused call has no weightLog.
 */
public class FitBitApiRes extends SuperCastClass {

    private WeightLog weightLog;

    public WeightLog getWeightLog() {
        return weightLog;
    }

    public static class WeightLog {
        private long logId;
        private double weight;
        private double bmi;
        private String date;
        private String time;
        private String source;
    }
}
