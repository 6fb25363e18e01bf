/*
 * Supplies the closing strip of the home task card as one vlayout DelegateAdapter section. It
 * builds a single full-width white View, 10dp high, with nothing to bind. It reports one item
 * while isShow is true and none otherwise.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel;

/**
 * Closing row of the home "my tasks" card: a white 10dp strip under the task list, shown together
 * with the task title row (isShow).
 */
public class MyTaskBottomAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * The owner sets this to show or hide the strip. getItemCount only reads it, so the list
     * changes only after the adapter is notified.
     */
    public boolean isShow = false;

    public MyTaskBottomAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is made in code with no layout file. onBindViewHolder is empty because the strip
        // carries no data.
        View bottom = new View(mContext);
        bottom.setBackgroundColor(Color.WHITE);
        bottom.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(10)));
        return new BaseViewHolder(bottom);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return isShow ? 1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The one view type for this section, a constant kept in MainFrgVLayoutViewModel with the
        // other home sections' types.
        return MainFrgVLayoutViewModel.VIEWTYPE_MYTAST_BOTTOM;
    }
}
