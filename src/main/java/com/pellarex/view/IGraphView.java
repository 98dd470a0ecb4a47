package com.pellarex.view;

import com.pellarex.model.GraphOffset;

/**
 * Receives the reply of GetGraphPresenter.graphCall.
 */
public interface IGraphView {

    void onGetDetail(GraphOffset response);
}
