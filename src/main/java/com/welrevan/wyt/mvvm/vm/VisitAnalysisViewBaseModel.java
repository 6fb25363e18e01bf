/*
 * Base model for visit-analysis screens, which share a breadcrumb trail of Path entries.
 * generatePath renders the trail into a TextView, with the last entry as the current screen.
 * Tapping an earlier entry posts VisitAnalysisPathCloseEvent with its id and finishes the screen
 * with that id as the result. Every model registered through init receives the event in
 * checkPathIdIfToClose and finishes its own screen if the id sits before its last entry, so a tap
 * can close a stack of screens back to the chosen one. paths is saved and restored with the
 * instance state, and the event subscription is disposed in onDestroyed.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.event.VisitAnalysisPathCloseEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class VisitAnalysisViewBaseModel implements SimpleActivityLifecycle {
    protected BaseActivity mBaseActivity;
    /**
     * The field is static, so it holds one value shared by all instances and is overwritten by
     * each init. null means no role filter.
     */
    protected static Integer roleType;
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("--");

    /**
     * Breadcrumb trail, ordered oldest first, whose last entry is the current screen.
     */
    public ArrayList<Path> paths;

    public String supUserId;
    public HeaderStatistics headerStatistics;

    /**
     * Subscription to the close event. It is opened in init and disposed in onDestroyed.
     */
    private Disposable VisitAnalysisPathCloseEventDisposable;

    /**
     * Registers for the close event before reading the extras, so the screen listens for its whole
     * life.
     */
    protected void init(BaseActivity context){
        this.mBaseActivity = context;
        VisitAnalysisPathCloseEventDisposable = RxBusManager.getInstance().registerEvent(VisitAnalysisPathCloseEvent.class, event -> {
            checkPathIdIfToClose(event.id);
        }, e-> e.printStackTrace());
        // Falls back to the local user's roleType when the extra is absent. The local variable
        // shadows the static field, hence the qualified name below.
        int roleType = context.getIntent().getIntExtra("roleType", UserInfoForCgiUtils.getLocalUserInfo().roleType);
        supUserId = context.getIntent().getStringExtra("supUserId");
        // Values of 0 or less become null: roleType 0 stores null, and 2 stores 2.
        if (roleType <= 0) {
            VisitAnalysisViewBaseModel.roleType = null;
        } else {
            VisitAnalysisViewBaseModel.roleType = roleType;
        }
    }

    /**
     * Ten display values named by row and column, each "--" until a subclass fills it.
     */
    public static class HeaderStatistics{
        public String value_1_1 = "--";
        public String value_1_2 = "--";
        public String value_1_3 = "--";
        public String value_2_1 = "--";
        public String value_2_2 = "--";
        public String value_2_3 = "--";
        public String value_3_1 = "--";
        public String value_3_2 = "--";
        public String value_3_3 = "--";
        public String value_3_4 = "--";
    }

    /**
     * Parcelable so the trail can be kept in an instance state Bundle. The parcel constructor must
     * read name then id, the order writeToParcel writes them.
     */
    public static class Path implements Parcelable{
        public String name;
        public String id;


        public Path(String name, String id) {
            this.name = name;
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
        }

        protected Path(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
        }

        public static final Parcelable.Creator<Path> CREATOR = new Parcelable.Creator<Path>() {
            @Override
            public Path createFromParcel(Parcel source) {
                return new Path(source);
            }

            @Override
            public Path[] newArray(int size) {
                return new Path[size];
            }
        };
    }

    /**
     * Finishes this screen with RESULT_OK and the id only when the id matches an entry before the
     * last. A match on the last entry is this screen itself and is ignored, and only the first
     * match counts.
     */
    public void checkPathIdIfToClose(String pathId){
        if (paths == null || pathId == null) {
            return;
        }
        for (int i = 0; i < paths.size(); i++) {
            if (pathId.equals(paths.get(i).id)) {
                if (i < paths.size() - 1) {
                    Intent intent = new Intent();
                    intent.putExtra("pathId", pathId);
                    mBaseActivity.setResult(Activity.RESULT_OK, intent);
                    mBaseActivity.finish();
                }
                break;
            }
        }
    }

    public void generatePath(TextView mDataBindingTvPath) {
        // An empty or missing trail hides the view rather than showing blank text.
        if (this.paths == null || this.paths.isEmpty()) {
            mDataBindingTvPath.setVisibility(View.GONE);
            return;
        }
        mDataBindingTvPath.setVisibility(View.VISIBLE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < this.paths.size(); i++) {
            final Path path = this.paths.get(i);
            String temp;
            if (path.name == null) {
                temp = "";
            } else {
                // Names over five characters are cut to five plus "...", so "ABCDEFG" shows as
                // "ABCDE...". A null name adds nothing but still gets its spans and arrow.
                if (path.name.length() > 5) {
                    temp = path.name.substring(0, 5) + "...";
                } else {
                    temp = path.name;
                }
            }
            builder.append(temp);
            // index and endIndex bracket the text just appended. For a first name "Sales", index
            // is 0 and endIndex is 5.
            int index = builder.length() - temp.length();
            int endIndex = builder.length();
            // Every entry but the last becomes a colored, clickable link followed by an arrow. The
            // last entry, the current screen, gets only gray text.
            if (i < this.paths.size() - 1) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (path.id == null) {
                            return;
                        }
                        // Tells other registered screens to close down to this id, then finishes
                        // this screen with the same id as its result.
                        RxBusManager.getInstance().post(new VisitAnalysisPathCloseEvent(path.id));
                        Intent intent = new Intent();
                        intent.putExtra("pathId", path.id);
                        mBaseActivity.setResult(Activity.RESULT_OK, intent);
                        mBaseActivity.finish();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the default link underline and uses a fixed link color.
                        ds.setUnderlineText(false);
                        ds.setColor(Color.parseColor("#ff6f21"));
                    }
                }, index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                // Appends three spaces, and the icon replaces the middle one. With endIndex 5 the
                // spaces sit at 5, 6 and 7, and the image covers 6 to 7, so the arrow has a space
                // on each side.
                builder.append("   ");
                Drawable icon = Utils.getApp().getResources().getDrawable(R.drawable.back_s);
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                ImageSpan span = new ImageSpan(icon, ImageSpan.ALIGN_BASELINE);
                builder.setSpan(span, endIndex + 1, endIndex + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), index, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        mDataBindingTvPath.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        mDataBindingTvPath.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void closeVisitAnalysisPathCloseEventDisposable() {
        if (VisitAnalysisPathCloseEventDisposable != null && !VisitAnalysisPathCloseEventDisposable.isDisposed()) {
            VisitAnalysisPathCloseEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeVisitAnalysisPathCloseEventDisposable();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the trail so generatePath can rebuild it after the activity is recreated.
        outState.putParcelableArrayList("paths", paths);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Only a non-null bundle is read, so paths is left unchanged otherwise.
        if (savedInstanceState != null) {
            paths = savedInstanceState.getParcelableArrayList("paths");
        }
    }
}
