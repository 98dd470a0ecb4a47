/*
 * Plain holder for a graph reply: response_code and response can be set or read, while result has
 * only a getter. Each ResultBean keeps every measure as a String, so nothing here parses numbers
 * and an unset value stays null.
 */
package com.pellarex.model;

import java.util.List;

/**
 * Reply of getGraphDetail: the readings, oldest first, with the values the trend tabs plot.
 */
public class GraphOffset {

    private int response_code;
    private String response;
    /**
     * Null until assigned and without a setter here, so a reply built through the setters alone
     * carries no readings.
     */
    private List<ResultBean> result;

    public int getResponse_code() {
        return response_code;
    }

    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String weight;
        private String bmi;
        private String body_fat;
        private String muscle_mass;
        private String body_water;
        private String visceral_fat;
        private String bone_mass;

        public String getWeight() {
            return weight;
        }

        public String getBmi() {
            return bmi;
        }

        public String getBody_fat() {
            return body_fat;
        }

        public String getMuscle_mass() {
            return muscle_mass;
        }

        public String getBody_water() {
            return body_water;
        }

        public String getVisceral_fat() {
            return visceral_fat;
        }

        public String getBone_mass() {
            return bone_mass;
        }
    }
}
