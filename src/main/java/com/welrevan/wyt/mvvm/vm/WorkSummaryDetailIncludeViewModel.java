/*
 * Builds the rows of a work summary detail list and, when comments are enabled, runs the like,
 * comment, reply, delete and copy actions on it. setData turns a detail result into typed rows: a
 * header, one row per detail field, a notified-people row, and optionally a comment section. The
 * comment section's rows are kept in step with the bottom bar by hand. Comments, replies and likes
 * call the repository and then edit the adapter's list in place. The comment target is first set
 * by setCommentData or setReplyData, and clickSend reads it. setData must run before any comment
 * action, because it creates the popup and the keyboard listener. onDestroyed posts the final like
 * and comment counts through the bus and then releases subscriptions and the listener.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.WorkSummaryDetailAdapter;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.StructureUserSearchListResult;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding;
import com.welrevan.wyt.entity.BaseCommentItem;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.impl.CommentClickListener;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WorkSummaryDetailIncludeViewModel implements CommentClickListener, SimpleActivityLifecycle {

    BaseMVVMActivity activity;
    /**
     * Passed through to the adapter only; this class does not read it again.
     */
    boolean showModify;
    IncludeWorkSummaryDetailBinding mBinding;
    WorkSummaryDetailAdapter mAdapter;
    /**
     * Created lazily by addSubscribe and cleared, not disposed, in onDestroyed.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Set to "1" by setCommentData and to "2" by setReplyData; clickSend uses it to choose between
     * adding a comment row and appending a reply.
     */
    private String type; // 评论、回复
    private String supWorkReportId, commentId, supUserId, toReplyId, toReplyName;//工作总结 id，评论 id，评论 userId, 回复 userId, 回复 username
    private String customerId, customerName, customerPic;//当前用户 userId, 当前用户 username, 当前用户 头像
    private boolean mIsShowComment; // 是否显示评论区
    private boolean mRootIsFragment; // 外部容器是不是 fragment
    /**
     * Counts top-level comments plus all their replies; the same number is shown in the bottom bar
     * and in the comment title row (type 99).
     */
    private int commentNum; // 评论数
    private boolean isMySmile; // 是否赞了
    /**
     * Guards doLike so that only one like request runs at a time; doFinally resets it.
     */
    private boolean mLikeInFlight; // 点赞请求进行中
    /**
     * Reused buffer for getLocationOnScreen; allocated in setPop, so showPop needs setPop to have
     * run.
     */
    private int[] location;        //被点击控件坐标数组
    private PopupWindow mPopupWindow;           //弹窗实体类
    private int popupWidth;        //popupWindow宽
    private int popupHeight;
    /**
     * Remembered so the popup's dismiss listener can clear the highlight that showPop set on this
     * view.
     */
    private View longPressView;//       长按view
    /**
     * Stays null until initComment registers it; onDestroyed unregisters it only when it is
     * non-null.
     */
    public ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * When empty, the tracking calls fall back to a fixed label.
     */
    public String mSource = "";


    /**
     * Sets up the list with a vertical linear layout and an empty adapter; the row listeners are
     * attached before the adapter is set on the list, so clicks are handled from the first rows
     * on.
     */
    public WorkSummaryDetailIncludeViewModel(BaseMVVMActivity activity, IncludeWorkSummaryDetailBinding mBinding,
                                             boolean showModify, boolean isShowComment, boolean rootIsFragment, String source) {
        this.activity = activity;
        this.showModify = showModify;
        this.mBinding = mBinding;
        this.mIsShowComment = isShowComment;
        this.mRootIsFragment = rootIsFragment;
        this.mSource = source;
        mBinding.list.setLayoutManager(new LinearLayoutManager(this.activity));
        activity.disableHiddenKeyBoard();
        // 初始化适配器(列表)
        mAdapter = new WorkSummaryDetailAdapter(new ArrayList<>(), this.activity, showModify, this);
        initAdapterClickListener();

        mBinding.list.setAdapter(mAdapter);
    }

    /**
     * Reads the entry options from the launching intent. A scroll mode of 0 means no special
     * scroll, and a home position of -1 stops pushComment from posting. It also caches the current
     * account's id and name for optimistic like and comment rows.
     */
    private void initComment() {
        scrollToCommentOrPraise = activity.getIntent().getIntExtra("scrollToCommentOrPraise", 0);
        mVisitHomeCommentPosition = activity.getIntent().getIntExtra("visitHomeCommentPosition", -1);
        mDynamicType = activity.getIntent().getIntExtra("dynamicType", 0);
        customerId = AccountRepository.getInstance().getCurrentAccount().supUserId;
        customerName = AccountRepository.getInstance().getCurrentAccount().linkMan;
        customerPic = "";

        // A reported height above the navigation bar height counts as the keyboard being open. For
        // example, 0 keeps the normal bottom bar, while 800 hides it and shows the send bar and
        // the blank overlay.
        keyboardListener = KeyboardUtils.registerSoftInputChangedListener(activity, height -> {
            boolean isShow = height > BarUtils.getNavBarHeight();
            mBinding.bottomLl.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mBinding.bottomShadow.setVisibility(isShow ? View.GONE : View.VISIBLE);
            mBinding.sendLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mBinding.sendShadow.setVisibility(isShow ? View.VISIBLE : View.GONE);
            mBinding.vBlank.setVisibility(isShow ? View.VISIBLE : View.GONE);

            // Inside a fragment, the send bar's bottom margin is set to the keyboard height so
            // that it sits just above the keyboard.
            if (mRootIsFragment) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.sendLl.getLayoutParams();
                layoutParams.bottomMargin = height;
                mBinding.sendLl.setLayoutParams(layoutParams);
            }
        });

        // Must run here, because showPop uses mPopupWindow, location and the measured popup size
        // that setPop prepares.
        setPop();

        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The send button is enabled only while the input holds text; clickSend checks for
            // empty text again.
            @Override
            public void afterTextChanged(Editable etContent) {
                String content = etContent.toString();
                mBinding.tvSend.setEnabled(!TextUtils.isEmpty(content));
            }
        });
    }

    /**
     * Returns without touching the list when the result or its report is null. Otherwise it
     * replaces all rows in this order: header, detail rows, notified-people row, then the optional
     * comment block.
     */
    public void setData(WorkSummaryDetailResult.DataBean dataBean) {
        if (dataBean == null || dataBean.workReportVo == null) return;

        List<BaseCommentItem> dataList = new ArrayList<>();

        // 1、头部
        WorkSummaryDetailAdapter.WorkSummaryDetailItem headerEntity = new WorkSummaryDetailAdapter.WorkSummaryDetailItem(dataBean.workReportVo.linkMan, dataBean.workReportVo.userPic,dataBean.workReportVo.structureName, dataBean.workReportVo.dailyStatus, dataBean.workReportVo.createAt, dataBean.workReportVo.supUserId, dataBean.workReportVo.dailySubmitDate, dataBean.workReportVo.leaderType,dataBean.visitCustCount);
        dataList.add(headerEntity);
        // 2、内容
        List<WorkSummaryDetailAdapter.WorkSummaryDetailItem> contentList = transformData(dataBean.workReportVo.workReportDetailVoList);
        dataList.addAll(contentList);
        //3、签入人员
        WorkSummaryDetailAdapter.WorkSummaryDetailItem checkInPersonItem = new WorkSummaryDetailAdapter.WorkSummaryDetailItem();
        // Row type 11 carries the update time, the joined notified-people text and the whole
        // result object.
        checkInPersonItem.itemTypeId = 11;
        checkInPersonItem.updateAt = dataBean.workReportVo.updateAt;
        checkInPersonItem.checkInPerson = getCheckInPersonStr(dataBean.workReportVo.userList);
        checkInPersonItem.detail = dataBean;
        dataList.add(checkInPersonItem);

        // 4、评论
        if (mIsShowComment) {
            initComment();

            // Stored for later like and submit calls, which both send it with type "2".
            supWorkReportId = dataBean.workReportVo.supWorkReportId;
            mBinding.bottomLl.setVisibility(View.VISIBLE);
            mBinding.bottomShadow.setVisibility(View.VISIBLE);
            // Example: two comments with 3 and 0 replies give 2 + 3 = 5.
            if (ObjectUtils.isEmpty(dataBean.workReportVo.commentList)) {
                commentNum = 0;
            } else {
                commentNum = dataBean.workReportVo.commentList.size();
                for (DynamicListResult.CommentListBean bean : dataBean.workReportVo.commentList) {
                    if (ObjectUtils.isNotEmpty(bean.replyList))
                        commentNum += bean.replyList.size();
                }
            }
            setCommentNum();
            isMySmile = dataBean.workReportVo.isMySmile;
            setPraise();

            // 97 分割线，93 点赞列表，99 评论标题，95 暂无评论，94 评论内容，96 评论底线
            dataList.add(new BaseCommentItem(97));
            // The like row gets the initial like state, the likers list and the count; doLike
            // later edits this row in place.
            dataList.add(new BaseCommentItem(93, dataBean.workReportVo.isMySmile, dataBean.workReportVo.smileList, commentNum));
            dataList.add(new BaseCommentItem(99, commentNum));
            if (ObjectUtils.isEmpty(dataBean.workReportVo.commentList)) {
                dataList.add(new BaseCommentItem(95));
            } else {
                // 4、评论列表
                for (DynamicListResult.CommentListBean bean : dataBean.workReportVo.commentList) {
                    if (ObjectUtils.isNotEmpty(bean.replyList)) {
                        // Each reply is flattened into a local bean with type "2" and its parent's
                        // comment id, so that remove() and reply() can later act on it directly.
                        List<DynamicListResult.LocalCommentListBean> list = new ArrayList<>();
                        for (DynamicListResult.ReplyListBean bean1 : bean.replyList) {
                            list.add(new DynamicListResult.LocalCommentListBean(bean.supCommentId, "2", bean1.isMyReply, bean1.supReplyId, bean1.replyName, bean1.replyId, bean1.toReplyName, bean1.toReplyId, bean1.replyContent));
                        }
                        dataList.add(new BaseCommentItem(94, bean, list));
                    } else {
                        dataList.add(new BaseCommentItem(94, bean));
                    }
                }
                // The footer (96) and trailing divider (97) are added only when comments exist;
                // with no comments, the empty row (95) ends the list.
                dataList.add(new BaseCommentItem(96));
                dataList.add(new BaseCommentItem(97));
            }
        } else {
            mBinding.bottomLl.setVisibility(View.GONE);
            mBinding.bottomShadow.setVisibility(View.GONE);
        }
        // The scroll has to come after the new rows are set, so that its positions refer to this
        // list.
        mAdapter.setNewData(dataList);

        if (mIsShowComment) {
            // Mode 1 jumps to the last row, mode 2 puts the like row at the top, and any other
            // value scrolls to the top.
            if (scrollToCommentOrPraise == 1) {
                scrollToComment();
            } else if (scrollToCommentOrPraise == 2) {
                scrollToPraise();
            } else {
                mBinding.list.scrollToPosition(0);
            }
        }
    }
    /**
     * Joins user names after a fixed prefix. For users A and B the result is the prefix followed
     * by "A、B". A null or empty list gives the prefix followed by "无".
     */
    private String getCheckInPersonStr(List<StructureUserSearchListResult.StructureUserBean> userList){
        StringBuffer checkInPersonStr = new StringBuffer();
        checkInPersonStr.append("通知人员：");
        if(userList != null && userList.size() > 0){
            for(StructureUserSearchListResult.StructureUserBean userBean : userList){
                // The prefix is five characters long, so a length of exactly 5 means no name has
                // been added yet and no separator is needed. Null entries add no name but can
                // still add a separator.
                if(checkInPersonStr.length() != 5){
                    checkInPersonStr.append("、");
                }
                if(userBean != null){
                    checkInPersonStr.append(userBean.userName);
                }
            }
        } else {
            checkInPersonStr.append("无");
        }
        return checkInPersonStr.toString();
    }
    /**
     * 转换数据
     */
    private List<WorkSummaryDetailAdapter.WorkSummaryDetailItem> transformData(List<com.welrevan.wyt.cgi.data.WorkSummaryDetailResult.WorkReportDetail> workReportDetailVoList) {
        List<WorkSummaryDetailAdapter.WorkSummaryDetailItem> list = new ArrayList<>();

        if (ObjectUtils.isNotEmpty(workReportDetailVoList)) {
            for (com.welrevan.wyt.cgi.data.WorkSummaryDetailResult.WorkReportDetail detail : workReportDetailVoList) {
                if ("PhotoType".equals(detail.detailType)) {
                    List<String> picList = new ArrayList<>();
                    String str = detail.picUrls;
                    if(TextUtils.isEmpty(str)){
                        picList = new ArrayList<>();
                    } else {
                        // Example: "a.jpg,b.jpg" gives two entries. The list returned by
                        // Arrays.asList is fixed-size.
                        picList = Arrays.asList(str.split(","));
                    }
                    if (picList != null && picList.size() > 0) {
                        list.add(new WorkSummaryDetailAdapter.WorkSummaryDetailItem(5, detail.detailName, detail.detailValue, picList,detail.isRequired));
                    } else {
                        list.add(new WorkSummaryDetailAdapter.WorkSummaryDetailItem(3, detail.detailName, "--",detail.isRequired));
                    }
                } else if ("FeeType".equals(detail.detailType)) {
                    list.add(
                            new WorkSummaryDetailAdapter.WorkSummaryDetailItem(7, detail.detailName
                                    , TextUtils.isEmpty(detail.detailValue) ? "--" : detail.detailValue,detail.isRequired)
                    );
                } else if ("AppendixType".equals(detail.detailType)) {
                    list.add(
                            new WorkSummaryDetailAdapter.WorkSummaryDetailItem(9, detail.detailName
                                    , TextUtils.isEmpty(detail.detailValue) ? "--" : detail.detailValue,detail.isRequired)
                    );
                } else {
                    list.add(
                            new WorkSummaryDetailAdapter.WorkSummaryDetailItem(3, detail.detailName
                                    , TextUtils.isEmpty(detail.detailValue) ? "--" : detail.detailValue,detail.isRequired)
                    );
                }
            }
        }

        return list;
    }

    /**
     * Replaces the rows with an empty list; the comment state and the bottom bar are not reset.
     */
    public void clearData() {
        mAdapter.setNewData(new ArrayList<>());

    }

    /**
     * 初始化adapter 点击事件
     */
    private void initAdapterClickListener() {
        // 条目点击(删除)
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only a top-level comment row (94) owned by the current user reacts to a row click,
            // which opens a delete confirmation.
            BaseCommentItem item = (BaseCommentItem) adapter.getData().get(position);
            if (item.getItemType() == 94 && item.commentContent.isMyComment) {
                // Type "1" marks a top-level comment, in contrast to "2" for replies in remove().
                DialogUtils.deletePopUp(activity, v -> addSubscribe(VisitManageRepository.getInstance().deleteComment(item.commentContent.supCommentId,"1")
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .subscribe(result -> {
                            if (result.code == 1) {
                                if (result.data != null) {
                                    if (result.data.success) {
                                        // Deleting a comment removes its replies too. Example: a
                                        // comment with 2 replies lowers the count by 3.
                                        if (ObjectUtils.isNotEmpty(((BaseCommentItem) adapter.getData().get(position)).localCommentListBeans)) {
                                            commentNum = commentNum - (((BaseCommentItem) adapter.getData().get(position)).localCommentListBeans.size() + 1);
                                        } else {
                                            commentNum--;
                                        }
                                        setCommentNum();
                                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                                            if (mAdapter.getData().get(i).getItemType() == 99) {
                                                mAdapter.getData().get(i).commentHeaderNumber = commentNum;
                                                break;
                                            }
                                        }
                                        // Removes the row at the position captured when the row
                                        // was clicked.
                                        adapter.getData().remove(position);
                                        // When no comment rows remain, the footer row (96) is
                                        // removed and an empty-state row (95) is appended at the
                                        // end.
                                        boolean isAllComment = false;
                                        // 判断是否还有评论
                                        for (Object bean : adapter.getData()) {
                                            if (((BaseCommentItem) bean).getItemType() == 94) {
                                                isAllComment = true;
                                                break;
                                            }
                                        }
                                        if (!isAllComment) {
                                            for (int i = 0; i < adapter.getData().size(); i++) {
                                                if (((BaseCommentItem) adapter.getData().get(i)).getItemType() == 96) {
                                                    adapter.getData().remove(i);
                                                    break;
                                                }
                                            }
                                            adapter.getData().add(new BaseCommentItem(95));
                                        }
                                        mAdapter.notifyDataSetChanged();
                                    }
                                    // The server message is shown whenever data is present,
                                    // including when the delete was not successful.
                                    ToastUtils.showShort(result.data.message);
                                }
                            } else {
                                ToastUtils.showShort(result.msg);
                            }
                        }, throwable -> throwable.printStackTrace())));
            }
        });


        // 长按复制
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Shows the copy popup for the top-level comment text. Returning false reports the
            // long press as not consumed.
            showPop(view, ((BaseCommentItem) adapter.getData().get(position)).commentContent.commentContent);
            return false;
        });
        //  条目子控件点击事件
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // The comment and like icons reuse the bottom-bar actions; the reply button targets a
            // top-level comment.
            if (id == R.id.iv_comment) { // 点击评论按钮
                setCommentData();
            } else if (id == R.id.iv_praise) { // 点赞
                doLike();
            } else if (id == R.id.tv_reply) { // 回复按钮
                // Remembered so that clickSend appends the new reply to this row.
                commentItemPosition = position;
                DynamicListResult.CommentListBean commentListBean = ((BaseCommentItem) adapter.getData().get(position)).commentContent;
                mBinding.etComment.setHint("回复 " + commentListBean.commentName);
                // For a reply to a top-level comment, the commenter's id is used as both the user
                // id and the reply target id.
                setReplyData("2", commentListBean.supCommentId, commentListBean.commentId, commentListBean.commentId, commentListBean.commentName);
            }
        });
    }

    /**
     * Set by the reply button, reply() and remove(); clickSend reads it only when type is "2".
     */
    private int commentItemPosition; // 评论、回复按钮在 adapter 中的位置

    // 删除本地
    @Override
    public void remove(DynamicListResult.LocalCommentListBean bean, int position) {
        commentItemPosition = position;
        DialogUtils.deletePopUp(activity, v -> addSubscribe(VisitManageRepository.getInstance().deleteComment(bean.id, bean.type)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (result.data.success) {
                                if (commentNum > 0) {
                                    commentNum--;
                                } else {
                                    commentNum = 0;
                                }
                                setCommentNum();
                                int num = 0;
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (mAdapter.getData().get(i).getItemType() == 99) {
                                        mAdapter.getData().get(i).commentHeaderNumber = commentNum;
                                        num = i;
                                        break;
                                    }
                                }
                                // Adapter positions include header views, so every data index is
                                // shifted by getHeaderLayoutCount before notifying.
                                mAdapter.notifyItemChanged(num + mAdapter.getHeaderLayoutCount());
                                for (int i = 0; i < mAdapter.getData().get(position).localCommentListBeans.size(); i++) {
                                    if (ObjectUtils.equals(mAdapter.getData().get(position).localCommentListBeans.get(i).id, bean.id)) {
                                        mAdapter.getData().get(position).localCommentListBeans.remove(i);
                                        break;
                                    }
                                }
                                mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                            }
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace())));
    }

    // 回复
    @Override
    public void reply(DynamicListResult.LocalCommentListBean bean, int position) {
        commentItemPosition = position;
        mBinding.etComment.setHint("回复 " + bean.username);
        setReplyData("2", bean.stairCommentId, bean.userId, bean.userId, bean.username);
    }

    // 复制
    @Override
    public void copy(View view, String text) {
        showPop(view, text);
    }

    /**
     * Builds a single reusable popup that shows the copy image. The popup is measured once with
     * unspecified specs, so showPop can center it without laying it out. Being focusable, it takes
     * input focus while shown.
     */
    private void setPop() {
        ImageView popView = new ImageView(activity);
        popView.setBackgroundResource(R.drawable.ic_copy_but);
        popView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);

        location = new int[2];
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = popView.getMeasuredWidth(); //获取测量后的宽度
        popupHeight = popView.getMeasuredHeight(); //获取测量后的高度
        mPopupWindow.setOnDismissListener(() -> {
            if (longPressView != null) {
                // Fully transparent clears the grey highlight that showPop applied.
                longPressView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });
    }

    /**
     * Highlights the pressed view and places the popup centered over it, just above its top edge.
     * Example: a view at x=100, width 300, with a popup width of 80 gives x = 100 + (300-80)/2 =
     * 210, and y = top - popup height.
     */
    private void showPop(View view, String text) {
        longPressView = view;
        view.setBackgroundColor(Color.parseColor("#cccccc"));
        view.getLocationOnScreen(location); //动态获取按钮的位置
        //显示窗口,设置popupWindow的显示位置
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + (view.getWidth() - popupWidth) / 2, location[1] - popupHeight);

        // The click listener is replaced on every show, so the copied text is always from the
        // latest long press; it is trimmed before copying.
        mPopupWindow.getContentView().setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb == null) return;
            cmb.setPrimaryClip(ClipData.newPlainText(null, text.trim()));
            ToastUtils.showShort("已复制");
            mPopupWindow.dismiss();
        });
    }

    /**
     * 设置回复的数据
     */
    private void setReplyData(String type, String supCommentId, String supUserId, String toReplyId, String toReplyName) {
        KeyboardUtils.showSoftInputByShowImplicit(mBinding.etComment);
        this.type = type;
        this.commentId = supCommentId;
        this.supUserId = supUserId;
        this.toReplyId = toReplyId;
        this.toReplyName = toReplyName;
    }

    /**
     * Every request made here is collected so that onDestroyed can cancel any still running.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(disposable);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        pushComment();
        unSubscribe();
        unRegisterSoftInputChangedListener();
    }

    // 取消键盘监听
    public void unRegisterSoftInputChangedListener() {
        if (keyboardListener != null) {
            KeyboardUtils.unRegisterSoftInputChangedListener(activity, keyboardListener);
        }
    }

    /**
     * 设置评论数
     */
    private void setCommentNum() {
        String str = commentNum > 99 ? "99+" : commentNum + "";
        mBinding.tvCommentNumber.setText(str);
    }

    /**
     * 点赞
     */
    private void doLike() {
        if (mLikeInFlight) return;
        mLikeInFlight = true;
        UMengTrackingTool.getInstance().pushDynamicLike(isMySmile ? "取消赞" : "点赞", TextUtils.isEmpty(mSource) ? "工作通知" : mSource);
        addSubscribe(VisitManageRepository.getInstance().like(!isMySmile, "2", supWorkReportId)
                .debounce(600, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mLikeInFlight = false)
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (result.data.success) {
                                isMySmile = !isMySmile;
                                setPraise();
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (mAdapter.getData().get(i).getItemType() == 93) {
                                        int num = 0;
                                        if (isMySmile) {
                                            if (ObjectUtils.isEmpty(mAdapter.getData().get(i).commentHeaderSmileList))
                                                mAdapter.getData().get(i).commentHeaderSmileList = new ArrayList<>();

                                            // On a like, the current user is put first in the
                                            // likers list; on an unlike, the first entry with the
                                            // current user's id is removed.
                                            mAdapter.getData().get(i).commentHeaderSmileList.add(0, new DynamicListResult.SmileListBean(customerId, customerName));

                                        } else {
                                            for (int j = 0; j < mAdapter.getData().get(i).commentHeaderSmileList.size(); j++) {
                                                if (ObjectUtils.equals(mAdapter.getData().get(i).commentHeaderSmileList.get(j).smileCustId, customerId)) {
                                                    mAdapter.getData().get(i).commentHeaderSmileList.remove(j);
                                                    break;
                                                }
                                            }
                                        }

                                        mAdapter.getData().get(i).commentHeaderIsMySmile = isMySmile;

                                        num = i + mAdapter.getHeaderLayoutCount();
                                        mAdapter.notifyItemChanged(num);
                                        break;
                                    }
                                }
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    // 设置点击评论
    private void setCommentData() {
        mBinding.etComment.setHint("评论显真情...");
        KeyboardUtils.showSoftInputByShowImplicit(mBinding.etComment);
        type = "1";
        commentId = null;
        supUserId = null;
        toReplyId = "";
        toReplyName = "";
    }

    private void setPraise() {
        if (isMySmile) {
            mBinding.ivPraise.setImageResource(R.drawable.ic_visit_detail_dz);
        } else {
            mBinding.ivPraise.setImageResource(R.drawable.ic_visit_detail_wdz);
        }
    }

    // 隐藏键盘
    public void dismissKeyboard(View view) {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(mBinding.etComment); // 有输入法的话，隐藏输入法
        }
    }

    // 发送评论
    public void clickSend(View view) {
        String content = mBinding.etComment.getText().toString();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        UMengTrackingTool.getInstance().pushDynamicIssueComments(TextUtils.isEmpty(mSource) ? "工作通知" : mSource);
        KeyboardUtils.hideSoftInput(activity);
        addSubscribe(VisitManageRepository.getInstance().submitComment(commentId, supUserId, content, "2", supWorkReportId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data != null) {
                            if (result.data.success) {
                                mBinding.etComment.setText("");
                                // A new top-level comment is inserted just before the current last
                                // row, after the footer row (96) is removed; a new footer row is
                                // then appended at the end.
                                if ("1".equals(type)) {
                                    boolean hasComment = false;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 94) {
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (mAdapter.getData().get(j).getItemType() == 96) {
                                                    mAdapter.getData().remove(j);
                                                    break;
                                                }
                                            }
                                            DynamicListResult.CommentListBean commentListBean = new DynamicListResult.CommentListBean(customerPic, result.data.commentId, result.data.commentTime, true, customerId, customerName, content, null);
                                            mAdapter.getData().add(mAdapter.getData().size() - 1, new BaseCommentItem(94, commentListBean));
                                            mAdapter.getData().add(new BaseCommentItem(96));
                                            hasComment = true;
                                            break;
                                        }
                                    }
                                    // With no comment rows yet, the empty-state row (95) is
                                    // replaced by the new comment and a footer row.
                                    if (!hasComment) {
                                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                                            if (mAdapter.getData().get(j).getItemType() == 95) {
                                                mAdapter.getData().remove(j);
                                                break;
                                            }
                                        }
                                        mAdapter.getData().add(new BaseCommentItem(94, new DynamicListResult.CommentListBean(customerPic, result.data.commentId, result.data.commentTime, true, customerId, customerName, content, null)));
                                        mAdapter.getData().add(new BaseCommentItem(96));
                                    }
                                    commentNum++;
                                    setCommentNum();
                                    int num = 0;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 99) {
                                            mAdapter.getData().get(i).commentHeaderNumber = commentNum;
                                            num = i;
                                            break;
                                        }
                                    }
                                    // Refreshes everything from the comment title row to the end,
                                    // so that both the new count and the shifted rows redraw.
                                    mAdapter.notifyItemRangeChanged(num + mAdapter.getHeaderLayoutCount(), (mAdapter.getData().size() + 1 + mAdapter.getHeaderLayoutCount()) - num);
                                    mBinding.list.scrollToPosition(mAdapter.getItemCount() - 1);
                                } else if ("2".equals(type)) {
                                    // Type "2" appends a local reply to the row remembered in
                                    // commentItemPosition. The stored commentId and type are kept,
                                    // so remove() can delete it later.
                                    if (ObjectUtils.isEmpty(mAdapter.getData().get(commentItemPosition).localCommentListBeans)) {
                                        mAdapter.getData().get(commentItemPosition).localCommentListBeans = new ArrayList<>();
                                        mAdapter.getData().get(commentItemPosition).localCommentListBeans.add(new DynamicListResult.LocalCommentListBean(this.commentId, this.type, true, result.data.commentId, customerName, customerId, toReplyName, toReplyId, content));
                                    } else {
                                        mAdapter.getData().get(commentItemPosition).localCommentListBeans.add(new DynamicListResult.LocalCommentListBean(this.commentId, this.type, true, result.data.commentId, customerName, customerId, toReplyName, toReplyId, content));
                                    }
                                    commentNum++;
                                    setCommentNum();
                                    int num = 0;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 99) {
                                            mAdapter.getData().get(i).commentHeaderNumber = commentNum;
                                            num = i;
                                            break;
                                        }
                                    }
                                    mAdapter.notifyItemChanged(num + mAdapter.getHeaderLayoutCount());

                                    mAdapter.notifyItemChanged(commentItemPosition + mAdapter.getHeaderLayoutCount());

                                }
                            }
                            // The server message is shown whenever data is present, even if the
                            // submit was not successful.
                            ToastUtils.showShort(result.data.message);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    // 点击评论
    public void clickComment(View view) {
        // View-click handler; the view argument is not used, and it does the same as the comment
        // icon in the list.
        setCommentData();
    }

    // 点赞
    public void clickLiking(View view) {
        // View-click handler; it shares doLike's in-flight guard with the like icon in the list.
        doLike();
    }

    // 点击评论数
    public void clickCommentNum(View view) {
        // Jumps to the last row, the end of the comment section.
        scrollToComment();
    }

    /**
     * Read from the intent in initComment; 1 scrolls to the comments and 2 to the like row after
     * setData.
     */
    private int scrollToCommentOrPraise;//判断从首页哪里进入的，如果是评论title，则需要跳到评论处

    /**
     * 从首页进入，评论跳转至评论，点赞跳转至点赞
     */
    private void scrollToComment() {
        // The last adapter position is the end of the comment block whenever comments are shown.
        mBinding.list.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * 从首页进入，点赞跳转至点赞
     */
    private void scrollToPraise() {
        // Puts the like row (93) at the top of the list with no offset; the header count turns its
        // data index into an adapter position.
        if (ObjectUtils.isNotEmpty(mAdapter.getData())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getItemType() == 93) {
                    ((LinearLayoutManager) mBinding.list.getLayoutManager()).scrollToPositionWithOffset(mAdapter.getHeaderLayoutCount() + i, 0);
                }
            }
        }
    }

    /**
     * Read from the intent in initComment and passed back unchanged in the event that pushComment
     * posts.
     */
    private int mDynamicType;
    /**
     * A value of -1, also the intent default, means no caller position was given, and pushComment
     * posts nothing.
     */
    private int mVisitHomeCommentPosition = -1;

    /**
     * 回传点赞数、评论数
     */
    public void pushComment() {
        if (mVisitHomeCommentPosition >= 0) {
            int mPraiseNum = 0;
            List<DynamicListResult.SmileListBean> commentHeaderSmileList = new ArrayList<>();

            for (BaseCommentItem bean: mAdapter.getData()) {
                if (bean.getItemType() == 93) {
                    commentHeaderSmileList = bean.commentHeaderSmileList;
                    break;
                }
            }
            if (commentHeaderSmileList != null)
                mPraiseNum = commentHeaderSmileList.size();
            RxBusManager.getInstance().post(new CloseDynamicDetailRefreshItemEvent(mPraiseNum, commentNum, mVisitHomeCommentPosition, isMySmile,2,mDynamicType));
        }
    }


}
