package com.welrevan.wyt;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.recyclerview.widget.RecyclerView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import static org.robolectric.Shadows.shadowOf;

/** What a screen shows: the texts of its visible views and of its Compose content, in order. */
public final class Shown {

    private Shown() {
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Whether some text shown contains the part. */
    public static boolean has(Activity activity, String part) {
        for (String text : texts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** The row of a list at the position, laid out (lists in pages or wrapping their content get no size here), or null. */
    public static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first row of a list whose views show a text containing the part (the list scrolled to it), or null. */
    public static View rowWith(RecyclerView rows, String part) {
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            View row = row(rows, i);
            List<String> texts = new ArrayList<>();
            if (row != null) {
                collect(row, texts);
            }
            if (texts.stream().anyMatch(t -> t.contains(part))) {
                return row;
            }
        }
        return null;
    }

    /**
     * Lays the screen out at the activity window's own size, as a phone does (with frames paused, nothing is laid
     * out by itself); what lies below the window is reached by scrolling.
     */
    public static void layoutPage(Activity activity) {
        View root = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
    }

    /** The first row showing the part in any visible list of the screen (of its fragments too), or null. */
    public static View rowWith(Activity activity, String part) {
        List<RecyclerView> lists = new ArrayList<>();
        lists(activity.getWindow().getDecorView(), lists);
        for (RecyclerView rows : lists) {
            View row = rowWith(rows, part);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    private static void lists(View view, List<RecyclerView> lists) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            lists(((ViewGroup) view).getChildAt(i), lists);
        }
    }

    /** The visible view under the root showing exactly the text (a button's word), or null. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the screen where it shows the word, as a finger does: a scrolling page is scrolled to it first, and the
     * view under the finger that takes taps gets it (a word over a picture: the picture). False when the word is not
     * shown, or lies outside the window or has no size there.
     */
    public static boolean tap(Activity activity, String word) {
        layoutPage(activity);
        View shown = viewWithText(activity.getWindow().getDecorView(), word);
        return shown != null && tap(activity, shown);
    }

    /** Taps a view, with a word or without, as tap does a word: scrolled to, touched where the window shows it. */
    public static boolean tap(Activity activity, View shown) {
        layoutPage(activity);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        layoutPage(activity);
        if (!inWindow(activity, shown)) {
            return false;
        }
        touch(activity, shown);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /**
     * Taps the word where a dialog shows it, as tap does on a screen: the dialog's window laid out at the screen's width
     * and, unless it fills the screen, as high as its content and at most the screen; a scrolling part is scrolled to
     * the word. False when the word is not shown, or lies outside the window or has no size there.
     */
    public static boolean tap(Dialog dialog, String word) {
        // the window shown takes its place on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        View root = dialog.getWindow().getDecorView();
        View shown = viewWithText(layoutDialog(dialog), word);
        if (shown == null) {
            return false;
        }
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        layoutDialog(dialog);
        if (!inWindow(root, shown)) {
            return false;
        }
        touch(root, shown);
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    private static View layoutDialog(Dialog dialog) {
        View root = dialog.getWindow().getDecorView();
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        boolean fills = dialog.getWindow().getAttributes().height == ViewGroup.LayoutParams.MATCH_PARENT;
        forceLayout(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, fills ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        return root;
    }

    private static void forceLayout(View view) {
        view.forceLayout();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            forceLayout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether the view's middle lies inside the activity's window, with a size, and not cut off by its parents. */
    public static boolean inWindow(Activity activity, View shown) {
        return inWindow(activity.getWindow().getDecorView(), shown);
    }

    private static boolean inWindow(View root, View shown) {
        Rect visible = new Rect();
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        float x = at[0] + shown.getWidth() / 2f;
        float y = at[1] + shown.getHeight() / 2f;
        return shown.getWidth() > 0 && shown.getHeight() > 0 && shown.getGlobalVisibleRect(visible)
                && x < root.getWidth() && y < root.getHeight() && visible.contains((int) x, (int) y);
    }

    /** Touches the middle of a shown view and lifts, as a finger does. */
    public static void touch(Activity activity, View shown) {
        touch(activity.getWindow().getDecorView(), shown);
    }

    private static void touch(View root, View shown) {
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        touch(root, at[0] + shown.getWidth() / 2f, at[1] + shown.getHeight() / 2f);
    }

    private static void touch(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Measures and lays out the screen's Compose content now (content that arrives after the first frame stays unplaced otherwise). */
    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    private static void layout(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layout(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Clicks the Compose element showing the text (or the clickable element around it); false when none is shown. */
    public static boolean click(Activity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null && shown.stream().anyMatch(t -> t.getText().equals(text))) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    AccessibilityAction<Function0<Boolean>> onClick = n.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (onClick != null) {
                        return onClick.getAction().invoke();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Taps by finger where the Compose content shows exactly the text (the clickable element around it takes it);
     * false when the text is not shown, or lies outside the window or has no size there.
     */
    public static boolean tapComposed(Activity activity, String text) {
        layoutPage(activity);
        layout(activity);
        View root = activity.getWindow().getDecorView();
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes(root, nodes);
        for (SemanticsNode node : nodes) {
            List<AnnotatedString> shown = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (shown != null && shown.stream().anyMatch(t -> t.getText().equals(text))) {
                androidx.compose.ui.geometry.Rect at = node.getBoundsInWindow();
                float x = (at.getLeft() + at.getRight()) / 2;
                float y = (at.getTop() + at.getBottom()) / 2;
                if (at.getWidth() <= 0 || at.getHeight() <= 0 || x >= root.getWidth() || y >= root.getHeight()) {
                    return false;
                }
                touch(root, x, y);
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    /** Types the text into the screen's first Compose text field, as the keyboard does; false when none is shown. */
    public static boolean type(Activity activity, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        nodes(activity.getWindow().getDecorView(), nodes);
        for (SemanticsNode node : nodes) {
            AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getSetText(), () -> null);
            if (setText != null) {
                return setText.getAction().invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
            }
        }
        return false;
    }

    private static void nodes(View view, List<SemanticsNode> nodes) {
        if (view instanceof RootForTest) {
            nodes.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((RootForTest) view).getSemanticsOwner(), false, true));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                nodes(((ViewGroup) view).getChildAt(i), nodes);
            }
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof RootForTest) {
            collect(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void collect(SemanticsNode node, List<String> texts) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString part : text) {
                texts.add(part.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts);
        }
    }
}
