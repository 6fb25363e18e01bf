package com.welrevan.wyt.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import com.bin.david.form.utils.DensityUtils;
import com.welrevan.b2b.platform.kit.util.ScreenUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.cgi.data.GoToWholeVisitResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DialogUtils {

    /**
     * 三个按钮列表的弹框
     */
    public static void showVisitPicClickMenu(Context cxt, View.OnClickListener onSelectTag, View.OnClickListener onReviewPic) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_visit_pic_menu, null, false);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.select_tag).setOnClickListener(view1 -> {
            // The callback is attached only when this button is tapped and runs from the dismiss
            // listener, so it fires after the dialog has closed. Closing by Cancel, Back or any
            // other path never calls either callback.
            dialog.setOnDismissListener(dialogInterface -> {
                if (onSelectTag != null) {
                    onSelectTag.onClick(view1);
                }
            });
            dialog.dismiss();
        });
        view.findViewById(R.id.review_pic).setOnClickListener(view1 -> {
            dialog.setOnDismissListener(dialogInterface -> {
                if (onReviewPic != null) {
                    onReviewPic.onClick(view1);
                }
            });
            dialog.dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    /**
     * Tag picker for the photo at curPath. It preselects that photo's saved tags, and Save writes
     * the choice back into photoType.imageTagList in place. tagList must be non-null.
     */
    public static void showVisitPicTags(Context cxt, GoToWholeVisitResult.PhotoType photoType, List<GoToWholeVisitResult.Tag> tagList, String curPath, Runnable saveSuccessfulRun) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_visit_pic_tags, null, false);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tagList.size(); ++i) {
            words.add(tagList.get(i).name);
        }
        final TagFlowLayout tagFlowLayout = view.findViewById(R.id.tfl_words);
        TagAdapter<String> tagAdapter = new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(cxt).inflate(R.layout.item_customer_type_words, tagFlowLayout, false);
                // four tags per row
                int itemW = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30) - SizeUtils.dp2px(16)) / 4 - 1;
                tv.setMinWidth(itemW);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
        // Holds positions in tagList (and so in words), not tag ids. The set drops a position
        // matched twice.
        Set<Integer> selectedList = new LinkedHashSet<>();
        List<GoToWholeVisitResult.Tag> selectedTagList = null;
        if (photoType.imageTagList != null) {
            for (int i = 0; i < photoType.imageTagList.size(); ++i) {
                GoToWholeVisitResult.ImageTag imageTag = photoType.imageTagList.get(i);
                // curPath must be non-null whenever imageTagList is non-null. Only the first entry
                // whose path matches is used to preselect tags.
                if (curPath.equals(imageTag.path)) {
                    selectedTagList = imageTag.tagList;
                    break;
                }
            }
            if (selectedTagList != null) {
                for (int i = 0; i < selectedTagList.size(); ++i) {
                    for (int j = 0; j < tagList.size(); ++j) {
                        GoToWholeVisitResult.Tag allTag = tagList.get(j);
                        // Tags are matched by id, and tags with a null id are never preselected.
                        // If tagList repeats an id, every position holding it is selected.
                        if (allTag.id != null && allTag.id.equals(selectedTagList.get(i).id)) {
                            selectedList.add(j);
                        }
                    }
                }
            }
        }
        tagAdapter.setSelectedList(selectedList);
        view.findViewById(R.id.close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.body).setOnClickListener(view1 -> {
        });
        view.findViewById(R.id.save).setOnClickListener(view1 -> {
            List<GoToWholeVisitResult.Tag> curTagList = null;
            if (tagFlowLayout.getSelectedList().size() > 0) {
                curTagList = null;
                // The saved list follows tagList order, not the order in which tags were tapped.
                for (int i = 0; i < tagList.size(); ++i) {
                    if (tagFlowLayout.getSelectedList().contains(i)) {
                        if (curTagList == null) {
                            curTagList = new ArrayList<>();
                        }
                        curTagList.add(tagList.get(i));
                    }
                }
            }
            if (curTagList == null || curTagList.isEmpty()) {
                if (photoType.imageTagList != null) {
                    int i;
                    for (i = 0; i < photoType.imageTagList.size(); ++i) {
                        if (curPath.equals(photoType.imageTagList.get(i).path)) {
                            break;
                        }
                    }
                    if (i < photoType.imageTagList.size()) {
                        photoType.imageTagList.remove(i);
                    }
                    if (photoType.imageTagList.isEmpty()) {
                        photoType.imageTagList = null;
                    }
                }
            } else {
                GoToWholeVisitResult.ImageTag imageTag = new GoToWholeVisitResult.ImageTag();
                imageTag.path = curPath;
                imageTag.tagList = curTagList;
                if (photoType.imageTagList != null) {
                    int i;
                    // An existing entry for the same path is replaced in place, keeping its
                    // position. Reaching the end of the loop without a match means the entry is
                    // appended.
                    for (i = 0; i < photoType.imageTagList.size(); ++i) {
                        if (curPath.equals(photoType.imageTagList.get(i).path)) {
                            photoType.imageTagList.set(i, imageTag);
                            break;
                        }
                    }
                    if (i >= photoType.imageTagList.size()) {
                        photoType.imageTagList.add(imageTag);
                    }
                } else {
                    photoType.imageTagList = new ArrayList<>();
                    photoType.imageTagList.add(imageTag);
                }
            }
            ToastUtils.showShort("保存成功");
            // The callback runs after photoType has been updated, so it sees the saved tags. It
            // also runs before the dialog is dismissed.
            if (saveSuccessfulRun != null) {
                saveSuccessfulRun.run();
            }
            dialog.dismiss();
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public static void showFailureDialog(Context cxt, String content) {
        // Null or empty content shows no dialog at all.
        if (TextUtils.isEmpty(content))
            return;
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_failure, null, false);
        TextView tv_failure = view.findViewById(R.id.tv_failure);
        tv_failure.setText(content);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_dialog_close).setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // The root fills the window, and this top padding pushes the visible content down to 5/9
        // of the screen height (for example 1066 px on a 1920 px screen). The padded area is the
        // region that dismisses on tap.
        view.setPadding(0, (int) (ScreenUtils.getScreenHeight() * 5.f / 9.f), 0, 0);
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // Consumes taps on the content so they do not fall through to the root's dismiss listener.
        view.findViewById(R.id.content).setOnClickListener(view1 -> {
        });

        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    // 盘点说明弹窗
    public static void showInventoryDescDialog(Context cxt, String title, String content, String positive) {
        View view = LayoutInflater.from(cxt).inflate(R.layout.dialog_inventory, null, false);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_dialog_close = view.findViewById(R.id.tv_dialog_close);
        tv_content.setText(content);
        tv_title.setText(title);
        tv_dialog_close.setText(positive);
        Dialog dialog = new Dialog(cxt, R.style.FullscreenDialog);
        dialog.setContentView(view);
        tv_dialog_close.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        // Same 5/9-height top padding as showFailureDialog, so taps above the content dismiss the
        // dialog.
        view.setPadding(0, (int) (ScreenUtils.getScreenHeight() * 5.f / 9.f), 0, 0);
        view.setOnClickListener(view1 -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.content).setOnClickListener(view1 -> {
        });
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public static void showBottomDialog(Context mContext) {
        final Dialog dialog = new Dialog(mContext, R.style.MapBottomDialog);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.map_navagation_sheet, null);
        dialog.setContentView(contentView);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels
                - DensityUtils.dp2px(mContext, 16);
        layoutParams.bottomMargin = DensityUtils.dp2px(mContext, 8);
        contentView.setLayoutParams(layoutParams);
        contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.MapBottomDialog_Animation);
        dialog.show();
    }

    /**
     * 申请委托底部弹窗
     */
    public static void showApplyDelegateBottomDialog(Context mContext, List<UserInfoModel.ContactDataBean> contactData) {
        Dialog dialog = new Dialog(mContext, R.style.MapBottomDialog);
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_wrap, null);
        ViewGroup contactContainer = v.findViewById(R.id.contactContainer);
        // A null contact list still shows the dialog, just with no rows.
        if (contactData != null) {
            for (UserInfoModel.ContactDataBean data : contactData) {
                View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_bottomsheet, null, false);
                ((TextView) contactView.findViewById(R.id.text)).setText(data.name + "：" + data.phone);
                contactView.setOnClickListener(innerView -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but
                    // does not place the call. The dialog closes after the dialer is started.
                    intent.setData(Uri.parse(String.format("tel:%s", data.phone)));
                    mContext.startActivity(intent);
                    dialog.dismiss();
                });
                contactContainer.addView(contactView);
            }

        }
        (v.findViewById(R.id.close)).setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.MapBottomDialog_Animation);
        dialog.show();

        // Applied after show() so the window spans the full display width.
        Window win = dialog.getWindow();
        if (win != null) {
            Display display = win.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = win.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = point.x;
            win.setAttributes(lp);
        }
    }

    /**
     * 拨打电话
     */
    public static void showDialogCall(Context mContext, String content, List<UserInfoModel.ContactDataBean> contactData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login, null, false);
        ((TextView) view.findViewById(R.id.title)).setText("拨打电话");
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);
        // Unlike showApplyDelegateBottomDialog, contactData must be non-null here.
        for (UserInfoModel.ContactDataBean data1 : contactData) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
            // Tapping a row opens the dialer but leaves this dialog open; only OK closes it.
            contactView.setOnClickListener(view12 -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                mContext.startActivity(intent);
            });
            contact_container.addView(contactView);
        }

        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            // The dialog is 80% of the display width, for example 864 px on a 1080 px wide
            // display.
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }

    }

    public static void showDialogCallNew(Context mContext, String content, List<UserInfoModel.ContactDataBean> contactData) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_call, null, false);
        ((TextView) view.findViewById(R.id.title)).setText("温馨提示");
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);
        for (UserInfoModel.ContactDataBean data1 : contactData) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            // A contact whose name is exactly this marker text is shown under a fixed service
            // label instead. Its phone number is shown unchanged.
            if ("客服-姓名-电话".equals(data1.name)) {
                ((TextView) contactView.findViewById(R.id.contactName)).setText("万药通集团客服");
            } else {
                ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            }
            ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
            contactView.setOnClickListener(view12 -> {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                mContext.startActivity(intent);
            });
            contact_container.addView(contactView);
        }

        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        // The rounded white background is set on the window before show().
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }

    //客户详情处拨打客户信息
    public static void showDialogCallByCustDetail(Context mContext, String title, String content, String linkMan, String linkPhone, String kpyLinkMan, String kpyLinkPhone) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_call, null, false);
        ((TextView) view.findViewById(R.id.title)).setText(TextUtils.isEmpty(title) ? "" : title);
        if (StringUtils.isEmpty(content)) {
            ((TextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
        } else {
            ((TextView) view.findViewById(R.id.message)).setText(content);
        }

        List<UserInfoModel.ContactDataBean> linkDataList = new ArrayList<>();

        // The customer row is added when either the name or the phone is non-null. An empty name
        // is shown as "--".
        if (linkPhone != null || linkMan != null) {
            //客户
            linkDataList.add(new UserInfoModel.ContactDataBean(linkPhone, TextUtils.isEmpty(linkMan) ? "--" : linkMan));
        }

        // The invoicing-contact row is left out only when kpyLinkMan is exactly "不显示". A null or
        // empty name still adds the row, shown as "--".
        if (!"不显示".equals(kpyLinkMan)) {
            //开票员
            linkDataList.add(new UserInfoModel.ContactDataBean(kpyLinkPhone, TextUtils.isEmpty(kpyLinkMan) ? "--" : kpyLinkMan));

        }

        ViewGroup contact_container = view.findViewById(R.id.contactContainer);

        for (UserInfoModel.ContactDataBean data1 : linkDataList) {
            View contactView = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
            ((TextView) contactView.findViewById(R.id.contactName)).setText(data1.name);
            // Without a phone number, the row shows a grey placeholder, hides the call icon and
            // gets no click listener, so it cannot start the dialer.
            if (TextUtils.isEmpty(data1.phone)) {
                ((TextView) contactView.findViewById(R.id.contactPhone)).setText("电话未维护");
                ((TextView) contactView.findViewById(R.id.contactPhone)).setTextColor(mContext.getResources().getColor(R.color.text_999999));
                contactView.findViewById(R.id.iv_call).setVisibility(View.GONE);
            } else {
                ((TextView) contactView.findViewById(R.id.contactPhone)).setText(data1.phone);
                contactView.setOnClickListener(view12 -> {
                    // The tracking label depends on the row's position: the first row is reported
                    // as "客户" and any later row as "开票员".
                    UMengTrackingTool.getInstance().pushCustomerDetailCall(linkDataList.indexOf(data1) == 0 ? "客户" : "开票员");
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", data1.phone)));
                    mContext.startActivity(intent);
                });
            }
            contact_container.addView(contactView);
        }
        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }


    //提成说明
    public static void showSalesBonusHelpText(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sales_bonus_help_txt, null, false);
        Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();
        view.findViewById(R.id.ok).setOnClickListener(view1 -> dialog.dismiss());

        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams lp = window.getAttributes();
            Point point = new Point();
            display.getSize(point);
            lp.width = (int) (point.x * 0.8f);
            window.setAttributes(lp);
        }
    }
}
