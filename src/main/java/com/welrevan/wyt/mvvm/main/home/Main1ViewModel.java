/*
 * Sets up a home screen with a drop-down filter menu over a RecyclerView of fifteen placeholder
 * rows. init must run before anything else: it stores the binding that onFilterDone later uses,
 * registers this object as the menu's filter listener, and links the menu to the filters container
 * and the refresh layout. The single-chosen label and the drop-down menu take turns as the active
 * selection. Clicking the label resets the menu and colors the label red, and picking a menu item
 * turns the label black again.
 */
package com.welrevan.wyt.mvvm.main.home;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.welrevan.wyt.R;
import com.welrevan.wyt.databinding.Fragment1Binding;
import com.welrevan.wyt.databinding.ItemHomeListBinding;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.adapter.DropMenuAdapter;
import com.welrevan.wyt.list.entity.HomeListItem;

import java.util.ArrayList;
import java.util.List;

public class Main1ViewModel implements OnFilterDoneListener {

    private Fragment1Binding mViewDataBinding;
    private Context mContext;
    private HomeListAdapter mAdapter;

    public void init(Context context, Fragment1Binding binding) {
        mViewDataBinding = binding;
        mContext = context;
        mAdapter = new HomeListAdapter(R.layout.item_home_list);

        //init dropDownView
        mViewDataBinding.dropDownMenu.setFrameLayoutContainer(mViewDataBinding.filtersList);
        mViewDataBinding.dropDownMenu.setMenuAdapter(new DropMenuAdapter(mContext, new String[]{"第一个", "第二个"}, this));
        mViewDataBinding.dropDownMenu.setSmartRefreshLayout(mViewDataBinding.refreshLayout);

        mViewDataBinding.list.setAdapter(mAdapter);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));

        List<HomeListItem> dataList = new ArrayList<>();
        // Rows are labeled "0" to "14", and each label becomes the item name that HomeListAdapter
        // shows.
        for (int i = 0; i < 15; i++) {
            dataList.add(new HomeListItem(i + ""));
        }
        mAdapter.setNewData(dataList);

        mViewDataBinding.singleChosen.setOnClickListener(v -> {
            mViewDataBinding.dropDownMenu.reset();
            mViewDataBinding.singleChosen.setTextColor(Color.RED);
        });

        mViewDataBinding.dropDownMenu.setOnItemClickListener((item, name, uri) -> mViewDataBinding.singleChosen.setTextColor(Color.BLACK));
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        // For every position except 3, the indicator text comes from the FilterUrl singleton, not
        // from the callback arguments. The menu is closed in every case.
        if (position != 3) {
            mViewDataBinding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
        }
        mViewDataBinding.dropDownMenu.close();
    }

    private static class HomeListAdapter extends BaseDataBindingAdapter<HomeListItem, ItemHomeListBinding> {

        public HomeListAdapter(int layoutResId) {
            super(layoutResId);
        }

        public HomeListAdapter(int layoutResId, @Nullable List<HomeListItem> data) {
            super(layoutResId, data);
        }

        public HomeListAdapter(@Nullable List<HomeListItem> data) {
            super(data);
        }

        /**
         * Binds only the item's name into the row's text view.
         */
        @Override
        protected void convert(@NonNull ItemHomeListBinding binding, HomeListItem item) {
            binding.text.setText(item.name);
        }
    }
}
