/*
 * Text view that joins the names in a praise list into one string, with each name coloured by a
 * span. The colour comes from the plvItemColor attribute, or from a default colour resource when
 * the attribute is not set.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DynamicListResult;

import java.util.List;

/**
 * 点赞列表: the names of those who praised, in the item colour, separated by commas.
 */
public class PraiseListView extends AppCompatTextView {

    private int itemColor;

    public PraiseListView(Context context) {
        this(context, null);
    }

    public PraiseListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Theme-resolved attributes are read once, in the constructor, so itemColor does not
        // change if the theme changes later.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PraiseListView, 0, 0);
        try {
            itemColor = typedArray.getColor(R.styleable.PraiseListView_plvItemColor, getResources().getColor(R.color.praise_item_default));
        } finally {
            // The TypedArray is recycled in finally so it is returned even if reading the colour
            // throws.
            typedArray.recycle();
        }
    }

    public void setDatas(List<DynamicListResult.SmileListBean> datas) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (datas != null) {
            for (DynamicListResult.SmileListBean bean : datas) {
                // The separator goes before every name but the first, outside the span, so commas
                // keep the view's own text colour. Example: names A and B give "A，B" with spans
                // 0..1 and 2..3.
                if (builder.length() > 0) builder.append("，");
                int start = builder.length();
                // A null name adds an empty span, but still takes a separator, so two commas can
                // end up side by side. A null list leaves the text empty.
                builder.append(bean.smileName == null ? "" : bean.smileName);
                builder.setSpan(new ForegroundColorSpan(itemColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
