/*
 * Button that sets the Quicksand Medium font after construction, whichever of the three
 * constructors builds it.
 */
package com.pellarex.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.pellarex.R;

/**
 * Button in the Quicksand Medium font.
 */
public class ButtonQuicksandMedium extends AppCompatButton {
    /**
     * Each constructor calls super directly instead of chaining, so each one must call init
     * itself.
     */
    public ButtonQuicksandMedium(Context context) {
        super(context);
        init();
    }

    public ButtonQuicksandMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonQuicksandMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Skipped in the layout editor preview, so only a running app applies the font.
        if (!isInEditMode()) {
            setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_medium));
        }
    }
}
