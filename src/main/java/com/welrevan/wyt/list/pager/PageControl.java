/*
 * Tracks page-based loading for a RecyclerView adapter and swaps in status views for the loading,
 * empty and error states. Callers read getPageIndex to request a page, then pass the result to
 * setPageList, which replaces the adapter's data on page 1 and appends on later pages, advancing
 * the index only when rows arrive. Status views are inflated against the RecyclerView and handed
 * to the adapter as its empty view by setListEmptyStatusView, which can apply a tip and icon from
 * mParams and an optional callback. changeForRestore and restoreState let a new adapter and list
 * take over the saved data and page.
 */
package com.welrevan.wyt.list.pager;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.Utils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PageControl<T> {

    protected BaseQuickAdapter mBaseQuickAdapter;
    private RecyclerView mRecyclerView;
    /**
     * The default of 30 holds only where a constructor takes no pageSize.
     */
    private int mPageSize = 30;
    /**
     * 1-based index of the next page to request; setPageList advances it after each non-empty
     * page.
     */
    private int mPageIndex = 1;
    private boolean isClickable = true;
    private int mMarginBottom;

    /**
     * Last index reached through pagePlus; e.g. at index 3, pageReset sets mPageIndex to 1 and
     * restorePreviousPageIndex brings it back to 3.
     */
    private int mBeforeResetPageIndex = 1;
    /**
     * When positive, overrides the height of a status view's first child; 0 keeps the inflated
     * height.
     */
    private int mHeight;

    private ViewGroup mLoadingView, mEmptyView, mErrorView;
    /**
     * Tip text and icon resource per status type; only the Empty entry is applied by
     * setListEmptyStatusView.
     */
    private Map<EmptyType, Pair<String, Integer>> mParams = new HashMap<>();
    private IEmptyViewRecall mIEmptyViewRecall;

    /**
     * @param loadingView    加载中视图
     * @param emptyView      空视图
     * @param errorView      错误视图
     * @param baseQuickAdapter 适配器
     * @param recyclerView   循环控件对象
     * @param pageSize       分页
     */
    public PageControl(int loadingView, int emptyView, int errorView, BaseDataBindingAdapter baseQuickAdapter, RecyclerView recyclerView, int pageSize, boolean isEmptyView) {
        // Status views are inflated only when isEmptyView is true; otherwise
        // setListEmptyStatusView returns without effect until initAllEmptyViews or initEmptyViews
        // supplies them.
        this.mBaseQuickAdapter = baseQuickAdapter;
        this.mRecyclerView = recyclerView;
        this.mPageSize = pageSize;
        if (isEmptyView) {
            initAllEmptyViews(loadingView, emptyView, errorView);
        }
    }

    public PageControl(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView, int pageSize) {
        this(baseQuickAdapter, recyclerView, pageSize, true);
    }

    public PageControl(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView, int pageSize, boolean defaultEmpty) {
        mBaseQuickAdapter = baseQuickAdapter;
        mRecyclerView = recyclerView;
        mPageSize = pageSize;
        if (defaultEmpty) {
            initAllEmptyViews(R.layout.loading_view, R.layout.empty_view, R.layout.error_view);
        }
    }

    public PageControl(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView) {
        this(baseQuickAdapter, recyclerView, true);
    }

    /**
     * Leaves mPageSize at its default of 30.
     */
    public PageControl(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView, boolean defaultEmpty) {
        mBaseQuickAdapter = baseQuickAdapter;
        mRecyclerView = recyclerView;
        if (defaultEmpty) {
            initAllEmptyViews(R.layout.loading_view, R.layout.empty_view, R.layout.error_view);
        }
    }

    /**
     * marginBottom becomes the bottom margin of each status view's first child whenever that view
     * is shown.
     */
    public PageControl(int marginBottom, BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView) {
        this(baseQuickAdapter, recyclerView, true);
        this.mMarginBottom = marginBottom;
    }

    public PageControl(int pageSize, int marginBottom, BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView) {
        this(baseQuickAdapter, recyclerView, pageSize, true);
        this.mMarginBottom = marginBottom;
    }

    public void disableClick() {
        isClickable = false;
    }

    /**
     * Rebinds to a recreated adapter and list and inflates fresh default status views against the
     * new RecyclerView; restoreState then puts the data and page back.
     */
    public void changeForRestore(BaseQuickAdapter baseQuickAdapter, RecyclerView recyclerView) {
        this.mBaseQuickAdapter = baseQuickAdapter;
        this.mRecyclerView = recyclerView;
        initAllEmptyViews(R.layout.loading_view, R.layout.empty_view, R.layout.error_view);
    }

    public void setIEmptyViewRecall(IEmptyViewRecall l) {
        mIEmptyViewRecall = l;
    }

    public void initEmptyViews(int emptyViewResId) {
        mEmptyView = (ViewGroup) generateEmptyView(emptyViewResId);
    }

    public void initAllEmptyViews(int loadingViewResId, int emptyViewResId, int errorViewResId) {
        mLoadingView = (ViewGroup) generateEmptyView(loadingViewResId);
        mEmptyView = (ViewGroup) generateEmptyView(emptyViewResId);
        mErrorView = (ViewGroup) generateEmptyView(errorViewResId);
    }

    /**
     * Replaces the map rather than merging into it; null turns off the tip and icon override.
     */
    public void initEmptyViewParams(Map<EmptyType, Pair<String, Integer>> params) {
        this.mParams = params;
    }

    public int getPageSize() {
        return mPageSize;
    }

    /**
     * Pre-increments so both fields hold the new index, e.g. from 1 both become 2.
     */
    public void pagePlus() {
        mBeforeResetPageIndex = ++mPageIndex;
    }

    /**
     * 恢复为之前页数
     */
    public void restorePreviousPageIndex() {
        mPageIndex = mBeforeResetPageIndex;
    }

    public int getPageIndex() {
        return mPageIndex;
    }

    public enum EmptyType {
        Empty, Error, Loading;
    }

    /**
     * Leaves mBeforeResetPageIndex alone, so restorePreviousPageIndex can return to the page
     * reached before the reset.
     */
    public void pageReset() {
        mPageIndex = 1;
    }

    public int getCurrentPage() {
        return mPageIndex;
    }

    /**
     * 填充数据
     *
     * @param list
     */
    public void setPageList(List<T> list) {
        // On the first page the adapter data is replaced even by null or empty input, and an empty
        // result shows the Empty view while the index stays at 1.
        if (mPageIndex == 1) {
            mBaseQuickAdapter.setNewData(list);
            if (list == null || list.isEmpty()) {
                setListEmptyStatusView(EmptyType.Empty);
            } else {
                pagePlus();
            }
        } else {
            // An empty later page changes neither data nor index, so getPageIndex keeps returning
            // the same page.
            if (list == null || list.isEmpty()) {

            } else {
                mBaseQuickAdapter.addData(list);
                pagePlus();
            }
        }

    }

    public void setListEmptyStatusView(EmptyType emptyType) {
        setListEmptyStatusView(emptyType, null);
    }

    public void setListEmptyStatusView(EmptyType emptyType, int emptyDrawable) {
        setListEmptyStatusView(emptyType, emptyDrawable, null);
    }

    /**
     * Passes 0 as the drawable, which leaves the image as it is.
     */
    public void setListEmptyStatusView(EmptyType emptyType, View.OnClickListener clickListener) {
        setListEmptyStatusView(emptyType, 0, clickListener);
    }

    /**
     * Returns the view for the type without configuring it; null when that view was never
     * inflated.
     */
    public View getStatusView(EmptyType emptyType) {
        ViewGroup targetView;
        switch (emptyType) {
            case Empty:
                targetView = mEmptyView;
                break;
            case Error:
                targetView = mErrorView;
                break;
            case Loading:
                targetView = mLoadingView;
                break;
            default:
                targetView = null;
        }
        return targetView;
    }

    public void setListEmptyStatusView(EmptyType emptyType, int emptyDrawable, View.OnClickListener clickListener) {
        ViewGroup targetView;
        switch (emptyType) {
            case Empty:
                targetView = mEmptyView;
                break;
            case Error:
                targetView = mErrorView;
                break;
            case Loading:
                targetView = mLoadingView;
                break;
            default:
                return;
        }

        // A status type whose view was never inflated is skipped silently.
        if (targetView == null) {
            return;
        }

        // The callback runs before the icon, click and tip settings below, so those settings
        // override anything it sets on the same views.
        if (mIEmptyViewRecall != null) {
            mIEmptyViewRecall.call(emptyType, targetView);
        }

        View imageView = targetView.findViewById(R.id.empty_view_img);
        // Only positive resource ids are applied; 0 keeps the layout's image.
        if (imageView != null && emptyDrawable > 0) {
            ((ImageView) imageView).setImageResource(emptyDrawable);
        }

        // With clicks enabled, a null listener keeps any earlier one; after disableClick each
        // shown status view loses its listener.
        if (isClickable) {
            if (clickListener != null) {
                targetView.setOnClickListener(clickListener);
            }
        } else {
            targetView.setOnClickListener(null);
        }

        String tip = null;
        int res = 0;
        Pair<String, Integer> pair = getValues(emptyType);
        if (pair != null) {
            tip = pair.first;
            res = pair.second;
        }

        // For Empty with a params entry, the entry's icon replaces emptyDrawable and an icon of 0
        // hides the image; an empty tip keeps the layout's text.
        if (EmptyType.Empty == emptyType && pair != null) {
            ImageView iconImage = (ImageView) targetView.findViewById(R.id.empty_view_img);
            if (iconImage != null) {
                iconImage.setImageResource(res);
                iconImage.setVisibility(res == 0 ? View.GONE : View.VISIBLE);
            }
            if (!TextUtils.isEmpty(tip)) {
                TextView tipText = (TextView) targetView.findViewById(R.id.empty_view_txt);
                if (tipText != null)
                    tipText.setText(tip);
            }
        }

        // The same view instance is reused across calls, so settings from earlier calls stay
        // unless overwritten.
        mBaseQuickAdapter.setEmptyView(targetView);
        mBaseQuickAdapter.notifyDataSetChanged();

        // Needs a first child with margin layout params; a status layout without children or with
        // plain params would throw here.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)targetView.getChildAt(0).getLayoutParams();
        params.bottomMargin = mMarginBottom;
        if (mHeight > 0) {
            params.height = mHeight;
        }
    }

    /**
     * Uses the RecyclerView only as the parent for layout params, without attaching, so
     * mRecyclerView must be set before this runs, as every constructor does.
     */
    private View generateEmptyView(int viewId) {
        return LayoutInflater.from(Utils.getApp()).inflate(viewId, (ViewGroup) mRecyclerView, false);
    }

    private Pair<String, Integer> getValues(EmptyType emptyType) {
        if (mParams == null) {
            return null;
        }
        return mParams.get(emptyType);
    }

    public Map<EmptyType, Pair<String, Integer>> getParams() {
        return mParams;
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    /**
     *
     * @param list null直接调用此方法会产生空白
     * @param pageIndex
     */
    public void restoreState(List<T> list, int pageIndex) {
        // Neither checks nor advances the index; the caller passes the page that should be
        // requested next.
        mBaseQuickAdapter.setNewData(list);
        mPageIndex = pageIndex;
    }

    public interface IEmptyViewRecall {
        void call(EmptyType emptyType, View emptyView);
    }

}
