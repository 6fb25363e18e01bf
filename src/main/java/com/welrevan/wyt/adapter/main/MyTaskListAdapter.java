/*
 * Shows one horizontal strip of up to three task cards, plus an optional "more" card, as a single
 * row inside a vlayout page. The outer adapter supplies that row, whose itemView is itself a
 * RecyclerView, and the nested MainMyTaskItemAdapter fills it. setNewData stores the task data and
 * setCurrIndex picks the tab; getTaskList turns both into card items on each create and bind. The
 * row exists only while isShow is true and the chosen tab yields cards. The inner list's scroll
 * position is saved on detach, restored on attach, and reset to the start whenever the tab
 * changes.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MainMyTaskResult;
import com.welrevan.wyt.mvvm.vm.list.TaskListViewModel;
import com.welrevan.wyt.utils.CustomerUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTaskListAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    public int currIndex = 0;
    /**
     * Nested card adapter, created in onCreateViewHolder; while it is still null, onBindViewHolder
     * has nothing to refresh.
     */
    MainMyTaskItemAdapter adapter;
    /**
     * Pool supplied by the caller and handed to the inner RecyclerView so its card views can be
     * recycled through it.
     */
    RecyclerView.RecycledViewPool viewPool;

    MainMyTaskResult.DataBean myTaskData;
    public boolean isShow;
    /**
     * Inner-list scroll state: position is the first visible card and xOffset its left edge. Both
     * are written on detach, read on attach, and zeroed by setCurrIndex.
     */
    int position;
    int xOffset;

    public MyTaskListAdapter(Context context, LayoutHelper layoutHelper, RecyclerView.RecycledViewPool viewPool) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.viewPool = viewPool;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BaseViewHolder viewHolder = new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_mytask_list,
                viewGroup, false));
        // The inflated root is expected to be a RecyclerView; otherwise no layout manager or
        // nested adapter is set up for this holder.
        if (viewHolder.itemView instanceof RecyclerView) {
            RecyclerView groupbuyList = (RecyclerView) viewHolder.itemView;
            ((RecyclerView) viewHolder.itemView).setRecycledViewPool(viewPool);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            groupbuyList.setLayoutManager(layoutManager);
            // Keeping the nested adapter in a field lets later binds push fresh card lists into
            // the same inner list.
            groupbuyList.setAdapter(adapter = new MainMyTaskItemAdapter(getTaskList()));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int pos) {
        // The outer adapter has at most one position, so pos is unused; every bind rebuilds the
        // cards from the current data and tab.
        if (adapter != null) {
            adapter.setNewData(getTaskList());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) (((RecyclerView) holder.itemView).getLayoutManager());
            // Saves the first visible card and its left edge without the margin. For example, a
            // card at position 1 with getLeft() = -120 and leftMargin 0 gives xOffset = -120, so
            // on reattach the strip returns to the same partly scrolled spot. If no view is found,
            // xOffset keeps its earlier value.
            position = layoutManager.findFirstVisibleItemPosition();
            View itemView = layoutManager.findViewByPosition(position);
            if(itemView != null){
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
                xOffset = itemView.getLeft() - params.leftMargin;
            }
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        // Restores the saved scroll. After setCurrIndex both values are 0, so a new tab starts at
        // its first card.
        super.onViewAttachedToWindow(holder);
        if (holder.itemView instanceof RecyclerView) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) (((RecyclerView) holder.itemView).getLayoutManager());
            layoutManager.scrollToPositionWithOffset(position, xOffset);
        }
    }

    @Override
    public int getItemCount() {
        // Yields 1 only when shown and the current tab has at least one card. A "more" item is
        // never added on its own because it needs three cards first.
        return isShow && getTaskList().size() > 0 ? 1 : 0;
    }

    /**
     * Builds a new list on each call. It takes up to three cards from the list chosen by currIndex
     * (0 waiting, 1 in progress, 2 overdue), then adds a "more" item carrying that index when
     * exactly three were taken and the matching count field exceeds 3. Example: waitingTaskList
     * has 5 entries and waitingNumber is 8, giving 3 cards plus more(0). If waitingNumber were 3,
     * no "more" item is added, because the check uses the count field and not the list length.
     * Null data or any other index gives an empty list.
     */
    private List<MainMyTaskItemAdapter.BaseTaskItem> getTaskList() {
        List<MainMyTaskItemAdapter.BaseTaskItem> listnew = new ArrayList<>();
        if (null != myTaskData) {
            if (0 == currIndex) {
                if (null != myTaskData.waitingTaskList && myTaskData.waitingTaskList.size() > 0) {
                    for (int i = 0; i < myTaskData.waitingTaskList.size(); i++) {
                        if (listnew.size() == 3) break;
                        listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(myTaskData.waitingTaskList.get(i)));
                    }
                }
                if (listnew.size() == 3 && myTaskData.waitingNumber > 3) {
                    //待处理的数量大于3,显示查看更多入口
                    listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(0));
                }
            } else if (1 == currIndex) {
                if (null != myTaskData.processTaskList && myTaskData.processTaskList.size() > 0) {
                    for (int i = 0; i < myTaskData.processTaskList.size(); i++) {
                        if (listnew.size() == 3) break;
                        listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(myTaskData.processTaskList.get(i)));
                    }
                }
                if (listnew.size() == 3 && myTaskData.processNumber > 3) {
                    //跟进中的数量大于3,显示查看更多入口
                    listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(1));
                }
            } else if (2 == currIndex) {
                if (null != myTaskData.unfinishTaskList && myTaskData.unfinishTaskList.size() > 0) {
                    for (int i = 0; i < myTaskData.unfinishTaskList.size(); i++) {
                        if (listnew.size() == 3) break;
                        listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(myTaskData.unfinishTaskList.get(i)));
                    }
                }
                if (listnew.size() == 3 && myTaskData.unfinishNumber > 3) {
                    //超时未完成的数量大于3,显示查看更多入口
                    listnew.add(new MainMyTaskItemAdapter.BaseTaskItem(2));
                }
            }
        }
        return listnew;
    }

    /**
     * Replaces the data and refreshes the row. Null data makes getItemCount return 0.
     */
    public void setNewData(MainMyTaskResult.DataBean myTaskData) {
        this.myTaskData = myTaskData;
        notifyDataSetChanged();
    }

    /**
     * Besides switching tabs, clears the saved scroll so the old tab's offset is not applied to
     * the new tab's cards.
     */
    public void setCurrIndex(int index) {
        this.currIndex = index;
        this.position = 0;
        this.xOffset = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type for the single row. It differs from 91 and 25, which the title and no-data
        // adapters return.
        return 92;
    }

    public static class MainMyTaskItemAdapter extends BaseMultiItemQuickAdapter<MainMyTaskItemAdapter.BaseTaskItem, BaseViewHolder> {
        /**
         * Either a task card (type 93, with taskBean set) or a "more" entry (type 94, with index
         * holding the tab it belongs to).
         */
        public static class BaseTaskItem implements MultiItemEntity {
            public int itemType;
            MainMyTaskResult.MyTaskListBean taskBean;
            public int index;

            public BaseTaskItem(MainMyTaskResult.MyTaskListBean taskBean) {
                this.taskBean = taskBean;
                itemType = 93;
            }

            public BaseTaskItem(int index) {
                this.index = index;
                itemType = 94;
            }

            @Override
            public int getItemType() {
                return itemType;
            }
        }

        public MainMyTaskItemAdapter(List<BaseTaskItem> data) {
            super(data);
            addItemType(93, R.layout.item_main_mytask_item);
            addItemType(94, R.layout.item_main_mytask_more);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BaseTaskItem item) {
            if (item != null) {
                switch (item.getItemType()) {
                    case 93:
                        // Each card is 30dp narrower than the screen. Only adapter position 0 gets
                        // a 6dp left margin; later cards are set to 0 explicitly, so a recycled
                        // view does not keep a 6dp margin from an earlier bind.
                        ViewGroup.MarginLayoutParams itemparams = (ViewGroup.MarginLayoutParams) helper.itemView.getLayoutParams();
                        itemparams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f);
                        itemparams.leftMargin = helper.getAdapterPosition() == 0 ? SizeUtils.dp2px(6f) : 0;
                        helper.itemView.setLayoutParams(itemparams);
                        if (item.taskBean != null) {
                            // Type 3 shows product name, specification and manufacturer from
                            // merchandiseType, with its instruction as an orange tag. Other types
                            // show the customer name, reset the tag colour and hide both tags,
                            // then pass both tag views and tagList to
                            // TaskListViewModel.handleTags, so tags left over from a recycled card
                            // are cleared first.
                            if (item.taskBean.taskBaseType == 3) {
                                helper.setText(R.id.tv_mytask_name, item.taskBean.taskName)
                                        .setText(R.id.tv_mytask_time, item.taskBean.taskTimeDesc)
                                        .setText(R.id.tv_mytask_cusname,
                                                item.taskBean.merchandiseType.prodName + "  "
                                                        + item.taskBean.merchandiseType.prodSpecification + "/"
                                                        + item.taskBean.merchandiseType.prodManufacture);
                                helper.getView(R.id.tv_mytask_tag).setVisibility(View.VISIBLE);
                                helper.setText(R.id.tv_mytask_tag, item.taskBean.merchandiseType.taskInstruction);
                                helper.setTextColor(R.id.tv_mytask_tag, Color.parseColor("#FF6F21"));
                                helper.getView(R.id.tv_mytask_tag2).setVisibility(View.INVISIBLE);
                            } else {
                                helper.setText(R.id.tv_mytask_name, item.taskBean.taskName)
                                        .setText(R.id.tv_mytask_time, item.taskBean.taskTimeDesc)
                                        .setText(R.id.tv_mytask_cusname,
                                                CustomerUtils.transferCustomerName(item.taskBean.custName, item.taskBean.danwBh));
                                helper.setTextColor(R.id.tv_mytask_tag, Color.parseColor("#333333"));
                                helper.getView(R.id.tv_mytask_tag).setVisibility(View.INVISIBLE);
                                helper.getView(R.id.tv_mytask_tag2).setVisibility(View.INVISIBLE);
                                TaskListViewModel.handleTags((TextView) helper.getView(R.id.tv_mytask_tag), (TextView) helper.getView(R.id.tv_mytask_tag2), item.taskBean.tagList);
                            }
                        }
                        // Opens the task detail screen with the card's taskDetailId and a fixed
                        // source label; the null check skips "more" items and cards with no bean.
                        helper.itemView.setOnClickListener(v -> {
                            if (item != null && item.taskBean != null) {
                                ARouter.getInstance().build("/activity/TaskDetail")
                                        .withString("taskId", item.taskBean.taskDetailId)
                                        .withString("source", "首页卡片")
                                        .navigation();
                            }
                        });
                        break;
                    case 94:
                        helper.itemView.setOnClickListener(v -> {
                            if (item != null) {
                                // Tab 2 is passed as 3 to the management screen, while tabs 0 and
                                // 1 pass through unchanged. For example, "more" under the overdue
                                // tab opens index 3.
                                int index = item.index == 2 ? 3 : item.index;
                                ARouter.getInstance().build("/activity/TaskManagement").withInt("index", index).navigation();
                            }
                        });
                    default:
                        break;
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }
    }
}
