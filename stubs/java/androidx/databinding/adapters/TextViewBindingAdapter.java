// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the databinding runtime,
// which no registry serves: the one adapter the bindings call.
package androidx.databinding.adapters;

import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        view.setText(text);
    }
}
