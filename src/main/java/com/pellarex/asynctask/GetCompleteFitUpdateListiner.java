package com.pellarex.asynctask;

/**
 * Told when a weight has been handed to Google Fit or Fitbit.
 */
public interface GetCompleteFitUpdateListiner {

    void googleFitUpdate();

    void fitbitUpdate();
}
