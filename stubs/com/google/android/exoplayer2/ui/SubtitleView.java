// Stand-in for ExoPlayer 2's ui.SubtitleView (real class name, shortened member names as the code uses them;
// ExoPlayer is not served here): a(List)=setCues; a() and b() apply the user's default caption size and style,
// which change nothing here.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.exoplayer2.f.b_2;

import java.util.List;

public final class SubtitleView extends View {
    private List<b_2> cues;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Cues are stored but never drawn, unlike in the real view.
     */
    public void a(List<b_2> cues) {
        if (this.cues != cues) {
            this.cues = cues;
            invalidate();
        }
    }

    public void a() {
    }

    public void b() {
    }
}
