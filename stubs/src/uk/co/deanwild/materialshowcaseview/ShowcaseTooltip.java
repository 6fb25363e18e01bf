// Stand-in for MaterialShowcaseView's ShowcaseTooltip (uk.co.deanwild.materialshowcaseview): the text bubble shown
// above or below the showcased view, with an arrow pointing at it.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

public class ShowcaseTooltip {
    public enum Position {
        TOP, BOTTOM
    }

    public interface ListenerDisplay {
        void onDisplay(View view);
    }

    final TextView textView;
    private final GradientDrawable mBackground = new GradientDrawable();
    Position position = Position.BOTTOM;
    int color = 0xFF000000;
    int arrowWidth;
    int arrowHeight;
    int arrowSourceMargin;
    int arrowTargetMargin;
    int distanceWithView;
    ListenerDisplay listenerDisplay;

    private ShowcaseTooltip(Context context) {
        textView = new TextView(context);
        textView.setBackground(mBackground);
        mBackground.setColor(color);
    }

    public static ShowcaseTooltip build(Context context) {
        return new ShowcaseTooltip(context);
    }

    public ShowcaseTooltip corner(int corner) {
        mBackground.setCornerRadius(corner);
        return this;
    }

    /**
     * Arrow sizes and margins are only stored in this stub and no arrow is drawn, unlike the
     * library, whose tooltip draws its arrow from them.
     */
    public ShowcaseTooltip arrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public ShowcaseTooltip arrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    /** Moves the arrow's base along the bubble. */
    public ShowcaseTooltip arrowSourceMargin(int margin) {
        arrowSourceMargin = margin;
        return this;
    }

    /** The gap between the arrow's tip and the showcased view. */
    public ShowcaseTooltip arrowTargetMargin(int margin) {
        arrowTargetMargin = margin;
        return this;
    }

    public ShowcaseTooltip distanceWithView(int distance) {
        distanceWithView = distance;
        return this;
    }

    public ShowcaseTooltip padding(int left, int top, int right, int bottom) {
        textView.setPadding(left, top, right, bottom);
        return this;
    }

    public ShowcaseTooltip color(int color) {
        this.color = color;
        mBackground.setColor(color);
        return this;
    }

    public ShowcaseTooltip textColor(int textColor) {
        textView.setTextColor(textColor);
        return this;
    }

    public ShowcaseTooltip text(String text) {
        textView.setText(text);
        return this;
    }

    /**
     * This stub only stores the listener and never calls it, while the library calls it once the
     * tooltip is shown.
     */
    public ShowcaseTooltip onDisplay(ListenerDisplay listener) {
        listenerDisplay = listener;
        return this;
    }

    public ShowcaseTooltip position(Position position) {
        this.position = position;
        return this;
    }
}
