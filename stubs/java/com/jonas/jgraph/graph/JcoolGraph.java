// Stand-in for the JGraph chart library (com.jonas.jgraph), which no registry serves: a plain view
// that keeps the points it is fed and draws them as a polyline (no animation, no selection).
package com.jonas.jgraph.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.jonas.jgraph.models.Jchart;

import java.util.ArrayList;
import java.util.List;

public class JcoolGraph extends View {

    private List<Jchart> mJcharts = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLineWidth;
    private int mPointRadius;
    private int[] mShaderColors;
    private boolean mScrollAble;
    private int mVisibleNums;

    public JcoolGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineWidth = 2 * getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
        invalidate();
    }

    public void setLinePointRadio(int radius) {
        mPointRadius = radius;
        invalidate();
    }

    /** Colours of the line, top to bottom. */
    public void setPaintShaderColors(int... colors) {
        mShaderColors = colors;
        invalidate();
    }

    public void feedData(List<Jchart> jcharts) {
        mJcharts = new ArrayList<>(jcharts);
        invalidate();
    }

    public List<Jchart> getJcharts() {
        return mJcharts;
    }

    /** When scrollable, the width holds the visible number of points and the rest lie beyond it. */
    public void setScrollAble(boolean scrollAble) {
        mScrollAble = scrollAble;
        invalidate();
    }

    public void setVisibleNums(int visibleNums) {
        mVisibleNums = visibleNums;
        invalidate();
    }

    /** Shows the fed points; the stand-in draws them at once. */
    public void aniShow_growing() {
        invalidate();
    }

    /** Points cannot be selected in the stand-in, so every mode draws the same. */
    public void setSelectedMode(int mode) {
    }

    public void aniChangeData(List<Jchart> jcharts) {
        feedData(jcharts);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mJcharts.size();
        if (n == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Jchart j : mJcharts) {
            min = Math.min(min, j.getLower() + j.getUpper());
            max = Math.max(max, j.getLower() + j.getUpper());
        }
        float pad = Math.max(mPointRadius, mLineWidth) + getPaddingTop();
        float h = getHeight() - 2 * pad;
        int slots = mScrollAble && mVisibleNums > 0 ? mVisibleNums : n;
        float step = (float) getWidth() / slots;
        if (mShaderColors != null && mShaderColors.length > 1) {
            mLinePaint.setShader(new LinearGradient(0, 0, 0, getHeight(), mShaderColors, null,
                    Shader.TileMode.CLAMP));
        } else if (mShaderColors != null && mShaderColors.length == 1) {
            mLinePaint.setColor(mShaderColors[0]);
        }
        mLinePaint.setStrokeWidth(mLineWidth);
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            Jchart j = mJcharts.get(i);
            float value = j.getLower() + j.getUpper();
            float x = step * i + step / 2;
            float y = max == min ? getHeight() / 2f : pad + h * (max - value) / (max - min);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (mPointRadius > 0) {
                mPointPaint.setColor(0xFF000000 | j.getColor());
                canvas.drawCircle(x, y, mPointRadius, mPointPaint);
            }
        }
        canvas.drawPath(path, mLinePaint);
    }
}
