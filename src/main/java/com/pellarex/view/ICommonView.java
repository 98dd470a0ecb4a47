package com.pellarex.view;

import android.content.Context;

import com.pellarex.model.LoginResOffset;

/**
 * Receives the reply of a GetCommonDataPresenter call.
 */
public interface ICommonView {

    void onGetDetail(LoginResOffset response);

    Context getContext();
}
