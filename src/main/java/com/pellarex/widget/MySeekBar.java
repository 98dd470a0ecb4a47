package com.pellarex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar over a decimal range: values map onto the int progress in tenths, counted from the
 * minimum, e.g. min 18.5, max 24.9 and value 20.0 give max 64 and progress 15.
 */
public class MySeekBar extends AppCompatSeekBar {
    private static final float SCALE = 10f;
    private float min = 0f;
    private float max = 100f;

    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMin(float min) {
        this.min = min;
        setMax(max);
    }

    public void setMax(float max) {
        this.max = max;
        setMax(Math.round((max - min) * SCALE));
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) * SCALE));
    }
}
