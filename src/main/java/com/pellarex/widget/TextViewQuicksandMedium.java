/*
 * TextView that applies the Quicksand Medium font once, in the three-argument constructor that the
 * other two chain to.
 */
package com.pellarex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.pellarex.R;

/**
 * TextView in the Quicksand Medium font.
 */
public class TextViewQuicksandMedium extends AppCompatTextView {
    public TextViewQuicksandMedium(Context context) {
        this(context, null);
    }

    public TextViewQuicksandMedium(Context context, AttributeSet attrs) {
        // textViewStyle keeps the platform's default TextView styling when no style is given.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TextViewQuicksandMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Not applied in the layout editor preview.
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(context, R.font.quicksand_medium));
        }
    }
}
