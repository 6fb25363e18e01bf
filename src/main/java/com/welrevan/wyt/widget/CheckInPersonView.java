/*
 * Shows a five-column grid of people that can end in an add cell, and lets people be removed while
 * editing. The adapter's list holds the people and, in edit mode, a placeholder bean whose null
 * supUserId marks the add cell; showEditItem appends it, hideEditItem removes it, and setList
 * re-appends it after replacing the data. The outer view wraps the adapter: its showEdit flag is
 * what show() applies, and getList turns the real entries into submit objects. Tapping the add
 * cell opens a user search screen with the current people.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.WorkSummarySubmitObject;
import com.welrevan.wyt.cgi.data.source.AccountRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 签到人员列表
 */
public class CheckInPersonView extends RecyclerView {

    public CheckInPersonView(Context context) {
        this(context, null);
    }

    public CheckInPersonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInPersonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        setLayoutManager(manager);

        // The adapter must exist before show(), which calls into it; showEdit is still false here,
        // so the grid starts without an add cell.
        adapter = new CheckInPersonAdapter();
        show();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // A huge AT_MOST height lets the grid measure every row at full height instead of
        // scrolling within a bounded height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }

    CheckInPersonAdapter adapter;

    /**
     * Wanted edit mode; show() reapplies it to the adapter.
     */
    private boolean showEdit;

    public void clear() {
        if (adapter != null) {
            adapter.clear();
        }
    }

    public void show() {
        if (showEdit) {
            adapter.showEditItem();
        } else {
            adapter.hideEditItem();
        }

        setNestedScrollingEnabled(false);
        setAdapter(adapter);
    }

    /**
     * Updates the flag and the adapter together, adding or removing the add cell at once.
     */
    public void setShowEditItem(boolean value) {
        this.showEdit = value;
        if (value) {
            adapter.showEditItem();
        } else {
            adapter.hideEditItem();
        }
    }

    public boolean isShowEdit() {
        return this.showEdit;
    }

    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    public void set(List<StructureUserSearchListResult.StructureUserBean> beanList) {
        adapter.setList(beanList);
    }

    public List<WorkSummarySubmitObject.WorkSummarySubmitUser> getList() {
        List<WorkSummarySubmitObject.WorkSummarySubmitUser> list = new ArrayList<>();
        // Skips the placeholder and any bean without an id, so the result holds only real people,
        // each with id and name.
        if (adapter.getDataList() != null) {
            for (StructureUserSearchListResult.StructureUserBean bean : adapter.getDataList()) {
                if (bean != null && bean.supUserId != null) {
                    list.add(new WorkSummarySubmitObject.WorkSummarySubmitUser(bean.supUserId, bean.userName));
                }
            }
        }
        return list;
    }

    /**
     * Removes by position, so a given index can also remove the placeholder.
     */
    public void remove(int index) {
        adapter.remove(index);
    }

    /**
     * hideEditItem runs first because showEditItem only appends a placeholder while the flag is
     * off; show() then adds it back only if showEdit is true. With false, the list is just emptied
     * and the flag is left as it was.
     */
    public void reset(boolean isShowEdit) {
        adapter.clear();
        if (isShowEdit) {
            adapter.hideEditItem();
            show();
        }
    }

    public void reset() {
        reset(true);
    }

    public class CheckInPersonAdapter extends RecyclerView.Adapter<CheckInPersonAdapter.InnerViewHolder> {

        /**
         * People in display order; in edit mode the placeholder is the last entry.
         */
        private List<StructureUserSearchListResult.StructureUserBean> dataList = new ArrayList<>();

        private boolean showEditItem = false;

        /**
         * Changes only whether delete buttons show; unlike showEditItem, it neither adds nor
         * removes the placeholder.
         */
        public void setShowDelButton(boolean visiable) {
            showEditItem = visiable;
            notifyDataSetChanged();
        }

        /**
         * The flag guard means repeated calls add only one placeholder.
         */
        public void showEditItem() {
            if (!showEditItem) {
                showEditItem = true;
                dataList.add(new StructureUserSearchListResult.StructureUserBean());
                notifyDataSetChanged();
            }
        }

        /**
         * Removes only the first bean with a null supUserId, then stops.
         */
        public void hideEditItem() {
            showEditItem = false;
            if (!dataList.isEmpty()) {
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).supUserId == null) {
                        dataList.remove(i);
                        notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

        @Override
        public InnerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            return new InnerViewHolder(layoutInflater.inflate(R.layout.item_checkin_person, viewGroup, false));
        }

        public StructureUserSearchListResult.StructureUserBean getItem(int position) {
            return dataList.get(position);
        }

        public List<StructureUserSearchListResult.StructureUserBean> getDataList() {
            return this.dataList;
        }

        @Override
        public void onBindViewHolder(InnerViewHolder myViewHolder, int i) {
            final StructureUserSearchListResult.StructureUserBean item = getItem(i);
            // A null supUserId marks the add cell: the add icon is shown, and the avatar, name and
            // delete button are hidden.
            if (item.supUserId == null) {
                myViewHolder.headImageView.setVisibility(View.GONE);
                myViewHolder.addView.setVisibility(View.VISIBLE);
                myViewHolder.name.setText("");
                myViewHolder.delButton.setVisibility(View.GONE);
            } else {
                myViewHolder.headImageView.setVisibility(View.VISIBLE);
                myViewHolder.addView.setVisibility(View.GONE);
                myViewHolder.name.setText(item.userName);
                myViewHolder.headImageView.setData(item.userPic, item.userName, "#C72830");
                // Delete buttons appear on real people only in edit mode.
                myViewHolder.delButton.setVisibility(showEditItem ? View.VISIBLE : View.GONE);
            }

            myViewHolder.addView.setOnClickListener(v -> {
                List<StructureUserSearchListResult.StructureUserBean> list = new ArrayList<>();
                // Passes every entry except the last, taken as the placeholder, as the people
                // already chosen; with only the placeholder present the list is empty.
                if (dataList != null && dataList.size() > 1) {
                    list.addAll(dataList.subList(0, dataList.size() - 1));
                }

                // structure_code falls back to an empty string when there is no current account.
                ARouter.getInstance()
                        .build("/activity/StructureUserSearch")
                        .withString("structure_code", (AccountRepository.getInstance().getCurrentAccount() == null)
                                                      ? ""
                                                      : AccountRepository.getInstance().getCurrentAccount().supplierId)
                        .withString("type", "5")
                        .withSerializable("list", (Serializable) list)
                        .navigation();

            });

            // The delete button and the avatar both remove the bound bean by identity, and only in
            // edit mode; taps outside edit mode or on the placeholder do nothing.
            myViewHolder.delButton.setOnClickListener(v -> {
                if (showEditItem && item != null && item.supUserId != null) {
                    dataList.remove(item);
                    notifyDataSetChanged();
                }
            });

            myViewHolder.headImageView.setOnClickListener(v -> {
                if (showEditItem && item != null && item.supUserId != null) {
                    dataList.remove(item);
                    notifyDataSetChanged();
                }
            });
        }

        public void setList(List<StructureUserSearchListResult.StructureUserBean> users) {
            dataList.clear();
            if (users != null)
                dataList.addAll(users);
            // Re-appends the add cell after the new data, so it stays last.
            if (showEditItem) {
                dataList.add(new StructureUserSearchListResult.StructureUserBean());
            }
            notifyDataSetChanged();
        }

        public void remove(int idx) {
            dataList.remove(idx);
            // Signals only this removal instead of refreshing the whole grid.
            notifyItemRemoved(idx);
        }

        public void clear() {
            dataList.clear();
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class InnerViewHolder extends RecyclerView.ViewHolder {
            HeadImageView headImageView;
            ImageView addView;
            View delButton;
            TextView name;


            public InnerViewHolder(View view) {
                super(view);
                headImageView = view.findViewById(R.id.head_checkin);
                addView = view.findViewById(R.id.iv_checkin_add);
                delButton = view.findViewById(R.id.delButton);
                name = view.findViewById(R.id.tv_checkin_name);
            }
        }
    }
}
