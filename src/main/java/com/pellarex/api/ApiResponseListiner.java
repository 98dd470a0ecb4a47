/*
 * Callbacks through which API services report a tagged response, failure, or exception.
 */
package com.pellarex.api;

public interface ApiResponseListiner {

    void onSuccess(String tag,SuperCastClass response);

    void onFailure(String message);
    void onException(String message);

}
