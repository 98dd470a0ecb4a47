/*
 * Holds one month section built by HistoryActivity.sections: its label and the readings in it.
 * Both are set in the constructor, and the list is stored as given, not copied.
 */
package com.pellarex.model.history;

import com.pellarex.model.HistoryModel;

import java.util.ArrayList;

/**
 * One history section: its name and its readings.
 */
public class Result {

    private String name;
    private ArrayList<HistoryModel.ResultBean> details;

    public Result(String name, ArrayList<HistoryModel.ResultBean> details) {
        this.name = name;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public ArrayList<HistoryModel.ResultBean> getDetails() {
        return details;
    }
}
