/*
 * Shows quick-navigation entries from a MenuModel list as item_main_menu cells in a vlayout page,
 * but only while the public isSelfShipper flag is set; otherwise the count is zero. Each cell
 * shows an image, an optional corner mark and a text label, or placeholder views when the entry
 * has no picture, link or text. A tap records a tracking event and passes the entry's url and text
 * to the MenuJumpListener.
 */
package com.welrevan.wyt.adapter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.MenuModel;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

public class MenuAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    List<MenuModel> menuList;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    MenuJumpListener listener;
    public boolean isSelfShipper  = false;


    public MenuAdapter(Context context, LayoutHelper layoutHelper, List<MenuModel> beanList, MenuJumpListener listener) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        menuList = beanList;
        this.listener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        MenuModel bean = menuList.get(position);
        // An entry counts as empty only when pic, url and text are all empty. In that case the
        // placeholders are shown and the image, corner mark and label are set to GONE.
        boolean empty = StringUtils.isEmpty(bean.pic) && StringUtils.isEmpty(bean.url) && StringUtils.isEmpty(bean.text);
        holder.setGone(R.id.v_empty_img, empty);
        holder.setGone(R.id.v_empty_name, empty);
        holder.setGone(R.id.sdv_menu, !empty);
        // The corner mark needs both a non-empty entry and a non-empty cornerMark.
        holder.setGone(R.id.sdv_menu_corner, !empty && !StringUtils.isEmpty(bean.cornerMark));
        holder.setGone(R.id.tv_menu, !empty);
        // Images are requested even for empty entries, although their views are hidden.
        FrescoHelper.fetchImage((SimpleDraweeView) holder.getView(R.id.sdv_menu), bean.pic, false);
        FrescoHelper.fetchGif((SimpleDraweeView) holder.getView(R.id.sdv_menu_corner), bean.cornerMark);
        holder.setText(R.id.tv_menu, bean.text);

        holder.itemView.setOnClickListener(v -> {
            // Sends the one-based position over the list size, so the third of eight entries sends
            // "3/8". The size is read when the tap happens, so it reflects the list at that
            // moment.
            UMengTrackingTool.getInstance().pushQuickNavigationClick(bean.text, (position + 1) + "/" + (menuList == null ? 0 : menuList.size()));
            if (listener != null) {
                listener.jumpMenuUri(bean.url, bean.text);
            }
        });

    }

    @Override
    public int getItemCount() {
        // isSelfShipper is checked first, so the menu stays hidden even when entries exist.
        // Changing the flag needs a refresh from the host.
        if (!isSelfShipper)return 0;
        if (menuList != null) {
            return menuList.size();
        }
        return 0;
    }

    public void setNewData(List<MenuModel> data) {
        menuList = data;
        notifyDataSetChanged();
    }

    public interface MenuJumpListener {
        void jumpMenuUri(String url, String text);
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }
}
