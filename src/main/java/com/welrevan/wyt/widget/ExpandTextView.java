package com.welrevan.wyt.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text folded to a few lines when long: the callback tells whether it is shown expanded, folded,
 * or fits without folding (onLoss), so the caller can show the matching arrow.
 */
public class ExpandTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(CharSequence text, boolean expanded, Callback callback) {
        setMaxLines(Integer.MAX_VALUE);
        setEllipsize(null);
        setText(text);
        post(() -> {
            if (getLineCount() <= COLLAPSED_LINES) {
                callback.onLoss();
            } else if (expanded) {
                callback.onExpand();
            } else {
                setMaxLines(COLLAPSED_LINES);
                setEllipsize(TextUtils.TruncateAt.END);
                callback.onCollapse();
            }
        });
    }

    public interface Callback {
        void onExpand();

        void onCollapse();

        void onLoss();
    }
}
