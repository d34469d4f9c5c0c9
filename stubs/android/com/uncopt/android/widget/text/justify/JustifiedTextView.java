// Stand-in for JustifiedTextView of the android-justifiedtextview library (com.uncopt),
// written for this project: the library is not served by any package registry.
package com.uncopt.android.widget.text.justify;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView, inflated from layouts that name the library's class. */
public class JustifiedTextView extends TextView {
    public JustifiedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
