// Stand-in for the budiyev circular-progress-bar library, which no registry serves: the app only
// places it in a layout and calls nothing on it, so it is a plain view.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
