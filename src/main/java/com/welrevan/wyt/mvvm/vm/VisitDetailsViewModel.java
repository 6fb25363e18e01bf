/*
 * Drives a visit detail screen: it loads one visit record by the id passed in the launching intent
 * and flattens its steps, praise list and comments into a single list of typed items that a
 * header-decorated RecyclerView adapter renders. Network calls run on the io scheduler, deliver on
 * the ui scheduler and are collected in one CompositeDisposable that onDestroyed clears. The
 * comment count, the own-like flag and the reply target fields are shared state: setCommentData or
 * setReplyData fills the reply target, clickSend reads it, and every add or delete edits the item
 * list in place and keeps the count in step. The constructor must be followed by init before any
 * click handler or pushComment runs, since init creates the adapter and header views they use.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.welrevan.wyt.adapter.VisitDetailAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult;
import com.welrevan.wyt.cgi.data.VisitDetailResult.DataBean.LocalStepList;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityVisitDetailsBinding;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.welrevan.wyt.widget.HeadImageView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements SimpleActivityLifecycle, so pausing hides the soft keyboard and destruction releases
 * subscriptions and the keyboard listener.
 */
public class VisitDetailsViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivityVisitDetailsBinding mBinding;
    /**
     * Created lazily by addSubscribe; cleared, not disposed, in unSubscribe, so later adds still
     * work.
     */
    private CompositeDisposable mCompositeDisposable;
    private String visitInfoId;
    /**
     * Target of the next send: null for a top-level comment, or the id of the comment being
     * replied to.
     */
    private String mCommentId;
    private String mSupUserId;
    private String mSupUserName;
    private String mSupUserPic;
    /**
     * Running total of top-level comments plus their replies; set by updateUi and adjusted locally
     * after each send or delete rather than by reloading.
     */
    private int mCommentNum;
    /**
     * "1" means the next send is a top-level comment, "2" means it is a reply; clickSend branches
     * on it.
     */
    private String mType;
    private String mToSupUserId;
    private String mToReplyUserId;
    private String mToReplyUsername;
    private HeadImageView ivPhoto;
    /**
     * Whether the current user has liked this visit; flipped only after the like request reports
     * success.
     */
    private boolean mIsMySmile;
    /**
     * Guards doLike so a second tap while a like request is pending does nothing.
     */
    private boolean mIsLiking;
    private VisitDetailAdapter mAdapter;
    private View mEmptyView;
    private View mLoadingView;
    private View mErrorView;
    /**
     * Data index of the comment item that a reply targets; clickSend appends the new reply to that
     * item.
     */
    private int mCommentItemPosition;
    private String mSource;
    private boolean isShowComment;
    /**
     * Defaults to -1 when the extra is absent, and pushComment posts nothing while it is negative.
     */
    private int mVisitHomeCommentPosition;
    /**
     * Set once updateUi has shown real data; pushComment posts counts only after that.
     */
    private boolean isRequestSucceed;
    private TextView tvVisitTime;
    private TextView tvName;
    private TextView tvBranchName;
    private TextView tvVisitPosition;
    private TextView tvCustName;
    private TextView tvOrderTip;
    private ImageView ivOrder;
    private TextView tvNote;
    private TextView tvPrincipal;
    private TextView tvPrincipalPhone;
    /**
     * 1 scrolls to the end of the list after loading, 2 scrolls to the praise item, any other
     * value scrolls to the top.
     */
    private int scrollToCommentOrPraise;
    private int mDynamicType;
    private ConstraintLayout clHeaderUserInfo;
    private ConstraintLayout mClOldFootView;
    /**
     * One popup built in setPop and reused for every long-pressed comment; its measured size is
     * kept in popupWidth and popupHeight.
     */
    private PopupWindow mPopupWindow;
    private int popupWidth;
    private int popupHeight;
    private View mFooter;
    private View mHeader;
    /**
     * Kept so onDestroyed can unregister the same keyboard listener that init registered.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Only stores the activity; no views exist until init is called.
     */
    public VisitDetailsViewModel(BaseMVVMActivity context) {
        mContext = context;
    }

    /**
     * Reads launch extras, builds the loading, error and header views, wires the list and input
     * listeners, then starts the first load; the listeners set here all read mAdapter, so it must
     * be assigned before them.
     */
    public void init(ActivityVisitDetailsBinding binding) {
        visitInfoId = mContext.getIntent().getStringExtra("visitInfoId");
        scrollToCommentOrPraise = mContext.getIntent().getIntExtra("scrollToCommentOrPraise", 0);
        mDynamicType = mContext.getIntent().getIntExtra("dynamicType", 0);
        isShowComment = mContext.getIntent().getBooleanExtra("isShowComment", false);
        // -1 when the extra is missing, which disables pushComment.
        mVisitHomeCommentPosition = mContext.getIntent().getIntExtra("visitHomeCommentPosition", -1);
        mSource = mContext.getIntent().getStringExtra("source");
        mBinding = binding;
        mSupUserId = mContext.getIntent().getStringExtra("supUserId");
        // The current account's name is used as the author name for likes, comments and replies
        // added locally.
        mSupUserName = AccountRepository.getInstance().getCurrentAccount().linkMan;
        // New local comments are built with this empty picture value.
        mSupUserPic = "";
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        TextView mEmptyViewTxtCenter = mErrorView.findViewById(R.id.empty_view_txt);
        mEmptyViewTxtCenter.setText("数据获取失败");
        // Tapping the error view clears the list and requests the data again.
        mErrorView.setOnClickListener(v -> refreshData());

        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new VisitDetailAdapter(new ArrayList<>(), mContext);
        mHeader = LayoutInflater.from(mContext).inflate(R.layout.header_visit_detail, null, false);
        mAdapter.addHeaderView(mHeader);
        clHeaderUserInfo = mHeader.findViewById(R.id.cl_header_userinfo);
        ivPhoto = mHeader.findViewById(R.id.iv_photo);
        tvVisitTime = mHeader.findViewById(R.id.tv_visit_time);
        tvName = mHeader.findViewById(R.id.tv_vname);
        tvBranchName = mHeader.findViewById(R.id.tv_branch_name);
        tvVisitPosition = mHeader.findViewById(R.id.tv_visit_position);
        tvCustName = mHeader.findViewById(R.id.tv_visit_custname);
        tvOrderTip = mHeader.findViewById(R.id.tv_order_tip);
        ivOrder = mHeader.findViewById(R.id.iv_order);
        // The adapter is attached after the header views are looked up, so updateUi can later
        // write into those header fields.
        mBinding.list.setAdapter(mAdapter);

        // Runs on every layout pass of the list and stops any scroll in progress at that moment.
        mBinding.list.getViewTreeObserver().addOnGlobalLayoutListener(() -> mBinding.list.stopScroll());

        // The copy popup is built once here so showPop can place it using the size measured in
        // setPop.
        setPop();

        refreshData();

        // The reported height counts as an open keyboard only when it exceeds the navigation bar
        // height, e.g. 48 against a 48 bar stays closed; open swaps the bottom action bar and its
        // shadow for the send bar and its shadow and shows the blank spacer.
        globalLayoutListener = KeyboardUtils.registerSoftInputChangedListener(mContext, height -> {
            int rootInvisibleHeight = BarUtils.getNavBarHeight();
            boolean visible = height > rootInvisibleHeight;
            mBinding.bottomLl.setVisibility(visible ? View.GONE : View.VISIBLE);
            mBinding.bottomShadow.setVisibility(visible ? View.GONE : View.VISIBLE);

            mBinding.sendLl.setVisibility(visible ? View.VISIBLE : View.GONE);
            mBinding.sendShadow.setVisibility(visible ? View.VISIBLE : View.GONE);

            mBinding.vBlank.setVisibility(visible ? View.VISIBLE : View.GONE);
        });

        mBinding.etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the input holds text, so an empty comment
                // cannot be sent from the button.
                mBinding.tvSend.setEnabled(false == TextUtils.isEmpty(s.toString()));
            }
        });

        // Tapping an own comment (type 10) offers to delete it
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click position indexes the data list directly; only comment items (type 10)
            // flagged as the user's own open the delete prompt.
            LocalStepList localStepList = (LocalStepList) adapter.getData().get(position);
            if (localStepList.getItemType() == 10 && localStepList.getCommentContent().isMyComment) {
                DialogUtils.deletePopUp(mContext, v -> {
                    // The second argument "1" is passed when deleting a top-level comment, while
                    // reply deletion passes the reply's own type.
                    addSubscribe(VisitManageRepository.getInstance().deleteComment(localStepList.getCommentContent().supCommentId, "1")
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(res -> {
                                // Code 1 marks a handled response; any other code shows the server
                                // message and changes nothing.
                                if (res.code == 1) {
                                    if (res.data != null) {
                                        if (res.data.success) {
                                            // the comment and all its replies are removed
                                            if (ObjectUtils.isNotEmpty(((LocalStepList) adapter.getData().get(position)).getLocalCommentListBeans())) {
                                                // The count drops by the comment plus each reply
                                                // shown under it, e.g. a comment with 3 replies
                                                // lowers 10 to 6.
                                                mCommentNum -= (((LocalStepList) adapter.getData().get(position)).getLocalCommentListBeans().size() + 1);
                                            } else {
                                                mCommentNum -= 1;
                                            }
                                            setCommentNum();
                                            // The first type 15 item carries the count shown in
                                            // the comment header and is kept equal to mCommentNum.
                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (mAdapter.getData().get(i).getItemType() == 15) {
                                                    mAdapter.getData().get(i).setCommentHeaderNumber(mCommentNum);
                                                    break;
                                                }
                                            }
                                            // The item is removed from the backing list directly,
                                            // so the full refresh at the end is what updates the
                                            // screen.
                                            adapter.getData().remove(position);
                                            // After removal, checks whether any comment item is
                                            // left.
                                            boolean isExistCommentItem = false;
                                            Iterator<LocalStepList> iterator = adapter.getData().iterator();
                                            while (iterator.hasNext()) {
                                                if (iterator.next().getItemType() == 10) {
                                                    isExistCommentItem = true;
                                                    break;
                                                }
                                            }
                                            if (!isExistCommentItem) {
                                                // last comment gone: drop the list footer and show the empty item
                                                for (int i = 0; i < adapter.getData().size(); i++) {
                                                    if (((LocalStepList) adapter.getData().get(i)).getItemType() == 12) {
                                                        adapter.getData().remove(i);
                                                        break;
                                                    }
                                                }
                                                // The type 11 item is appended at the end of the
                                                // list, after the other items.
                                                adapter.getData().add(new LocalStepList(11));
                                            }

                                            // A full refresh is used because items were removed
                                            // and possibly added at different places.
                                            mAdapter.notifyDataSetChanged();
                                        }
                                        // The server message is shown whether or not the deletion
                                        // succeeded, as long as data is present.
                                        ToastUtils.showShort(res.data.message);
                                    }
                                } else {
                                    ToastUtils.showShort(res.msg);
                                }
                            }, throwable -> throwable.printStackTrace()));
                });
            }
        });

        // Long-pressing a child view of an item shows the copy popup for that item's comment text.
        mAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            showPop(view, mAdapter.getData().get(position).getCommentContent().commentContent);
            return false;
        });

        // Child taps inside items: the comment icon starts a top-level comment, the praise icon
        // toggles the like, the reply text starts a reply to that comment.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.iv_comment) {
                setCommentData();
            } else if (viewId == R.id.iv_praise) {
                doLike();
            } else if (viewId == R.id.tv_reply) {
                // Remembered so clickSend can append the reply to this item after the server
                // accepts it.
                mCommentItemPosition = position;
                DynamicListResult.CommentListBean commentListBean = mAdapter.getData().get(position).getCommentContent();
                mBinding.etComment.setHint("回复 " + commentListBean.commentName);
                // The comment's own commentId is passed both as the user to reply to and as the
                // reply target user id.
                setReplyData("2", commentListBean.supCommentId, commentListBean.commentId, commentListBean.commentId, commentListBean.commentName);
            }
        });

        // Callbacks for replies shown inside a comment item: replying to a reply, deleting one,
        // and copying its text.
        mAdapter.setListener(new VisitDetailAdapter.VisitDetailCommentClickListener() {
            @Override
            public void reply(DynamicListResult.LocalCommentListBean commentListBean, int position) {
                mCommentItemPosition = position;
                mBinding.etComment.setHint("回复 " + commentListBean.username);
                // The reply is attached to the top-level comment it sits under (stairCommentId),
                // while the named user is the one replied to.
                setReplyData("2", commentListBean.stairCommentId, commentListBean.userId, commentListBean.userId, commentListBean.username);
            }

            @Override
            public void remove(DynamicListResult.LocalCommentListBean commentListBean, int position) {
                // A confirmation dialog runs before the delete request; only the confirm click
                // sends it.
                DialogUtils.deletePopUp(mContext, v -> {
                    addSubscribe(VisitManageRepository.getInstance().deleteComment(commentListBean.id, commentListBean.type)
                            .subscribeOn(AppSchedulerProvider.getInstance().io())
                            .observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(res -> {
                                if (res.code == 1) {
                                    if (res.data != null) {
                                        if (res.data.success) {
                                            // Deleting a single reply lowers the count by one,
                                            // never below zero.
                                            if (mCommentNum > 0) {
                                                mCommentNum -= 1;
                                            } else {
                                                mCommentNum = 0;
                                            }
                                            setCommentNum();
                                            // headIndex stays 0 if no type 15 item exists, in
                                            // which case item 0 is refreshed.
                                            int headIndex = 0;
                                            for (int i = 0; i < mAdapter.getData().size(); i++) {
                                                if (mAdapter.getData().get(i).getItemType() == 15) {
                                                    headIndex = i;
                                                    mAdapter.getData().get(i).setCommentHeaderNumber(mCommentNum);
                                                    break;
                                                }
                                            }
                                            // Data indexes are shifted by the header count to get
                                            // adapter positions, e.g. data index 4 with one header
                                            // is adapter position 5.
                                            mAdapter.notifyItemChanged(headIndex + mAdapter.getHeaderLayoutCount());

                                            // Finds the deleted reply in this comment's reply list
                                            // by id and removes the first match.
                                            for (int i = 0; i < mAdapter.getData().get(position).getLocalCommentListBeans().size(); i++) {
                                                if (ObjectUtils.equals(mAdapter.getData().get(position).getLocalCommentListBeans().get(i).id, commentListBean.id)) {
                                                    mAdapter.getData().get(position).getLocalCommentListBeans().remove(i);
                                                    break;
                                                }
                                            }

                                            // Only the comment item that held the reply is
                                            // redrawn.
                                            mAdapter.notifyItemChanged(position + mAdapter.getHeaderLayoutCount());
                                        }
                                        // The server message is shown for both a successful and an
                                        // unsuccessful deletion.
                                        ToastUtils.showShort(res.data.message);
                                    }
                                } else {
                                    ToastUtils.showShort(res.msg);
                                }
                            }, throwable -> throwable.printStackTrace()));
                });
            }

            // Copying a reply reuses the same popup as long-pressing a top-level comment.
            @Override
            public void copy(View clickView, String copyContent) {
                showPop(clickView, copyContent);
            }
        });
    }

    /**
     * Empties the list and shows the loading view as the adapter's empty view until the request
     * finishes.
     */
    private void refreshData() {
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        getVisitList();
    }

    /**
     * Click handler for the bottom comment action; prepares a top-level comment.
     */
    public void clickComment(View view) {
        setCommentData();
    }

    /**
     * Opens the keyboard on the input and stores where the next send should go; these fields stay
     * set until setCommentData or another reply replaces them.
     */
    private void setReplyData(String type, String commentId, String toSupUserId, String toReplyUserId, String toReplyUsername) {
        KeyboardUtils.showSoftInputByShowImplicit(mBinding.etComment);
        mType = type;
        mCommentId = commentId;
        mToSupUserId = toSupUserId;
        mToReplyUserId = toReplyUserId;
        mToReplyUsername = toReplyUsername;
    }

    /**
     * Resets the send target to a top-level comment and restores the default hint.
     */
    private void setCommentData() {
        mBinding.etComment.setHint("评论显真情...");
        KeyboardUtils.showSoftInputByShowImplicit(mBinding.etComment);
        // Type "1" with a null comment id makes clickSend add a new top-level comment item.
        mType = "1";
        mCommentId = null;
        mToSupUserId = null;
        mToReplyUserId = "";
        mToReplyUsername = "";
    }

    /**
     * Click handler for the bottom praise action.
     */
    public void clickLiking(View view) {
        doLike();
    }

    /**
     * Toggles the like for this visit; the request asks for the opposite of mIsMySmile, and local
     * state changes only after success.
     */
    private void doLike() {
        if (mIsLiking) {
            return;
        }
        // Set before the request is built so repeated taps return early until doFinally clears it.
        mIsLiking = true;
        // Records a tracking event labelled by whether this is a like or an unlike, with a fixed
        // fallback label when no source was passed in.
        UMengTrackingTool.getInstance().pushDynamicLike(!mIsMySmile ? "点赞" : "取消赞",TextUtils.isEmpty(mSource)?"工作通知":mSource);
        // doFinally resets mIsLiking after success, failure or error, so the guard never stays
        // stuck.
        addSubscribe(ApiServiceInstance.getInstance().like(!mIsMySmile, mSupUserId, "1", visitInfoId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .debounce(600, TimeUnit.MILLISECONDS)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mIsLiking = false)
                .subscribe(res -> {
                    // A code other than 1 shows the response message and leaves the like state
                    // unchanged.
                    if (res.code == 1) {
                        if (res.data != null) {
                            if (res.data.success) {
                                // The flag flips only after the server confirms, then the bottom
                                // icon is redrawn by setPraise.
                                mIsMySmile = !mIsMySmile;
                                setPraise();
                                // update the praise item (type 9)
                                for (int i = 0; i < mAdapter.getData().size(); i++) {
                                    if (mAdapter.getData().get(i).getItemType() == 9) {
                                        // After an unlike, the user's entry is removed from the
                                        // praise list by matching smileCustId against mSupUserId.
                                        if (!mIsMySmile) {
                                            // Removes only the first match, then stops.
                                            for (int j = 0; j < mAdapter.getData().get(i).getCommentHeaderSmileList().size(); j++) {
                                                if (ObjectUtils.equals(mAdapter.getData().get(i).getCommentHeaderSmileList().get(j).smileCustId, mSupUserId)) {
                                                    mAdapter.getData().get(i).getCommentHeaderSmileList().remove(j);
                                                    break;
                                                }
                                            }
                                        } else {
                                            // After a like, a new entry for the current user goes
                                            // to the front of the list, which is created first
                                            // when empty or missing.
                                            if (ObjectUtils.isEmpty(mAdapter.getData().get(i).getCommentHeaderSmileList())) {
                                                mAdapter.getData().get(i).setCommentHeaderSmileList(new ArrayList<>());
                                                DynamicListResult.SmileListBean smileListBean = new DynamicListResult.SmileListBean(mSupUserId, mSupUserName);
                                                mAdapter.getData().get(i).getCommentHeaderSmileList().add(0, smileListBean);
                                            } else {
                                                DynamicListResult.SmileListBean smileListBean = new DynamicListResult.SmileListBean(mSupUserId, mSupUserName);
                                                mAdapter.getData().get(i).getCommentHeaderSmileList().add(0, smileListBean);
                                            }
                                        }
                                        // The praise item keeps its own like flag, so it is
                                        // updated alongside the field.
                                        mAdapter.getData().get(i).setCommentHeaderIsMySmile(mIsMySmile);
                                        mAdapter.notifyItemChanged(i + mAdapter.getHeaderLayoutCount());
                                        break;
                                    }
                                }
                                // A successful like returns here, so its server message is not
                                // shown, unlike send and delete.
                                return;
                            }
                            ToastUtils.showShort(res.data.message);
                        }
                    } else {
                        ToastUtils.showShort(res.msg);
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Click handler for the comment count; scrolls to the end of the list.
     */
    public void clickCommentNum(View view) {
        scrollToComment();
    }

    /**
     * Scrolls so a praise item (type 9) sits at the top of the list; the loop does not stop early,
     * so with several such items the last one wins.
     */
    private void scrollToPraise() {
        if (ObjectUtils.isNotEmpty(mAdapter.getData())) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (mAdapter.getData().get(i).getItemType() == 9) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mBinding.list.getLayoutManager();
                    // Adds the header count to turn the data index into an adapter position.
                    mLinearLayoutManager.scrollToPositionWithOffset(mAdapter.getHeaderLayoutCount() + i, 0);
                }
            }
        }
    }

    private void scrollToComment() {
        // Scrolls to the last adapter position, the end of the comment section when comments are
        // shown.
        mBinding.list.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    /**
     * Hides the keyboard only when it is reported as visible.
     */
    public void dismissKeyboard(View view) {
        if (KeyboardUtils.isSoftInputVisible(mContext)) {
            KeyboardUtils.hideSoftInput(mBinding.etComment);
        }
    }

    /**
     * Sends the input text as a comment or reply according to mType, then updates the list locally
     * without reloading.
     */
    public void clickSend(View view) {
        String commentContent = mBinding.etComment.getText().toString();
        // Empty input is ignored, so nothing is sent.
        if (TextUtils.isEmpty(commentContent)) {
            return;
        }
        // The keyboard is hidden before the request starts, which the keyboard listener turns back
        // into the bottom bar.
        KeyboardUtils.hideSoftInput(mContext);
        // mCommentId and mToSupUserId are null for a top-level comment and set for a reply.
        addSubscribe(ApiServiceInstance.getInstance().submitComment(mCommentId, mToSupUserId, mSupUserId, commentContent, "1", visitInfoId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui()).subscribe(res -> {
                    if (res.code == 1) {
                        if (res.data != null) {
                            if (res.data.success) {
                                mBinding.etComment.setText("");
                                // Top-level comment: inserted after the existing comments, or in
                                // place of the empty item when none exist.
                                if ("1".equals(mType)) {
                                    boolean isExistCommentItem = false;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 10) {
                                            isExistCommentItem = true;
                                            // If no type 12 item is found, the new comment goes in
                                            // before the last item, e.g. with 8 items it is
                                            // inserted at index 7.
                                            int footer = mAdapter.getData().size() - 1;
                                            for (int j = 0; j < mAdapter.getData().size(); j++) {
                                                if (mAdapter.getData().get(j).getItemType() == 12) {
                                                    // The type 12 footer is taken out first. The new
                                                    // comment then goes in at its place, after the
                                                    // last comment, and the footer right after it.
                                                    mAdapter.getData().remove(j);
                                                    footer = j;
                                                    break;
                                                }
                                            }
                                            // Built from the server's new comment id and time plus
                                            // the local user and the typed text, flagged as the
                                            // user's own.
                                            DynamicListResult.CommentListBean commentLIstBean = new DynamicListResult.CommentListBean(mSupUserPic, res.data.commentId, res.data.commentTime, true, mSupUserId, mSupUserName, commentContent, null);
                                            mAdapter.getData().add(footer, new LocalStepList(10, commentLIstBean));
                                            mAdapter.getData().add(footer + 1, new LocalStepList(12));
                                            break;
                                        }
                                    }
                                    // No comment item was found, so the list still shows the empty
                                    // state.
                                    if (!isExistCommentItem) {
                                        // first comment: replace the empty item
                                        for (int j = 0; j < mAdapter.getData().size(); j++) {
                                            if (mAdapter.getData().get(j).getItemType() == 11) {
                                                mAdapter.getData().remove(j);
                                                break;
                                            }
                                        }

                                        mAdapter.getData().add(new LocalStepList(10, new DynamicListResult.CommentListBean(mSupUserPic, res.data.commentId, res.data.commentTime, true, mSupUserId, mSupUserName, commentContent, null)));
                                        mAdapter.getData().add(new LocalStepList(12));
                                    }
                                    // A new comment or reply raises the count by one in either
                                    // branch.
                                    mCommentNum += 1;
                                    setCommentNum();
                                    int headIndex = 0;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 15) {
                                            headIndex = i;
                                            mAdapter.getData().get(i).setCommentHeaderNumber(mCommentNum);
                                            break;
                                        }
                                    }
                                    // This rebinds the whole list, since the comment section has
                                    // changed in size.
                                    mAdapter.notifyDataSetChanged();
                                    mBinding.list.scrollToPosition(mAdapter.getItemCount() - 1);
                                } else if ("2".equals(mType)) {
                                    // Reply: appended to the reply list of the item remembered in
                                    // mCommentItemPosition, creating the list if it is empty.
                                    if (ObjectUtils.isEmpty(mAdapter.getData().get(mCommentItemPosition).getLocalCommentListBeans())) {
                                        mAdapter.getData().get(mCommentItemPosition).setLocalCommentListBeans(new ArrayList<>());
                                        mAdapter.getData().get(mCommentItemPosition).getLocalCommentListBeans().add(new DynamicListResult.LocalCommentListBean(mCommentId, mType, true, (res.data).commentId, mSupUserName, mSupUserId, mToReplyUsername, mToReplyUserId, commentContent));
                                    } else {
                                        mAdapter.getData().get(mCommentItemPosition).getLocalCommentListBeans().add(new DynamicListResult.LocalCommentListBean(mCommentId, mType, true, (res.data).commentId, mSupUserName, mSupUserId, mToReplyUsername, mToReplyUserId, commentContent));
                                    }
                                    // The count and the header item change here just as for a
                                    // top-level comment.
                                    mCommentNum += 1;
                                    setCommentNum();
                                    int headIndex = 0;
                                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                                        if (mAdapter.getData().get(i).getItemType() == 15) {
                                            headIndex = i;
                                            mAdapter.getData().get(i).setCommentHeaderNumber(mCommentNum);
                                            break;
                                        }
                                    }
                                    // Only the comment header and the target comment item are
                                    // redrawn, because the list length does not change.
                                    mAdapter.notifyItemChanged(headIndex + mAdapter.getHeaderLayoutCount());

                                    // mCommentItemPosition is a data index, so the header count is
                                    // added to it.
                                    mAdapter.notifyItemChanged(mCommentItemPosition + mAdapter.getHeaderLayoutCount());
                                }
                            }
                            // Shown after any response with data, including a successful send.
                            ToastUtils.showShort(res.data.message);
                        }
                    } else {
                        ToastUtils.showShort(res.msg);
                    }
                }, throwable -> throwable.printStackTrace()));
    }

    /**
     * Loads the visit detail for the stored visit and user ids; success goes to updateUi, an error
     * hides the bottom bar and shows the error view.
     */
    private void getVisitList() {
        // The activity's loading animation runs until doFinally stops it on either outcome.
        mContext.startAnimator(false, null);
        addSubscribe(ApiServiceInstance.getInstance().getVisitDetailInfo(visitInfoId, mSupUserId)
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(this::updateUi, throwable -> {
                    // On error the bottom action bar is hidden and the retry view takes the list's
                    // empty slot.
                    throwable.printStackTrace();
                    mBinding.bottomLl.setVisibility(View.GONE);
                    mBinding.bottomShadow.setVisibility(View.GONE);
                    mAdapter.setEmptyView(mErrorView);
                }));
    }

    /**
     * Fills the header fields, computes the comment total, sets the like state, replaces the list
     * items and applies the requested scroll.
     */
    private void updateUi(VisitDetailResult visitDetailResult) {
        if (visitDetailResult != null && visitDetailResult.data != null) {
            // Marks that real data is shown, which enables pushComment.
            isRequestSucceed = true;
            tvVisitTime.setText((visitDetailResult.data).visitTime);
            tvVisitPosition.setText((visitDetailResult.data).visitPosition);
            tvCustName.setText((visitDetailResult.data).visitCustName);
            tvBranchName.setText((visitDetailResult.data).visitDept == null ? "" : (visitDetailResult.data).visitDept);
            tvName.setText((visitDetailResult.data).visitName == null ? "" : (visitDetailResult.data).visitName);
            tvOrderTip.setText((visitDetailResult.data).isConverPrompt);
            // The prompt text is hidden entirely when empty, and the order icon shows only when
            // isConver is true.
            tvOrderTip.setVisibility((TextUtils.isEmpty(visitDetailResult.data.isConverPrompt) ? View.GONE : View.VISIBLE));
            ivOrder.setVisibility((visitDetailResult.data.isConver ? View.VISIBLE : View.GONE));
            ivPhoto.setData((visitDetailResult.data).visitPic, (visitDetailResult.data).visitName, "#C72830");
            // comments plus their replies
            if (ObjectUtils.isEmpty(visitDetailResult.data.commentList)) {
                // The total counts each comment plus its replies, e.g. 2 comments with 1 and 3
                // replies give 6.
                mCommentNum = 0;
            } else {
                mCommentNum = visitDetailResult.data.commentList.size();
                for (DynamicListResult.CommentListBean comment : visitDetailResult.data.commentList) {
                    if (ObjectUtils.isNotEmpty(comment.replyList)) {
                        mCommentNum = mCommentNum + comment.replyList.size();
                    }
                }
            }
            // The count must be set before transformData, which copies mCommentNum into the praise
            // and header items.
            setCommentNum();
            mIsMySmile = ((visitDetailResult.data).isMySmile);
            setPraise();
            // Replaces all items at once, discarding any loading or error state shown before.
            List<LocalStepList> localStepList = transformData(visitDetailResult);
            mAdapter.setNewData(localStepList);
            // The bottom bar with comment and praise actions appears only when comments are shown
            // on this screen.
            if (isShowComment) {
                mBinding.bottomLl.setVisibility(View.VISIBLE);
                mBinding.bottomShadow.setVisibility(View.VISIBLE);
            } else {
                mBinding.bottomLl.setVisibility(View.GONE);
                mBinding.bottomShadow.setVisibility(View.GONE);
            }

            // Scrolling runs after setNewData so the target positions already exist.
            if (1 == scrollToCommentOrPraise) {
                scrollToComment();
            } else if (2 == scrollToCommentOrPraise) {
                scrollToPraise();
            } else {
                mBinding.list.scrollToPosition(0);
            }
        } else {
            // When no data came back, a toast shows the message only if it is non-empty.
            if (visitDetailResult != null && !visitDetailResult.msg.isEmpty()) {
                ToastUtils.showShort("" + visitDetailResult.msg);
            }
        }
    }

    /**
     * Shows the total capped at "99+", e.g. 99 shows "99" and 150 shows "99+".
     */
    private void setCommentNum() {
        String taskCount = mCommentNum > 99 ? "99+" : String.valueOf(mCommentNum);
        mBinding.tvCommentNumber.setText(taskCount);
    }

    /**
     * Picks one of two icons for the bottom praise action from mIsMySmile.
     */
    private void setPraise() {
        if (mIsMySmile) {
            mBinding.ivPraise.setImageResource(R.drawable.ic_visit_detail_dz);
        } else {
            mBinding.ivPraise.setImageResource(R.drawable.ic_visit_detail_wdz);
        }
    }

    /**
     * Flattens the response into adapter items in display order: step details, an optional
     * template item, then either the praise and comment section or a type 14 item.
     */
    private List<LocalStepList> transformData(VisitDetailResult visitDetailResult) {
        List<LocalStepList> stepList = new ArrayList<>();

        // Without any steps, a single type 5 item is added instead.
        if (ObjectUtils.isNotEmpty(visitDetailResult.data.stepList)) {
            for (VisitDetailResult.DataBean.StepListBean step : visitDetailResult.data.stepList) {
                for (VisitDetailResult.DataBean.StepListBean.StepDetailListBean detailVoListBean : step.getStepDetailList()) {
                    // Photo details become type 3 with the comma-split values, e.g. "a,b" gives a
                    // list of 2; an empty value adds no item.
                    if (detailVoListBean.getStepDetailType().equals("PhotoType")) {
                        String stepDetailValue = detailVoListBean.getStepDetailValue();
                        String[] strings = TextUtils.isEmpty(stepDetailValue) ? new String[]{} : stepDetailValue.split(",");
                        List<String> str = TextUtils.isEmpty(stepDetailValue) ? new ArrayList<>() : Arrays.asList(strings);
                        if (null != str && str.size() > 0) {
                            stepList.add(new LocalStepList(3, detailVoListBean.getStepDetailName(), detailVoListBean.getStepDetailValue(), str, detailVoListBean.isRequired()));
                        }
                    } else if (detailVoListBean.getStepDetailType().equals("FeeType")) {
                        if (!TextUtils.isEmpty(detailVoListBean.getStepDetailValue())) {
                            stepList.add(new LocalStepList(6, detailVoListBean.getStepDetailName(), detailVoListBean.getStepDetailValue(), detailVoListBean.isRequired()));
                        }
                    } else if (detailVoListBean.getStepDetailType().equals("AppendixType")) {
                        if (!TextUtils.isEmpty(detailVoListBean.getStepDetailValue())) {
                            stepList.add(new LocalStepList(7, detailVoListBean.getStepDetailName(), detailVoListBean.getStepDetailValue(), detailVoListBean.isRequired()));
                        }
                    } else {
                        if (!TextUtils.isEmpty(detailVoListBean.getStepDetailValue())) {
                            stepList.add(new LocalStepList(2, detailVoListBean.getStepDetailName(), detailVoListBean.getStepDetailValue(), detailVoListBean.isRequired()));
                        }
                    }
                }
            }
        } else {
            stepList.add(new LocalStepList(5));
        }

        // A type 8 item with principal data is added only for template ids "1" and "2".
        if (ObjectUtils.equals("1", visitDetailResult.data.templateId) || ObjectUtils.equals("2", visitDetailResult.data.templateId)) {
            stepList.add(new LocalStepList(8, visitDetailResult.data.meetPrincipalEnable, visitDetailResult.data.principalPhone, visitDetailResult.data.note));
        }

        // Comment section order: type 13, praise item 9, header 15 with the count, then either the
        // empty item 11 or the comments followed by 12 and 13.
        if (isShowComment) {
            stepList.add(new LocalStepList(13));
            stepList.add(new LocalStepList(9, visitDetailResult.data.isMySmile, visitDetailResult.data.smileList, mCommentNum));
            stepList.add(new LocalStepList(15, mCommentNum));
            if (ObjectUtils.isEmpty(visitDetailResult.data.commentList)) {
                stepList.add(new LocalStepList(11));
            } else {
                for (DynamicListResult.CommentListBean commentList : visitDetailResult.data.commentList) {
                    if (ObjectUtils.isNotEmpty(commentList.replyList)) {
                        List<DynamicListResult.LocalCommentListBean> localCommentL = new ArrayList<>();
                        for (DynamicListResult.ReplyListBean reply : commentList.replyList) {
                            // Each reply becomes a local bean tied to its parent comment's id with
                            // type "2", the same type clickSend uses for new replies.
                            DynamicListResult.LocalCommentListBean localCommentListBean = new DynamicListResult.LocalCommentListBean(commentList.supCommentId, "2", reply.isMyReply, reply.supReplyId, reply.replyName, reply.replyId, reply.toReplyName, reply.toReplyId, reply.replyContent);
                            localCommentL.add(localCommentListBean);
                        }
                        stepList.add(new LocalStepList(10, commentList, localCommentL));
                    } else {
                        stepList.add(new LocalStepList(10, commentList));
                    }
                }
                stepList.add(new LocalStepList(12));
                stepList.add(new LocalStepList(13));
            }
        } else {
            // When comments are hidden, a single type 14 item ends the list.
            stepList.add(new LocalStepList(14));
        }
        return stepList;
    }

    /**
     * Every subscription goes through here so unSubscribe can cancel all pending requests at once.
     */
    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * Cancels pending requests; the container is cleared and remains usable.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    /**
     * Stops pending requests so their callbacks no longer touch views, then removes the keyboard
     * listener registered in init.
     */
    @Override
    public void onDestroyed() {
        unSubscribe();
        if (globalLayoutListener != null) {
            KeyboardUtils.unRegisterSoftInputChangedListener(mContext, globalLayoutListener);
        }
    }

    /**
     * Builds the "copy" popup shown on long press of a comment.
     */
    private void setPop() {
        // The popup's only content is one image; tapping it copies the text in showPop.
        ImageView mImagView = new ImageView(mContext);
        mImagView.setBackgroundResource(R.drawable.ic_copy_but);
        mImagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mPopupWindow = new PopupWindow(mImagView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes touches, and tapping outside it dismisses it.
        mPopupWindow.setFocusable(true);

        // Reused buffer for the pressed view's screen coordinates.
        location = new int[2];
        // Measuring with no constraints gives the popup size before it is first shown, which
        // showPop needs to centre it.
        mImagView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popupWidth = mImagView.getMeasuredWidth();
        popupHeight = mImagView.getMeasuredHeight();

        // On dismiss, the highlighted view's background is reset to fully transparent.
        mPopupWindow.setOnDismissListener(() -> {
            if (longPressView != null) {
                longPressView.setBackgroundColor(Color.parseColor("#00000000"));
            }
        });
    }

    /**
     * Filled by getLocationOnScreen with x at index 0 and y at index 1.
     */
    private int[] location;
    /**
     * The view highlighted by the last showPop, reset when the popup closes.
     */
    private View longPressView;

    /**
     * Highlights the pressed view, shows the popup centred above it, and copies the given text
     * when the popup is tapped.
     */
    private void showPop(View view, String content) {
        this.longPressView = view;
        view.setBackgroundColor(Color.parseColor("#cccccc"));
        view.getLocationOnScreen(location);
        // The pressed view is highlighted while the popup shows. The x position is left + (width -
        // popup width) / 2: a view at x 40, 600 wide, with a 100-wide popup gives 290. The popup
        // sits just above the view.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0] + (view.getWidth() - popupWidth) / 2, location[1] - popupHeight);
        // The click listener is replaced on each call so the tap copies the text of the latest
        // long press.
        mPopupWindow.getContentView().setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                // The text is trimmed before copying; the popup closes only when the clipboard
                // service is available.
                cmb.setPrimaryClip(ClipData.newPlainText(null, content.trim()));
                ToastUtils.showShort("已复制");
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Posts the current praise count, comment count and like state back to the list this screen
     * was opened from, by its item position.
     */
    public void pushComment() {
        // Nothing is posted when no position was passed in or the data never loaded.
        if (mVisitHomeCommentPosition >= 0 && isRequestSucceed) {
            List<DynamicListResult.SmileListBean> smileList = new ArrayList<>();
            // The praise count comes from the praise item's list, and stays 0 when comments are
            // hidden and no such item exists.
            for (LocalStepList stepList : mAdapter.getData()) {
                if (stepList.getItemType() == 9) {
                    smileList = stepList.getCommentHeaderSmileList();
                }
            }
            int smileNum = smileList != null ? smileList.size() : 0;
            // The fixed 1 and mDynamicType are passed through from the launch extras and constants
            // unchanged.
            RxBusManager.getInstance().post(new CloseDynamicDetailRefreshItemEvent(smileNum, mCommentNum, mVisitHomeCommentPosition, mIsMySmile, 1, mDynamicType));
        }
    }

    /**
     * Closes the keyboard whenever the screen pauses.
     */
    @Override
    public void onPaused() {
        KeyboardUtils.hideSoftInput(mContext);
    }
}
