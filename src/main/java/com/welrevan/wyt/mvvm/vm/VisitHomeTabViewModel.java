/*
 * Drives one tab of a visit feed: it loads paged visit records for the current team into a list
 * with loading, empty and error placeholders, and lets the user like items, open details, send
 * comments and copy text from a popup. init must run first, because it wires the adapter, refresh
 * and load-more listeners, keyboard handling and bus subscriptions; initData then asks for the
 * first page. Responses pass through formatData, which flattens each item's comments, into
 * updateUi, which replaces or appends adapter data. The page and mEnableLoadMore fields carry
 * paging state between these calls. onDestroyView cancels the team-change listener and onDestroyed
 * disposes the remaining subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SizeUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.TeamModel;
import com.welrevan.wyt.aaakotlin.tools.SharedFlowBus;
import com.welrevan.wyt.activity.VisitTabActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.DynamicListAdapter;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.FragmentVisitHomeBinding;
import com.welrevan.wyt.event.CloseDynamicDetailRefreshItemEvent;
import com.welrevan.wyt.event.VisitMomentEvent;
import com.welrevan.wyt.fragment.VisitHomeFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.TextUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.List;

public class VisitHomeTabViewModel implements SimpleFragmentLifecycle {
    /**
     * Tab type: sent as the list query's type, used as the key for the keyboard listener, and
     * matched against VisitMomentEvent.position as type - 1.
     */
    private int type;
    private String mType;//1：评论 2：回复评论
    private String mCommentId;//评论或回复 Id
    private String mToSupUserId;//回复某人Id
    private String mToReplyUserId;//回复二级评论时的用户Id
    private String mToReplyUsername;//回复二级评论时的用户名
    /**
     * Visit id passed to submitComment when a comment is sent.
     */
    private String mCommentVisitId;//评论visitId
    private String mSupUserName;//我的名称
    private String mSupUserId;

    /**
     * Adapter index of the item whose local comment list sendMsg updates after a successful
     * submit.
     */
    private int mCommentItemPosition;
    /**
     * Current page, starting at 1; load-more increments it before the request and the failure
     * paths step it back.
     */
    private int page = 1;
    private CustLinearLayoutManager mCustLinearLayoutManager;
    private BaseMVVMActivity mContext;
    private FragmentVisitHomeBinding mBinding;
    private VisitHomeFragment mVisitHomeFragment;
    private DynamicListAdapter mAdapter;
    private PopupWindow mPopupWindow;
    private int popupWidth;
    private int popupHeight;
    private int[] location;
    /**
     * Load-more state as last set by paging, kept so the popup's dismiss listener can restore it
     * instead of always turning load-more on.
     */
    private boolean mEnableLoadMore = true;
    /**
     * View that should sit just above the comment bar when the keyboard opens; the keyboard
     * listener uses it once and then clears it.
     */
    private View mAnchorView;
    /**
     * Row highlighted by showPop, reset to transparent when the popup is dismissed.
     */
    private View longPressView;
    //数据占位
    private View mEmptyView;
    private View mErrorView;
    private View mLoadingView;

    /**
     * True until the first refresh, which alone shows the loading placeholder.
     */
    private boolean isFirst;

    private Disposable mPraiseDisposable;
    private Disposable mVisitMomentEventDisposable;
    private Disposable mCloseVisitDetailRefreshVisitHomeEvent;
    /**
     * Visit id of the detail page last opened from this list; the close-detail event is applied
     * only when the item at the event position still has this id.
     */
    private String mDetailVisitId;
    private CompositeDisposable mCompositeDisposable;
    private Job mChooseTeamJob;

    /**
     * Builds everything the tab needs, in order: the name for local comments, the team-change
     * listener, the copy popup, the three placeholder views, the layout manager and adapter with
     * click handlers, refresh and load-more listeners, comment input wiring, the keyboard listener
     * and finally the bus events. Call it once per view before initData.
     */
    public void init(VisitHomeFragment visitHomeFragment, FragmentVisitHomeBinding binding,
                     BaseMVVMActivity context, int type) {
        mContext = context;
        mBinding = binding;
        mVisitHomeFragment = visitHomeFragment;
        this.type = type;

        // The current account's linkMan becomes the author name on comments added locally after a
        // send.
        mSupUserName = AccountRepository.getInstance().getCurrentAccount().linkMan;
        //禁用 "背景/空白区域隐藏软键盘"功能
        mContext.disableHiddenKeyBoard();

        // Each team change reloads page 1 with the loading animation. The callback has to return a
        // value to the bus, so it returns null. The Job is kept so onDestroyView can cancel it.
        mChooseTeamJob = SharedFlowBus.onJavaKey("VisitTabChooseTeam", () -> {
            refreshData(true);
            return null;
        });
        setPop();

        // Placeholders are inflated with no parent so the adapter can attach them as its empty
        // view; the loading view is used only on the first refresh.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);

        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        TextView emptyTxt = mEmptyView.findViewById(R.id.empty_view_txt);
        emptyTxt.setText("暂无拜访记录");
        ImageView imageView = mEmptyView.findViewById(R.id.empty_view_img);
        imageView.setImageResource(R.drawable.empty_cus_map);

        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        // Tapping the error placeholder reruns the first-page load with the loading animation.
        mErrorView.setOnClickListener(v -> refreshData(true));

        mCustLinearLayoutManager = new CustLinearLayoutManager(mContext);
        mBinding.list.setLayoutManager(mCustLinearLayoutManager);
        ((SimpleItemAnimator)mBinding.list.getItemAnimator()).setSupportsChangeAnimations(false);
        mAdapter = new DynamicListAdapter(mContext, 2, true);
        //item点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
              .build("/activity/visitDetails")
              .withString("supUserId", getCurrentTeam().getSupUserId())
              .withString("visitInfoId", mDetailVisitId = ((DynamicListResult.DynamicBean) adapter.getData().get(position)).visitId)
              .withInt("scrollToCommentOrPraise", 0)
              .withBoolean("isShowComment", true)
              .withInt("visitHomeCommentPosition", position)
              .navigation());

        //item子view点击
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // isMySmile is captured before the request, so the toggle and count change are
            // relative to the state at tap time even if the bean changes meanwhile.
            DynamicListResult.DynamicBean itemBean = (DynamicListResult.DynamicBean) adapter.getData().get(position);
            boolean isMySmile = itemBean.isMySmile;//存储该对象的点赞状态
            int id = view.getId();
            if (id == R.id.tv_comment) {//列表这里的评论
                //跳转到拜访详情
                ARouter.getInstance()
                      .build("/activity/visitDetails")
                      .withString("supUserId", getCurrentTeam().getSupUserId())
                      .withString("visitInfoId", mDetailVisitId = ((DynamicListResult.DynamicBean) adapter.getData().get(position)).visitId)
                      .withBoolean("isShowComment", true)
                      .withInt("scrollToCommentOrPraise", 1)
                      .withInt("visitHomeCommentPosition", position)
                      .navigation();
            } else if (id == R.id.tv_praise) {
                //点赞
                closePraiseDisposable();
                // Any earlier like request still running is disposed first, so only the latest
                // tap's result is applied. The request asks for the opposite of the current like
                // state.
                mPraiseDisposable = ApiServiceInstance.getInstance()
                      .like(!isMySmile, getCurrentTeam().getSupUserId(), "1", itemBean.visitId)
                      .compose(new GlobalTransformer<>())
                      .map(new GlobalMapFunction<>())
                      .subscribeOn(AppSchedulerProvider.getInstance().io())
                      .observeOn(AppSchedulerProvider.getInstance().ui())
                      .subscribe(result -> {
                          // The row is updated locally only when both code is 1 and data.success
                          // is set. Example: a liked item with smileCount 5 tapped again becomes
                          // unliked with 4; an unliked item with 5 becomes liked with 6.
                          if (result.code == 1) {
                              if (result.data != null) {
                                  if (result.data.success) {
                                      itemBean.isMySmile = !isMySmile;
                                      if (isMySmile) {
                                          --itemBean.smileCount;
                                      } else {
                                          ++itemBean.smileCount;
                                      }
                                      adapter.notifyItemChanged(position);
                                  } else {
                                      ToastUtils.showShort(result.data.message);
                                  }
                              }
                          } else {
                              ToastUtils.showShort(result.msg);
                          }
                      }, Throwable::printStackTrace);
            }
        });
        // Paging: load-more asks for page + 1, pull-to-refresh reloads page 1 without the loading
        // animation.
        mBinding.list.setAdapter(mAdapter);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getVisitList(++page, false);
        });
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData(false);
        });

        isFirst = true;

        //输入内容不为空时才可发送
        addSubscribe(RxTextView.textChanges(mBinding.etComment).map(charSequence -> !TextUtils.isEmpty(charSequence.toString()))
                .subscribe(aBoolean -> mBinding.tvSend.setEnabled(aBoolean)));
        // Taps on the blank area hide the keyboard here because the activity's own background-tap
        // hiding was switched off above.
        binding.vBlank.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(mContext)) {
                KeyboardUtils.hideSoftInput(mContext);
            }
        });
        //点击发送
        binding.tvSend.setOnClickListener(v -> sendMsg());

        // The listener is registered under this tab's type and ignores callbacks for any other
        // type. A reported height above the navigation bar height counts as the keyboard being
        // shown and shows the comment bar; otherwise the bar is hidden.
        KeyboardUtils.registerMultiSoftInputChangedListener(mContext, (height, type1) -> {
            if (type1 != type) {
                return;
            }
            boolean visible = height > BarUtils.getNavBarHeight();
            binding.clComment.setVisibility(visible ? View.VISIBLE : View.GONE);

            ViewGroup contentView = mContext.findViewById(android.R.id.content);
            if (visible && contentView.getChildCount() > 0 && mAnchorView != null) {
                Rect windowRect = new Rect();
                //获取到屏幕可显示区域
                contentView.getWindowVisibleDisplayFrame(windowRect);
                int[] location = new int[2];
                mAnchorView.getLocationOnScreen(location);
                // The comment bar may not be laid out yet when the keyboard first appears, so a
                // 55dp default height stands in for 0.
                int commentHeight = mBinding.constraintLayout7.getHeight();
                if (commentHeight == 0) { //高度为0时使用默认高度
                    commentHeight = SizeUtils.dp2px(55);
                }
                // y is the gap between the anchor's bottom and the top of the comment bar.
                // Example: visible bottom 2000, bar 150, anchor top 1500 and height 200 gives y =
                // 2000 - 150 - 1700 = 150, and scrollBy(0, -150) moves the anchor down to touch
                // the bar; a negative y scrolls the other way.
                int y = windowRect.bottom - commentHeight - (location[1] + mAnchorView.getHeight());
                if (y != 0) mBinding.list.scrollBy(0, -y);
                mAnchorView = null;
            }
        }, type);

        initEvents();
    }

    /**
     * 回复评论或回复设置的参数
     *
     * @param type     1：评论 2：回复评论
     * @param id       评论或回复ID
     * @param toUserId 回复某人Id
     */
    private void setReplyData(String type, String id, String toUserId, String toReplyUserId, String toReplyUsername) {
        // Only stores the reply target; sendMsg reads these fields when the text is submitted.
        mType = type;
        mCommentId = id;
        mToSupUserId = toUserId;
        mToReplyUserId = toReplyUserId;
        mToReplyUsername = toReplyUsername;
    }

    /**
     * 一级评论设置的参数
     */
    private void setCommentData() {
        // Resets the target to a new top-level comment: no parent comment or target user, and
        // empty reply-user strings.
        mType = "1";
        mCommentId = null;
        mToSupUserId = null;
        mToReplyUserId = "";
        mToReplyUsername = "";
    }

    /**
     * Blank input does nothing. On success the input is cleared and the new comment is added to
     * the item at mCommentItemPosition locally, so the list is not reloaded.
     */
    private void sendMsg() {
        String content = mBinding.etComment.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            if (KeyboardUtils.isSoftInputVisible(mContext)) {
                KeyboardUtils.hideSoftInput(mContext);
            }
            //提交评论回复
            addSubscribe(VisitManageRepository.getInstance()
                  .submitComment(mCommentId, mToSupUserId, content, "1", mCommentVisitId)
                  .subscribeOn(AppSchedulerProvider.getInstance().io())
                  .observeOn(AppSchedulerProvider.getInstance().ui())
                  .subscribe(commentResult -> {
                      if (commentResult.code == 1) {
                          if (commentResult.data != null) {
                              if (commentResult.data.success) {
                                  //回复成功
                                  mBinding.etComment.setText("");
                                  // A top-level comment goes at the end of the item's flattened
                                  // list; when isEmpty reports that list as empty, a new list
                                  // replaces it first.
                                  if ("1".equals(mType)) {
                                      if (ObjectUtils.isEmpty(mAdapter.getData().get(mCommentItemPosition).localCommentListBeans)) {
                                          mAdapter.getData().get(mCommentItemPosition).localCommentListBeans = new ArrayList<>();
                                          mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.add(
                                                new DynamicListResult.LocalCommentListBean(
                                                      mCommentId,
                                                      mType,
                                                      true,
                                                      commentResult.data.commentId,
                                                      mSupUserName,
                                                      getCurrentTeam().getSupUserId(),
                                                      mToReplyUsername,
                                                      mToReplyUserId,
                                                      content)
                                          );
                                      } else {
                                          mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.add(
                                                new DynamicListResult.LocalCommentListBean(
                                                      mCommentId,
                                                      mType,
                                                      true,
                                                      commentResult.data.commentId,
                                                      mSupUserName,
                                                      getCurrentTeam().getSupUserId(),
                                                      mToReplyUsername,
                                                      mToReplyUserId,
                                                      content)
                                          );
                                      }
                                  } else if ("2".equals(mType)) {
                                      // For a reply, the loop keeps the last entry whose
                                      // stairCommentId equals the parent comment id and inserts
                                      // after it, so the reply ends its thread. Example: [A, a1,
                                      // a2, B] with a reply under A finds index 2 and gives [A,
                                      // a1, a2, new, B]. With no match the reply is appended.
                                      int index = -1;
                                      List<DynamicListResult.LocalCommentListBean> beans = mAdapter.getData().get(mCommentItemPosition).localCommentListBeans;
                                      for (int i = 0; i < mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.size(); i++) {
                                          if (ObjectUtils.equals(mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.get(i).stairCommentId,
                                                mCommentId)) {
                                              index = i;
                                          }
                                      }
                                      if (index >= 0) {
                                          mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.add(
                                                index + 1,
                                                new DynamicListResult.LocalCommentListBean(
                                                      mCommentId,
                                                      mType,
                                                      true,
                                                      commentResult.data.commentId,
                                                      mSupUserName,
                                                      getCurrentTeam().getSupUserId(),
                                                      mToReplyUsername,
                                                      mToReplyUserId,
                                                      content)
                                          );
                                      } else {
                                          mAdapter.getData().get(mCommentItemPosition).localCommentListBeans.add(
                                                new DynamicListResult.LocalCommentListBean(
                                                      mCommentId,
                                                      mType,
                                                      true,
                                                      commentResult.data.commentId,
                                                      mSupUserName,
                                                      getCurrentTeam().getSupUserId(),
                                                      mToReplyUsername,
                                                      mToReplyUserId,
                                                      content)
                                          );
                                      }
                                  }
                                  mAdapter.notifyItemChanged(mCommentItemPosition);
                              }
                              // The server message is shown whether or not the submit succeeded,
                              // as long as data is present.
                              ToastUtils.showShort(commentResult.data.message);
                          }
                      } else {
                          ToastUtils.showShort(commentResult.msg);
                      }
                  }, Throwable::printStackTrace));
        }
    }

    /**
     * Returns the current team's supUserId, not the mSupUserId field.
     */
    public String getmSupUserId() {
        return getCurrentTeam().getSupUserId();
    }

    public void initData() {
        refreshData(true);
    }

    private void initEvents() {
        // A VisitMomentEvent for this tab (position equal to type - 1, so position 0 for type 1)
        // stops any fling, jumps to the top on the next message-loop turn if the activity is still
        // alive, and starts a refresh.
        mVisitMomentEventDisposable = RxBusManager.getInstance()
              .registerEvent(VisitMomentEvent.class, event -> {
                  if (type - 1 != event.position) {
                      return;
                  }
                  mBinding.list.stopScroll();
                  new Handler().post(() -> {
                      if (mContext.isFinishing()) {
                          return;
                      }
                      mBinding.list.scrollToPosition(0);
                  });
                  mBinding.refreshLayout.autoRefresh();
              }, Throwable::printStackTrace);
        //拜访详情关闭时 刷新列表项
        mCloseVisitDetailRefreshVisitHomeEvent = RxBusManager.getInstance()
              .registerEvent(CloseDynamicDetailRefreshItemEvent.class, event -> {
                  // event.position is the visitHomeCommentPosition of the detail page last opened
                  // here; an event from a detail page opened by another screen is skipped.
                  if (event.type == 1 && event.position >= 0 && event.position < mAdapter.getData().size()
                        && mDetailVisitId != null && mDetailVisitId.equals(mAdapter.getData().get(event.position).visitId)) {
                      // Copies like state and counts from the closed detail page into the row so
                      // it matches without reloading.
                      mAdapter.getData().get(event.position).isMySmile = event.isMySmile;
                      mAdapter.getData().get(event.position).smileCount = event.smileCount;
                      mAdapter.getData().get(event.position).commentCount = event.commentCount;
                      mAdapter.notifyItemChanged(event.position);
                  }
              }, Throwable::printStackTrace);
    }

    private void refreshData(boolean isHappenOnline) {
        // Every refresh drops the no-more footer. The loading view is shown only on the first
        // refresh. Later refreshes keep the current list until the data arrives.
        mAdapter.removeAllFooterView();
        if (isFirst) {
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        // page is reset before the request so updateUi treats the response as the first page and
        // replaces the data.
        page = 1;
        getVisitList(1, isHappenOnline);
    }

    /**
     * Never returns null: outside VisitTabActivity, or with no team chosen, it returns a new empty
     * TeamModel.
     */
    private TeamModel getCurrentTeam() {
        FragmentActivity activity = mVisitHomeFragment.getActivity();
        TeamModel teamModel = activity instanceof VisitTabActivity ? ((VisitTabActivity) activity).viewModel.currentTeam : null;
        return teamModel != null ? teamModel : new TeamModel();
    }

    /**
     * 获取拜访动态列表
     *
     * @param pageNo         当前页
     * @param isHappenOnline 是否显示加载动画
     */
    private void getVisitList(int pageNo, boolean isHappenOnline) {
        // Without a non-empty supUserId no request is made.
        TeamModel teamModel = getCurrentTeam();
        if (teamModel == null || teamModel.getSupUserId() == null || teamModel.getSupUserId().isEmpty()) return;

        // Only a first-page load may start the loading animation, and it turns load-more back on
        // in case an earlier last page or error turned it off.
        if (pageNo == 1) {
            if (isHappenOnline) {
                mContext.startAnimator(false,null);
            }
            mBinding.refreshLayout.setEnableLoadMore(true);
        }
        // Requests 30 records per page; the page number and tab type are sent as strings.
        addSubscribe(ApiServiceInstance.getInstance()
              .getVisitHomeOrPersonalVisitInfo("" + pageNo, "30", "" + type, "", "", teamModel.getSupUserId(), "", "", null)
              .compose(new GlobalTransformer<>())
              .map(new GlobalMapFunction<>())
              .subscribeOn(AppSchedulerProvider.getInstance().io())
              .observeOn(AppSchedulerProvider.getInstance().ui())
              .doFinally(() -> {
                  // doFinally runs after success and after error, so the animation and refresh
                  // indicator stop in both cases.
                  mContext.stopAnimator();
                  mBinding.refreshLayout.finishRefresh();
              })
              .subscribe(this::updateUi, throwable -> {
                  throwable.printStackTrace();
                  mBinding.refreshLayout.finishRefresh();
                  // Only a page-1 error empties the list, shows the error view and turns
                  // load-more off.
                  if (pageNo == 1) {
                      mAdapter.setNewData(new ArrayList<>());
                      mAdapter.setEmptyView(mErrorView);
                      mBinding.refreshLayout.setEnableLoadMore(false);
                      mEnableLoadMore = false;
                  } else {
                      // Load-more already incremented page, so a failed later page steps it back
                      // to pageNo - 1 and the next load-more retries the same page.
                      page = pageNo - 1;
                      mAdapter.loadMoreFail();
                  }
              }));
    }
    /**
     * Mutates the response in place and returns the same object. Each item's comments become one
     * flat list: every top-level comment is followed by its replies, and replies carry the
     * parent's id in stairCommentId, which sendMsg relies on. Example: comment A with replies a1,
     * a2 and comment B gives [A, a1, a2, B].
     */
    private DynamicListResult formatData(DynamicListResult visitInfo) {
        for (DynamicListResult.DynamicBean bean : visitInfo.data.visitList) {
            //格式化数据 将评论一二级转为List
            if (ObjectUtils.isNotEmpty(bean.commentList)) {
                List<DynamicListResult.LocalCommentListBean> beans = new ArrayList<>();
                for (DynamicListResult.CommentListBean commentListBean : bean.commentList) {
                    DynamicListResult.LocalCommentListBean localCommentListBean = new DynamicListResult.LocalCommentListBean();
                    localCommentListBean.type = "1";
                    localCommentListBean.stairCommentId = commentListBean.supCommentId;
                    localCommentListBean.id = commentListBean.supCommentId;
                    localCommentListBean.userId = commentListBean.commentId;
                    localCommentListBean.isMyOperation = commentListBean.isMyComment;
                    localCommentListBean.content = commentListBean.commentContent;
                    localCommentListBean.username = commentListBean.commentName;
                    beans.add(localCommentListBean);
                    if (ObjectUtils.isNotEmpty(commentListBean.replyList)) {
                        for (DynamicListResult.ReplyListBean replyListBean : commentListBean.replyList) {
                            DynamicListResult.LocalCommentListBean localReplyListBean = new DynamicListResult.LocalCommentListBean();
                            localReplyListBean.type = "2";
                            localReplyListBean.stairCommentId = commentListBean.supCommentId;
                            localReplyListBean.id = replyListBean.supReplyId;
                            localReplyListBean.userId = replyListBean.replyId;
                            localReplyListBean.isMyOperation = replyListBean.isMyReply;
                            localReplyListBean.content = replyListBean.replyContent;
                            localReplyListBean.username = replyListBean.replyName;
                            localReplyListBean.toReplyUsername = replyListBean.toReplyName;
                            localReplyListBean.toReplyUserId = replyListBean.toReplyId;
                            beans.add(localReplyListBean);
                        }
                    }
                }
                bean.localCommentListBeans = beans;
            }
            // Counts are taken from the list sizes only when the lists are non-empty; otherwise
            // the server's counts stay.
            if (ObjectUtils.isNotEmpty(bean.commentList)) bean.commentCount = bean.commentList.size();
            if (ObjectUtils.isNotEmpty(bean.smileList)) bean.smileCount = bean.smileList.size();
        }
        return visitInfo;
    }

    /**
     * Applies one page of results. Page 1 replaces the data and scrolls to the top; later pages
     * append. When the server says there is no next page, load-more is switched off and a no-more
     * footer is added. A server-level failure shows its message.
     */
    private void updateUi(DynamicListResult visitInfo) {
        if (visitInfo.code == 1) {
            // After any successful response the placeholder becomes the empty view, so an empty
            // page shows the no-records view instead of the loading or error view.
            mAdapter.setEmptyView(mEmptyView);
            if (visitInfo.data.success) {
                DynamicListResult formatResult = formatData(visitInfo);//格式化数据
                if (page == 1) {
                    mVisitHomeFragment.finishFirstLoad();
                    mAdapter.setNewData(formatResult.data.visitList);
                    //手动模拟滚动到顶部
                    new Handler().post(() -> {
                        if (mContext.isFinishing()) {
                            return;
                        }
                        mBinding.list.scrollToPosition(0);
                    });
                } else {
                    mAdapter.addData(formatResult.data.visitList);
                }
                // Marks the load-more as finished successfully before deciding whether any more
                // pages exist.
                mBinding.refreshLayout.finishLoadMore(true);
                if (!visitInfo.data.isCanGoNext) {
                    mBinding.refreshLayout.setEnableLoadMore(false);
                    mEnableLoadMore = false;
                    View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                    mAdapter.setFooterView(noMoreView);
                }
            } else {
                ToastUtils.showShort(visitInfo.data.message);
            }
        } else {
            ToastUtils.showShort(visitInfo.msg);
            mBinding.refreshLayout.finishLoadMore(false);
            // Only a failed first page replaces the content with the error view. A failed later
            // page ends the load-more and steps page back.
            if (page == 1) {
                mBinding.refreshLayout.setEnableLoadMore(false);
                mEnableLoadMore = false;
                mAdapter.setEmptyView(mErrorView);
            } else {
                page--;
            }
        }
    }

    /**
     * The container is created on first use, so calls before any subscription are fine.
     */
    private void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every held request but keeps the container usable for later additions.
     */
    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onDestroyed() {
        closeVisitMomentEventDisposable();
        closeVisitDetailRefreshVisitHomeEvent();
        closePraiseDisposable();
        unSubscribe();
    }

    /**
     * init registers the team listener again when the tab's view is made again.
     */
    @Override
    public void onDestroyView() {
        // Stops team-change reloads while the view is gone.
        mChooseTeamJob.cancel(null);
    }

    private void closeVisitMomentEventDisposable() {
        if (mVisitMomentEventDisposable != null && !mVisitMomentEventDisposable.isDisposed()) {
            mVisitMomentEventDisposable.dispose();
        }
    }

    private void closeVisitDetailRefreshVisitHomeEvent() {
        if (mCloseVisitDetailRefreshVisitHomeEvent != null && !mCloseVisitDetailRefreshVisitHomeEvent.isDisposed()) {
            mCloseVisitDetailRefreshVisitHomeEvent.dispose();
        }
    }

    private void closePraiseDisposable() {
        if (mPraiseDisposable != null && !mPraiseDisposable.isDisposed()) {
            mPraiseDisposable.dispose();
        }
    }

    /**
     * Vertical layout manager whose scrolling can be switched off; the copy popup freezes the list
     * while it is shown.
     */
    private class CustLinearLayoutManager extends LinearLayoutManager {

        /**
         * Scrolling is allowed only when this flag and the base manager both allow it.
         */
        private boolean canScroll = true;

        public CustLinearLayoutManager(Context context) {
            super(context);
        }

        public CustLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public CustLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean canScrollVertically() {
            return canScroll && super.canScrollVertically();
        }

        public void setCanScroll(boolean enable) {
            canScroll = enable;
        }
    }

    /**
     * Builds the copy popup once and measures its content before it is ever shown, so showPop can
     * centre it. Dismissing restores list scrolling, refresh, load-more as kept in
     * mEnableLoadMore, and the highlighted row's background.
     */
    private void setPop() {
        ImageView copyView = new ImageView(mContext);
        copyView.setBackgroundResource(R.drawable.ic_copy_but);
        copyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mPopupWindow = new PopupWindow(copyView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        location = new int[2];
        // Measuring with zero specs, which are unspecified specs, gives the image's natural size
        // before it is attached.
        copyView.measure(0,0);
        popupWidth = copyView.getMeasuredWidth();
        popupHeight = copyView.getMeasuredHeight();
        mPopupWindow.setOnDismissListener(() -> {
            mCustLinearLayoutManager.setCanScroll(true);
            mBinding.refreshLayout.setEnableLoadMore(mEnableLoadMore);
            mBinding.refreshLayout.setEnableRefresh(true);
            if (longPressView != null) longPressView.setBackgroundColor(Color.parseColor("#00000000"));
        });
    }

    /**
     * Highlights the row and blocks scrolling, refresh and load-more while the popup is open.
     * Tapping the popup copies the trimmed text to the clipboard, shows a toast and dismisses the
     * popup, which undoes the blocking.
     */
    private void showPop(View anchor, String content) {
        longPressView = anchor;
        anchor.setBackgroundColor(Color.parseColor("#cccccc"));
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mCustLinearLayoutManager.setCanScroll(false);
        anchor.getLocationOnScreen(location);
        // Centres the popup over the anchor and places it just above the anchor. Example: anchor
        // at x 40, width 1000, popup 120 wide gives x = 480.
        mPopupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + (anchor.getWidth() - popupWidth) / 2, location[1] - popupHeight);
        mPopupWindow.getContentView().setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null) {
                cm.setPrimaryClip(ClipData.newPlainText(null, content.trim()));
                ToastUtils.showShort("已复制");
                mPopupWindow.dismiss();
            }
        });
    }
}
