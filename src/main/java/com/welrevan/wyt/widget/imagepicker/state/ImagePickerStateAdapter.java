/*
 * Backs an image grid whose rows are either picked images or one trailing add entry, all held in a
 * single list that the host view reads directly. Capacity is max images plus one slot while the
 * add entry is shown, and getItemCount never reports more than max rows. Binding wires per-row
 * clicks to listeners the host passes in, and a delete removes the row here before the delete
 * listener is told. The host must call setImageLength once the grid width is known and then
 * refresh, otherwise rows keep their inflated size.
 */
package com.welrevan.wyt.widget.imagepicker.state;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.imagepicker.ImageLoader;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView.OnItemStateClickListener;

import java.util.ArrayList;
import java.util.List;

class ImagePickerStateAdapter extends RecyclerView.Adapter<ImagePickerStateAdapter.InnerViewHolder> {
    private int max = 10;
    private ImageLoader imageLoader;
    private boolean showDelButton;
    private View.OnClickListener onAddImageClickListener;
    private boolean showAddItem = false;
    /**
     * Set to 1 while the add entry is shown and 0 otherwise; it is added to max so the add entry
     * does not use up an image slot.
     */
    private int actionItemCount = 0;
    /**
     * Side length in pixels for each cell; 0 keeps the size from the layout file and is passed to
     * the loader as is.
     */
    private int imageLength;

    private OnItemStateClickListener onItemClickListener;

    /**
     * Package-visible and returned live by getDataList, so callers see and can change this same
     * list; the initial capacity uses the default max of 10.
     */
    final List<ImagePickerStateBean> dataList = new ArrayList<>(max);
    private OnItemStateClickListener mOnItemDelListener;
    private OnItemStateClickListener mOnItemRetryListener;

    public ImagePickerStateAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setShowDelButton(boolean showDelButton) {
        this.showDelButton = showDelButton;
        notifyDataSetChanged();
    }

    public void setMax(int max) {
        this.max = max;
        notifyDataSetChanged();
    }

    public void setImageLength(int imageLength) {
        this.imageLength = imageLength;
    }

    public boolean isShowAddItem() {
        return showAddItem;
    }

    public void showAddItem(ImagePickerStateBean actionItem) {
        showAddItem = true;
        actionItemCount = 1;
        // Bean equality compares only the type, so this finds any add entry already present and a
        // repeated call never adds a second one.
        final int index = dataList.indexOf(actionItem);
        if (index == -1) {
            dataList.add(actionItem);
        }
        notifyDataSetChanged();
    }

    public void hideAddItem() {
        showAddItem = false;
        actionItemCount = 0;
        if (!dataList.isEmpty()) {
            // Only the first add entry is removed, and the adapter is refreshed only when one was
            // found.
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).type == ImagePickerStateBean.TYPE_ACTION_ADD) {
                    dataList.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new InnerViewHolder(inflater.inflate(R.layout.item_state_image, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's type constant; onCreateViewHolder ignores it and inflates the same
        // layout for both kinds.
        return getItem(position).type;
    }

    public ImagePickerStateBean getItem(int position) {
        return dataList.get(position);
    }

    public List<ImagePickerStateBean> getDataList() {
        return dataList;
    }

    @Override
    public void onBindViewHolder(InnerViewHolder holder, int position) {
        final ImagePickerStateBean item = getItem(position);

        final GenericDraweeHierarchy hierarchy = holder.imageView.getHierarchy();
        // Set again on every bind because holders are recycled and an add entry switches its
        // holder to CENTER below.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);

        // Changes the existing params in place; with imageLength 0 the size from the layout file
        // stays.
        if (imageLength > 0) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = imageLength;
            layoutParams.height = imageLength;
        }

        // Hidden up front so a recycled holder never keeps the tag of its previous item.
        holder.tag_show.setVisibility(View.GONE);

        if (item.type == ImagePickerStateBean.TYPE_ACTION_ADD) {
            holder.imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER);
            holder.imageView.setActualImageResource(item.resId);

            holder.delButton.setVisibility(View.GONE);
            //记得设置点击事件
            holder.imageView.setOnClickListener(onAddImageClickListener);
            holder.animator.setVisibility(View.GONE);
        } else {
            imageLoader.loadImage(holder.imageView, item.imageBean.uri, imageLength);

            // A state of 1 hides the delete button even when deleting is turned on.
            if (showDelButton && item.imageBean.state != 1) {
                holder.delButton.setVisibility(View.VISIBLE);
                holder.delButton.setOnClickListener(v -> {
                    // Read at click time, since earlier removals can shift rows after this holder
                    // was bound.
                    final int removedPosition = holder.getAdapterPosition();
                    remove(removedPosition);
                    if (mOnItemDelListener != null) {
                        mOnItemDelListener.onItemClick(removedPosition, holder.delButton, item.imageBean);
                    }
                });
            } else {
                holder.delButton.setVisibility(View.GONE);
            }

            //占位图 记得还是要加载drawable的
            hierarchy.setPlaceholderImage(R.drawable.img_def, ScalingUtils.ScaleType.CENTER_CROP);

            // A state of 0 or below hides the animator; state 1 shows its first child and any
            // other positive state shows its second.
            if (item.imageBean.state > 0){
                holder.animator.setVisibility(View.VISIBLE);
                holder.animator.setDisplayedChild(item.imageBean.state == 1 ? 0 : 1);
            } else {
                holder.animator.setVisibility(View.GONE);
            }
            holder.tag_show.setVisibility(item.imageBean.hasTag ? View.VISIBLE : View.GONE);

            holder.retry.setOnClickListener(v -> {
                if (mOnItemRetryListener != null) {
                    mOnItemRetryListener.onItemClick(holder.getAdapterPosition(), v, item.imageBean);
                }
            });

            holder.loading.setOnClickListener(v -> {

            });

            holder.imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(),
                            v, item.imageBean);
                }
            });
        }
    }

    /**
     * 添加图片项
     *
     * @param bean
     */
    public void add(ImagePickerStateBean bean) {
        // Example with max 10 and the add entry shown: the list is full at 11 entries, so a
        // twelfth bean is dropped without notice; otherwise the bean is appended at the end of the
        // list.
        if (dataList.size() >= max + actionItemCount) {
            return;
        }
        dataList.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Takes as many new beans as the room allows. Example: max 10 with the add entry shown, and 3
     * images plus the add entry make 4 entries, so the room is 10 + 1 - 4 = 7 and of 9 new beans
     * only the first 7 go in.
     */
    public void add(List<ImagePickerStateBean> newDatas) {
        //图片只能添加到最后一个Action前(如果有Action的话)
        int total = Math.min(max + actionItemCount - dataList.size(), newDatas.size());

        total = Math.min(total, newDatas.size());
        // Inserts before the trailing add entry; in the example the index is 4 - 1 = 3. The empty
        // check keeps the index at 0 after clear(), which empties the list but leaves
        // actionItemCount at 1.
        int index = dataList.isEmpty() ? 0 : dataList.size() - actionItemCount;
        dataList.addAll(index, newDatas.subList(0, total));
        notifyDataSetChanged();
    }

    public void remove(int position) {
        dataList.remove(position);
        // Notifies a single removed item, so RecyclerView can animate it instead of rebinding
        // every row.
        notifyItemRemoved(position);
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // When max images plus the add entry fill the list, the add entry sits last and falls
        // outside this count.
        return dataList.size() <= max ? dataList.size() : max;
    }

    public void setOnItemClickListener(OnItemStateClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnAddImageClickListener(View.OnClickListener onAddImageClickListener) {
        this.onAddImageClickListener = onAddImageClickListener;
    }

    public void setOnItemDelListener(OnItemStateClickListener onItemDelListener) {
        mOnItemDelListener = onItemDelListener;
    }

    public void setOnItemRetryListener(OnItemStateClickListener onItemRetryListener) {
        mOnItemRetryListener = onItemRetryListener;
    }

    class InnerViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imageView;
        View delButton, tag_show, loading, retry;
        ViewAnimator animator;

        /**
         * Looks up each child once so that every bind can reuse the references.
         */
        public InnerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            delButton = itemView.findViewById(R.id.delButton);
            tag_show = itemView.findViewById(R.id.tag_show);
            retry = itemView.findViewById(R.id.retry);
            loading = itemView.findViewById(R.id.loading);
            animator = itemView.findViewById(R.id.animator);

        }
    }
}
