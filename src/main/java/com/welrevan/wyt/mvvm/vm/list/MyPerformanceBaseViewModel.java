/*
 * Shared list behaviour for performance screens whose items implement IMyPerformanceItemFetcher.
 * initData starts a query, getList sets a no-more footer when the response has no next page, and
 * clearList removes it again, so a reload starts without a stale footer. Each bound row gets this
 * view model as a binding variable and routes name clicks to the subclass's clickName. Its name
 * styling depends on whether the instance is a MyPerformanceTabViewModel, and its background
 * alternates by row.
 */
package com.welrevan.wyt.mvvm.vm.list;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ResponseBaseResult;
import com.welrevan.wyt.cgi.data.ResponseBaseWithListPage;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.IMyPerformanceItemFetcher;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;

import java.util.List;

public abstract class MyPerformanceBaseViewModel<T extends IMyPerformanceItemFetcher, Data extends ResponseBaseWithListPage, Result extends ResponseBaseResult<Data>, ItemDataBinding extends ViewDataBinding, DataBinding extends ViewDataBinding> extends ViewBindingListViewModel<T, Data, Result, ItemDataBinding, DataBinding> implements SimpleFragmentLifecycle {

    public void initData() {
        query(true);
    }

    @Override
    protected void onItemClick(BaseQuickAdapter<T, BaseBindingViewHolder<ItemDataBinding>> adapter, View view, int position) {

    }

    @Override
    protected String getEmptyText() {
        return "暂无内容";
    }

    @Override
    protected List<T> getList(Result result) {
        // setFooterView puts this view in the footer slot rather than stacking another one, so
        // repeated last-page responses still show a single footer.
        if (!result.data.isCanGoNext) {
            View footerView = LayoutInflater.from(mBaseActivity).inflate(R.layout.nomore_my_peformance, null);
            mAdapter.setFooterView(footerView);
        }
        return result.data.getList();
    }

    @Override
    protected void clearList() {
        super.clearList();
        mAdapter.removeAllFooterView();
    }

    @Override
    void doAfterItemConvert(BaseBindingViewHolder<ItemDataBinding> helper, T item) {
        // 77: binding variable id for this view model
        helper.getBinding().setVariable(77, this);
        TextView viewById = helper.getView(R.id.txt_name);
        viewById.setOnClickListener(v -> clickName(item));
        // Tab screens underline the name; every other subclass colours it #444444 instead.
        if (this instanceof MyPerformanceTabViewModel) {
            viewById.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } else {
            viewById.setTextColor(Color.parseColor("#444444"));
        }
        viewById.getPaint().setAntiAlias(true);
        int position = helper.getAdapterPosition();
        // Rows are striped by adapter position: even positions such as 0 and 2 get #fcfcfc, odd
        // positions such as 1 get white.
        helper.itemView.setBackgroundColor(position % 2 == 0 ? Color.parseColor("#fcfcfc") : Color.WHITE);
    }

    /**
     * Called with the bound item when its name is tapped.
     */
    protected abstract void clickName(T item);
}
