// Stand-in for MaterialShowcaseView's MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview): shows its
// showcases one after another, each when the one before is dismissed, telling the listeners each item's position.
// The sequence id keeps how far it got (in shared preferences), so a finished sequence is not shown again.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class MaterialShowcaseSequence implements MaterialShowcaseView.Listener {
    private static final int FINISHED = -1;

    private final Activity mActivity;
    private final String mSequenceId;
    private final List<MaterialShowcaseView> mItems = new ArrayList<>();
    private ShowcaseConfig mConfig;
    private OnSequenceItemShownListener mOnItemShownListener;
    private OnSequenceItemDismissedListener mOnItemDismissedListener;
    private int mPosition;

    public interface OnSequenceItemShownListener {
        void onShow(MaterialShowcaseView itemView, int position);
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        mActivity = activity;
        mSequenceId = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) {
        mConfig = config;
    }

    public void setOnItemShownListener(OnSequenceItemShownListener listener) {
        mOnItemShownListener = listener;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        mOnItemDismissedListener = listener;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        // Only the config's delay is taken, and only by an item with no delay of its own, where
        // MaterialShowcaseView's sequence applies the whole config to each added item.
        if (mConfig != null && sequenceItem.getDelay() < 0) {
            sequenceItem.setDelay(mConfig.getDelay());
        }
        mItems.add(sequenceItem);
        return this;
    }

    public void start() {
        mPosition = MaterialShowcaseView.prefs(mActivity).getInt(mSequenceId, 0);
        showNext();
    }

    private void showNext() {
        if (mPosition == FINISHED || mActivity.isFinishing()) {
            return;
        }
        if (mPosition >= mItems.size()) {
            MaterialShowcaseView.prefs(mActivity).edit().putInt(mSequenceId, FINISHED).apply();
            return;
        }
        MaterialShowcaseView item = mItems.get(mPosition);
        item.setListener(this);
        item.show();
    }

    @Override
    public void onShown(MaterialShowcaseView view) {
        if (mOnItemShownListener != null) {
            mOnItemShownListener.onShow(view, mPosition);
        }
    }

    @Override
    public void onDismissed(MaterialShowcaseView view) {
        view.setListener(null);
        if (mOnItemDismissedListener != null) {
            mOnItemDismissedListener.onDismiss(view, mPosition);
        }
        mPosition++;
        MaterialShowcaseView.prefs(mActivity).edit().putInt(mSequenceId, mPosition).apply();
        showNext();
    }
}
