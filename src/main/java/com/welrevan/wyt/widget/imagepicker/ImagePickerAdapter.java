/*
 * Backs the picker grid with one list of beans that holds the picked images and, when enabled, a
 * single trailing add-action entry. The view configures it through setters before attaching it.
 * Add and remove keep images in front of the add entry and keep the total within max plus the
 * action count. Binding picks a layout by bean type: the add entry shows a fixed drawable and
 * forwards clicks to the add listener. Image entries load through the ImageLoader and report taps
 * and deletions to the two item listeners with their current adapter position.
 */
package com.welrevan.wyt.widget.imagepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

import java.util.ArrayList;
import java.util.List;

class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.InnerViewHolder>{

    private ImagePickerView.OnItemClickListener onItemClickListener;
    private ImagePickerView.OnItemClickListener mOnItemDelListener;
    private View.OnClickListener onAddImageClickListener;
    private ImageLoader imageLoader;
    private int max = 10; // 最大上传数量,默认是10
    private boolean showDelButton;
    private int imageLength;
    private boolean showAddItem = false; //是否显示加号图片
    /**
     * Either 0 or 1: the number of list slots the add entry takes, used to leave room for it in
     * the capacity checks and the insertion index.
     */
    private int actionItemCount = 0;
    /**
     * Package-visible and returned by getDataList, so callers read the same list the adapter
     * edits.
     */
    final List<ImagePickerBean> dataList = new ArrayList<>(10);

    public ImagePickerAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowDelButton(boolean showDelButton) {
        this.showDelButton = showDelButton;
        this.notifyDataSetChanged();
    }

    public void setMax(int max) {
        this.max = max;
        this.notifyDataSetChanged();
    }

    public void setImageLength(int length){
        this.imageLength=length;
    }


    public boolean isShowAddItem() {
        return this.showAddItem;
    }

    public void showAddItem(ImagePickerBean imagePickerBean) {
        this.showAddItem = true;
        this.actionItemCount = 1;
        // Bean equality compares only the type, so this finds any existing add entry and stops a
        // second one being appended; a new entry goes at the current end.
        if (this.dataList.indexOf(imagePickerBean) == -1) {
            this.dataList.add(imagePickerBean);
        }
        this.notifyDataSetChanged();
    }

    public void hideAddItem() {
        this.showAddItem = false;
        this.actionItemCount = 0;

        if (dataList.isEmpty()) return;
        for (int i = 0; i < dataList.size(); i++) {
            ImagePickerBean item = dataList.get(i);
            // Only the first add entry found is removed, and the loop stops at once, so it never
            // walks the shifted list.
            if (item.type == ImagePickerBean.TYPE_ACTION_ADD) {
                dataList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }


    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new InnerViewHolder(inflater.inflate(R.layout.item_image, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // View types are the bean type constants, so add cells and image cells never share a
        // recycled holder.
        return getItem(position).type;
    }

    public ImagePickerBean getItem(int position) {
        return dataList.get(position);
    }

    public List<ImagePickerBean> getDataList() {
        return this.dataList;
    }

    @Override
    public void onBindViewHolder(final InnerViewHolder holder, final int position) {
        final ImagePickerBean item = getItem(position);
        holder.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        // A non-positive length keeps the inflated layout size; otherwise the cell is forced
        // square, so a length of 200 gives a 200 by 200 cell.
        if(imageLength>0){
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            params.width=params.height=imageLength;
        }
        if (item.type == ImagePickerBean.TYPE_ACTION_ADD) {
            holder.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
            holder.imageView.setActualImageResource(item.resId);
            holder.delButton.setVisibility(View.GONE);
            holder.imageView.setOnClickListener(onAddImageClickListener);
        } else {
            imageLoader.loadImage(holder.imageView, item.imageUri,imageLength);
            //正常逻辑
            if (showDelButton) {
                holder.delButton.setVisibility(View.VISIBLE);
                holder.delButton.setOnClickListener(view -> {
                    // Reads the holder's live position at click time, because earlier removals
                    // shift items without rebinding this one.
                    int currentPosition = holder.getAdapterPosition();
                    remove(currentPosition);
                    if (mOnItemDelListener != null) {
                        mOnItemDelListener.onItemClick(currentPosition,holder.delButton,item.imageUri);
                    }
                });
            } else {
                holder.delButton.setVisibility(View.GONE);
            }

            holder.imageView.getHierarchy().setPlaceholderImage(R.drawable.img_def, ScalingUtils.ScaleType.CENTER_CROP);
            holder.imageView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(),view,item.imageUri);
                }
            });
        }
    }

    public void add(ImagePickerBean item) {
        // Capacity counts the add entry too: with max 10 and the add entry shown, up to 11 slots
        // fill, and the item is appended at the very end of the list.
        if (dataList.size() >= max + actionItemCount) return;
        dataList.add(item);
        notifyDataSetChanged();
    }

    public void add(List<ImagePickerBean> collection) {
        // Free slots are max plus the action count minus the current size, capped by the
        // collection size: with max 10, the add entry shown and 8 entries, a 5-item collection
        // adds 3.
        int maxAddCount = Math.min(max + actionItemCount - dataList.size(), collection.size());
        int maxCanAddCount = Math.min(maxAddCount, collection.size());
        // New items go before a trailing add item when one is shown, else at the end. An empty
        // list takes them at index 0.
        dataList.addAll(dataList.isEmpty() ? 0 : dataList.size() - actionItemCount, collection.subList(0, maxCanAddCount));
        notifyDataSetChanged();
    }

    public void remove(int position) {
        dataList.remove(position);
        // Item-level removal animates the change without rebinding the other cells, which is why
        // the click handlers re-read their position.
        notifyItemRemoved(position);
    }

    public void clear() {
        dataList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Shows at most max entries: with max 10, ten images and the add entry, the add entry sits
        // at index 10 and is not displayed.
        return dataList.size() <= max ? dataList.size() : max;
    }

    public void setOnItemClickListener(ImagePickerView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnAddImageClickListener(View.OnClickListener listener) {
        this.onAddImageClickListener = listener;
    }

    public void setOnItemDelListener(ImagePickerView.OnItemClickListener onItemDelListener) {
        this.mOnItemDelListener = onItemDelListener;
    }

    /**
     * Caches the image view and the delete button that are looked up from item_image once for each
     * cell.
     */
    class InnerViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView imageView;
        View delButton;

        public InnerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delButton = itemView.findViewById(R.id.delButton);
        }
    }


}
