/*
 * Adds a fixed gap to the home vlayout list. It is a DelegateAdapter section with exactly one
 * item: a full-width 10dp View with no background and no data to bind, placed by the layout helper
 * passed in.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel;

/**
 * The single blank row at the top of the home list, a 10dp gap above the first section.
 */
public class SpaceAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    public SpaceAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No background is set, so whatever lies behind the list shows through the gap, unlike the
        // white strip of MyTaskBottomAdapter.
        View space = new View(mContext);
        space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(10)));
        return new BaseViewHolder(space);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the gap is present even when the sections below it are empty.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // This view type constant is kept in MainFrgVLayoutViewModel alongside those of the other
        // home sections.
        return MainFrgVLayoutViewModel.VIEWTYPE_SPACE;
    }
}
