/*
 * Builds a small list popup: createPopupWindow inflates the layout, sizes it and fills its
 * RecyclerView through PopAdapter, which shows each item's shortName. Tapping a row dismisses the
 * popup and then passes the item and its adapter position to the OnPopWindowClick callback. Items
 * must extend PopListBean so the adapter can read shortName.
 */
package com.welrevan.wyt.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;

import java.util.List;

public class PopupWindowUtils {

    private PopupWindowUtils() {
        throw new IllegalStateException("工具类不能初始化");
    }

    /**
     * 创建一个框很小的列表弹框
     *
     * @param context
     * @param list
     * @param onPopWindowClick
     * @param <K>
     * @return
     */
    public static <K extends PopListBean> PopupWindow createPopupWindow(Context context, List<K> list, OnPopWindowClick<K> onPopWindowClick) {
        PopupWindow popupWindow = new PopupWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.pop_list_bonuspoints_branch, null);
        popupWindow.setContentView(view);
        popupWindow.setWidth(SizeUtils.dp2px(160));
        // More than six items get a fixed 250dp height so the list scrolls; otherwise -2, the
        // wrap-content value, fits the rows.
        if (list != null && list.size() > 6) {
            popupWindow.setHeight(SizeUtils.dp2px(250));
        } else {
            popupWindow.setHeight(-2);
        }
        // Focusable with a background drawable, so the popup takes focus and an outside touch
        // dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        popupWindow.getContentView().<RecyclerView>findViewById(R.id.list).setLayoutManager(linearLayoutManager);
        popupWindow.getContentView().<RecyclerView>findViewById(R.id.list).setAdapter(new PopAdapter<K>(list, popupWindow, onPopWindowClick));

        return popupWindow;
    }

    /**
     * Holds the popup so a row click can dismiss it; the callback may be null.
     */
    public static class PopAdapter<K extends PopListBean> extends BaseQuickAdapter<K, BaseViewHolder> {

        private PopupWindow mPopupWindow;
        private OnPopWindowClick<K> mOnPopWindowClick;

        public PopAdapter(List<K> datas, PopupWindow popupWindow, OnPopWindowClick<K> onPopWindowClick) {
            super(R.layout.item_pop_list_bonuspoints_branch, datas);
            this.mPopupWindow = popupWindow;
            this.mOnPopWindowClick = onPopWindowClick;
        }

        @Override
        protected void convert(BaseViewHolder helper, K item) {
            helper.setText(R.id.tv_branch_name, item.shortName);
            // The position is read at click time, not bind time; with no popup set the click does
            // nothing, callback included.
            helper.itemView.setOnClickListener((v) -> {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                    if (mOnPopWindowClick != null) {
                        mOnPopWindowClick.onClick(item, helper.getAdapterPosition());
                    }
                }
            });
        }
    }

    /**
     * Base item type; shortName is the row text.
     */
    public static class PopListBean {
        public String shortName;

        public PopListBean() {
        }

        public PopListBean(String shortName) {
            this.shortName = shortName;
        }
    }

    /**
     * 点击回调
     *
     * @param <K>
     */
    public interface OnPopWindowClick<K extends PopListBean> {
        /**
         * Runs after the popup is dismissed, with the tapped item and its adapter position.
         */
        void onClick(K k, int position);
    }
}
