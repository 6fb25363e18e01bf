/*
 * Shows one placeholder row for a loading, empty or error state, in two variants: the general list
 * and the "want" tab chosen by showCustWant. Callers set the public flags, then call
 * setShowCustWant or showLoading, which work out isShow and refresh. Each bind picks the visible
 * empty or error view from the flags and sends retry taps to the listener. The height field is
 * applied to the row on the first bind after isInit is cleared.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.wyt.R;

public class NoDataAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    public boolean isShow;
    public boolean showEmpty = false;
    public boolean showError = false;
    public boolean showLoading = false;

    public boolean showCustWant = false;
    public boolean showCustWantEmpty = false;
    public boolean showCustWantError = false;
    public boolean custWantB2bTip = false;

    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean isInit = false;

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    NoDataListener listener;

    public NoDataAdapter(Context context, LayoutHelper layoutHelper, NoDataListener listener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_nodata,
                viewGroup, false));
        // A new holder must get the configured height, so the next bind is made to apply it.
        isInit = false;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int pos) {
        // Height is set only on the first bind after isInit is cleared by a new holder,
        // setShowCustWant or showLoading. Changing height alone takes effect only after one of
        // these.
        if (!isInit) {
            ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
            layoutParams.height = height;
            viewHolder.itemView.setLayoutParams(layoutParams);
            isInit = true;
        }
        // setGone shows the view when its second argument is true. While loading, all four views
        // are hidden. Example: showEmpty true, with loading and the want tab off, shows tv_empty.
        viewHolder.setGone(R.id.tv_empty, !showLoading && showEmpty && !showCustWant);
        viewHolder.setGone(R.id.fl_error, !showLoading && showError && !showCustWant);
        viewHolder.getView(R.id.tv_error).setOnClickListener(v -> {
            if (null != listener) {
                listener.clickRefresh();
            }
        });

        viewHolder.setGone(R.id.tv_cust_want_empty, !showLoading && showCustWantEmpty && showCustWant);
        viewHolder.setText(R.id.tv_cust_want_empty, custWantB2bTip ? R.string.empty_cust_want_b2b_str : R.string.empty_str);
        viewHolder.setGone(R.id.fl_cust_want_error, !showLoading && showCustWantError && showCustWant);
        viewHolder.getView(R.id.tv_cust_want_error).setOnClickListener(v -> {
            if (null != listener) {
                listener.clickRefresh();
            }
        });
    }

    @Override
    public int getItemCount() {
        return isShow ? 1 : 0;
    }

    /**
     * Loading always shows the row. On the want tab, any of its three flags shows it; otherwise
     * showEmpty or showError does.
     */
    public void setShowCustWant(boolean isCust) {
        this.showCustWant = isCust;
        isInit = false;

        if (showLoading) {
            isShow = true;
        } else if (isCust) {
            isShow = showCustWantEmpty || showCustWantError || custWantB2bTip ? true : false;
        } else {
            isShow = showEmpty || showError ? true : false;
        }

        notifyDataSetChanged();
    }

    //是否我想要tab
    public void showLoading(boolean isCust) {
        // Clears only the chosen variant's flags. showLoading is never reset inside this class, so
        // callers clear the public field before calling setShowCustWant to show results.
        showLoading = true;
        isShow = true;
        isInit = false;
        if (isCust) {
            showCustWantEmpty = showCustWantError = custWantB2bTip = false;
        } else {
            showEmpty = showError = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for this single row.
        return 25;
    }

    public interface NoDataListener {
        void clickRefresh();
    }
}
