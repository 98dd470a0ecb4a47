/*
 * Read-only holder for a history reply: a code, a message and a list of readings, each with
 * weight, bmi and created_on kept as strings.
 */
package com.pellarex.model;

import java.util.List;

/**
 * Reply of getAllWaightList: the readings, newest first.
 */
public class HistoryModel {

    private int response_code;
    private String response;
    private List<ResultBean> result;

    public int getResponse_code() {
        return response_code;
    }

    public String getResponse() {
        return response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String weight;
        private String bmi;
        /**
         * Kept as the raw text received; no date parsing happens here.
         */
        private String created_on;

        public String getWeight() {
            return weight;
        }

        public String getBmi() {
            return bmi;
        }

        public String getCreated_on() {
            return created_on;
        }
    }
}
