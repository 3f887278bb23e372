// Stand-in for the Facebook Audience Network SDK's media view (there is no ad service here): an
// empty frame, as the stand-in's ads carry no media.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
