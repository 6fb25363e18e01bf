/*
 * Binds feed entries into item_dynamic rows. The source constant passed to the constructor decides
 * which bean fields supply the department, time, label lines and pictures, and which badges
 * appear. convert fills in the user and client header first. It then runs the source switch, which
 * sets the local department, time, label list and image list, and those locals drive the label
 * block, the picture strip, the time and the comment/praise counters below it. The comment/praise
 * flag is a field, and in SOURCE_DAILY mode each bound item rewrites it. Praise and comment taps
 * are registered as child clicks, while dialing and image browsing are started through the stored
 * activity.
 */
package com.welrevan.wyt.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ImageBrowseActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.databinding.ItemDynamicBinding;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.viewholder.BaseBindingViewHolder;
import com.welrevan.wyt.utils.FrescoHelper;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

import java.util.ArrayList;
import java.util.List;

public class DynamicListAdapter extends BaseDataBindingAdapter<DynamicListResult.DynamicBean, ItemDynamicBinding> {

    /**
     * 拜访
     */
    public static final int SOURCE_VISIT = 2;
    /**
     * 动态
     */
    public static final int SOURCE_DYNAMIC = 1;
    /**
     * 日报
     */
    public static final int SOURCE_DAILY = 3;
    /**
     * 工作总结
     */
    public static final int SOURCE_WORK_CONCLUSION = 4;

    /**
     * 动态界面来源
     */
    private int mSource;

    /**
     * Used to start the dialer intent and ImageBrowseActivity from click handlers.
     */
    private BaseActivity mActivity;

    /**
     * 是否显示评论点赞
     */
    private boolean mIsShowCommentAndPraise;

    /**
     * The source should be one of the four SOURCE_ constants. Any other value takes the empty
     * default branch, so the row shows no department text and no label lines, pictures or time.
     */
    public DynamicListAdapter(BaseActivity activity, int source, boolean isShowCommentAndPraise) {
        super(R.layout.item_dynamic);
        mActivity = activity;
        this.mSource = source;
        this.mIsShowCommentAndPraise = isShowCommentAndPraise;
    }

    @Override
    protected void convert(BaseBindingViewHolder<ItemDynamicBinding> helper, DynamicListResult.DynamicBean item) {
        super.convert(helper, item);

        // When userName is empty, neither the name nor the head image is set by this method.
        if (!TextUtils.isEmpty(item.userName)) {
            helper.setText(R.id.tv_user_name, item.userName);
            ((HeadImageView) helper.getView(R.id.iv_picture)).setData(item.userPic, item.userName, "#C72830");
        }

        // Client block: an empty custName hides the whole block. Otherwise the name is shown, the
        // completed-order icon follows isConver, and the type tag appears only when custType is
        // non-empty.
        if (TextUtils.isEmpty(item.custName)) {
            helper.setGone(R.id.cl_client, false);
        } else {
            helper.setGone(R.id.cl_client, true);
            helper.setText(R.id.tv_client_name, item.custName);
            helper.setGone(R.id.iv_visit_completed_order, item.isConver);
            if (!TextUtils.isEmpty(item.custType)) {
                helper.setGone(R.id.tv_cust_type, true);
                helper.setText(R.id.tv_cust_type, item.custType);
            } else {
                helper.setGone(R.id.tv_cust_type, false);
            }
        }
        String departmentName = "";//部门名称
        String dateTime = "";
        List<DynamicListResult.LabelListBean> list = null;//集合显示:格式: label : value
        List<String> imageList = null;
        // Each branch sets only some of the four locals. Any local a branch leaves as null or
        // empty later hides its section.
        switch (mSource) {

            case SOURCE_DYNAMIC: {
                departmentName = item.userDept;
                list = item.labelList;
                imageList = item.picList;
                dateTime = item.cicleTime;
                // bizType "1" gives a visit badge, worded for a temporary or a normal visit by
                // tempVisit. "2" gives a daily-report badge, and any other value hides the badge.
                if ("1".equals(item.bizType)) {
                    helper.setGone(R.id.tv_dynamic_type, true);
                    helper.setText(R.id.tv_dynamic_type, item.tempVisit ? "临时拜访" : "拜访");
                } else if ("2".equals(item.bizType)) {
                    helper.setGone(R.id.tv_dynamic_type, true);
                    helper.setText(R.id.tv_dynamic_type,"日报");
                } else {
                    helper.setGone(R.id.tv_dynamic_type, false);
                }
                break;
            }
            case SOURCE_VISIT:
                departmentName = item.userDept;
                imageList = item.picList;
                dateTime = item.visitTime;
                // The badge text is always the temporary-visit text, but it is visible only when
                // tempVisit is true.
                helper.setGone(R.id.tv_dynamic_type, item.tempVisit);
                helper.setText(R.id.tv_dynamic_type, "临时拜访");
                // The visit note becomes a single label with an empty label, so it shows as the
                // bare note text. With no note, list stays null and the label block is hidden.
                if (!TextUtils.isEmpty(item.note)) {
                    list = new ArrayList<>();
                    DynamicListResult.LabelListBean labelListBean = new DynamicListResult.LabelListBean("", item.note);
                    list.add(labelListBean);
                }
                break;
            case SOURCE_WORK_CONCLUSION:
                departmentName = item.structureName;
                list = item.labelList;
                imageList = item.imageList;
                dateTime = item.createAt;
                // dailyStatus 1 shows an on-time tag in green, 2 shows a late-submission tag in
                // dark grey, and any other value hides the tag.
                if (item.dailyStatus == 1) {
                    helper.setGone(R.id.tv_sub_state, true);
                    helper.setText(R.id.tv_sub_state, "按时提交");
                    helper.setTextColor(R.id.tv_sub_state, Color.parseColor("#0F990F"));
                } else if (item.dailyStatus == 2) {
                    helper.setGone(R.id.tv_sub_state, true);
                    helper.setText(R.id.tv_sub_state, "补交");
                    helper.setTextColor(R.id.tv_sub_state, Color.parseColor("#333333"));
                } else {
                    helper.setGone(R.id.tv_sub_state, false);
                }
                break;
            case SOURCE_DAILY:
                departmentName = item.structureName;
                list = item.labelList;
                imageList = item.imageList;
                dateTime = item.createAt;
                // Only dailyStatus 3 shows the leader-type tag (1 or 2) and the call button, and
                // it turns the comment/praise block off. Every other status turns the block back
                // on. This overwrites the constructor's flag for the rest of this adapter's life,
                // so the last bound daily item decides the flag's value.
                if (item.dailyStatus == 3) {
                    if (item.leaderType == 1) {
                        helper.setGone(R.id.tv_leader_type, true);
                        helper.setText(R.id.tv_leader_type, "企业负责人");
                    } else if (item.leaderType == 2) {
                        helper.setGone(R.id.tv_leader_type, true);
                        helper.setText(R.id.tv_leader_type, "团队负责人");
                    } else {
                        helper.setGone(R.id.tv_leader_type, false);
                    }
                    helper.setGone(R.id.tv_call, true);
                    //打电话监听
                    helper.getView(R.id.tv_call).setOnClickListener(v -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call itself. A null linkPhone is formatted as the text "null".
                        intent.setData(Uri.parse(String.format("tel:%s", item.linkPhone)));
                        mActivity.startActivity(intent);
                    });
                    mIsShowCommentAndPraise = false;
                } else {
                    mIsShowCommentAndPraise = true;
                    helper.setGone(R.id.tv_call, false);
                    helper.setGone(R.id.tv_leader_type, false);
                }
                break;
            default:
        }

        //部门
        helper.setText(R.id.tv_department, departmentName);

        //Top3
        LinearLayout llTop3 = (LinearLayout) helper.getView(R.id.ll_top3);
        // A null or empty list hides the block. Otherwise old children are removed before new ones
        // are added, because recycled rows keep the TextViews from their previous item.
        if (list == null || list.size() <= 0) {
            llTop3.setVisibility(View.GONE);
        } else {
            //没数据gone, 显示前三条
            TextView textView = null;
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llTop3.removeAllViews();
            llTop3.setVisibility(View.VISIBLE);

            // subList is a view of the first three entries, not a copy. For example, 5 labels give
            // 3 lines and 2 labels give both. Null entries are skipped and not replaced, so fewer
            // than three lines can appear.
            List<DynamicListResult.LabelListBean> subLabelList = list.size() > 3 ? list.subList(0, 3) : list;
            for (DynamicListResult.LabelListBean labelListBean : subLabelList) {
                if (labelListBean == null) {
                    continue;
                }

                //TextView的label
                textView = new TextView(mContext);
                textView.setTextColor(Color.parseColor("#666666"));
                textView.setLayoutParams(layoutParams);
                textView.setMaxLines(2);
                textView.setLineSpacing(0F, 1.1F);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                // An empty label shows the value alone. Label "A" with value "B" gives "A: B", and
                // a null value prints as "null".
                String labelString = TextUtils.isEmpty(labelListBean.label) ? "" : labelListBean.label + ": ";
                String text = String.format("%s%s", labelString, labelListBean.value);
                textView.setText(text);
                textView.setPadding(0, 0, 0, SizeUtils.dp2px(3f));
                llTop3.addView(textView);
            }
        }

        //图片列表
        helper.setGone(R.id.tv_picture_num, imageList != null && imageList.size() > 5);
        if (imageList == null || imageList.size() <= 0) {
            helper.setGone(R.id.rv_pictures, false);
        } else {
            helper.setGone(R.id.rv_pictures, true);
            List<String> picList = new ArrayList<>();

            //显示图片数量
            if (imageList.size() > 5) {
                for (int i = 0; i < 5; i++) {
                    picList.add(imageList.get(i));
                }
                helper.setText(R.id.tv_picture_num, "共" + imageList.size() + "张");
            } else {
                picList = imageList;
            }

            ImagePickerView imagePickerView = (ImagePickerView) helper.getView(R.id.rv_pictures);
            // The picker is cleared before adding, so a recycled row does not keep the previous
            // item's images.
            imagePickerView.reset();

            ArrayList<Uri> imgUrl = new ArrayList<>();
            for (String image : picList) {
                if (image != null) {
                    Uri imgUri = Uri.parse(image);
                    imgUrl.add(imgUri);
                }
            }

            // The click handler builds its URI list from the full image list, not from the first
            // five, so the browser can page through every image. Null URLs are skipped, and each
            // remaining one goes through FrescoHelper.valiImageUrl first.
            final List<String> finalImageList = imageList;
            imagePickerView.setOnItemClickListener((position, view, image) -> {
                ArrayList<Uri> arrayList = new ArrayList<>();
                for (String imgUrlStr : finalImageList) {
                    if (imgUrlStr == null) {
                        continue;
                    }
                    Uri imgUri = Uri.parse(FrescoHelper.valiImageUrl(imgUrlStr));
                    arrayList.add(imgUri);
                }
                // The browser is opened only when at least one non-null URL exists.
                if (ObjectUtils.isNotEmpty(arrayList)) {
                    ImageBrowseActivity.start(mActivity, view, arrayList, position, false);
                }
            });
            //显示列表
            imagePickerView.show();
            imagePickerView.add(imgUrl);
        }

        //时间
        if (TextUtils.isEmpty(dateTime)) {
            helper.setGone(R.id.tv_time, false);
        } else {
            helper.setGone(R.id.tv_time, true);
            helper.setText(R.id.tv_time, dateTime);
        }
        // The flag read here may already have been changed by the SOURCE_DAILY branch above for
        // this same item.
        helper.setGone(R.id.cl_comment_and_praise, mIsShowCommentAndPraise);
        if (mIsShowCommentAndPraise) {
            // Counts are capped for display: 0 shows the word for comment, 42 shows "42", and 150
            // shows "99+". The praise text below follows the same rule.
            helper.setText(R.id.tv_comment, item.commentCount > 0 ? (item.commentCount > 99 ? "99+" : "" + item.commentCount) : "评论");
            // The filled orange praise icon needs both a positive smileCount and isMySmile, so
            // isMySmile alone with a count of 0 shows the grey icon.
            if (item.smileCount > 0 && item.isMySmile) {
                ((TextView) helper.getView(R.id.tv_praise)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_praise_new), null, null, null);
                ((TextView) helper.getView(R.id.tv_praise)).setTextColor(Color.parseColor("#FF6F21"));
            } else {
                ((TextView) helper.getView(R.id.tv_praise)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.ic_unpraise_new), null, null, null);
                ((TextView) helper.getView(R.id.tv_praise)).setTextColor(Color.parseColor("#666666"));
            }
            helper.setText(R.id.tv_praise, item.smileCount > 0 ? (item.smileCount > 99 ? "99+" : "" + item.smileCount) : "点赞");
            // These register the two views as child-click targets, so taps reach the adapter's
            // child-click callback and are not handled here.
            helper.addOnClickListener(R.id.tv_praise);
            helper.addOnClickListener(R.id.tv_comment);
        }
    }


    /**
     * Data-binding path: the item is handed to the generated binding under variable id 75.
     */
    @Override
    protected void convert(ItemDynamicBinding binding, DynamicListResult.DynamicBean item) {
        binding.setVariable(75, item);
    }
}
