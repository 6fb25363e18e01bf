/*
 * Shows the products sold near one customer, filtered by distance, time span and customer type,
 * and reloads the list whenever a filter changes. init must run first: it builds the list, the
 * distance/time dropdown and the customer-type popup that showPopupWindow and setSelectedTag later
 * use. initData then sets distance "3" and time "30", reads the saved customer type and fetches.
 * Each fetch runs on the io scheduler and reaches updateUi on the ui scheduler, and its
 * subscription is kept so onDestroyed can clear it. The submitted customer-type choice is stored
 * with SPUtils under three keys and read back by initView, initData and setSelectedTag.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerType;
import com.welrevan.wyt.aaakotlin.data.CustomerTypeFactory;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.CustDetailNearbySellAdapter;
import com.welrevan.wyt.cgi.data.CustMapNearbySellResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.FragmentCusDetailNearbySellBinding;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.event.ClickCusMapNearbySellTypeEvent;
import com.welrevan.wyt.fragment.CusDetailNearbySellFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.list.adapter.CustScreenAdapter;
import com.welrevan.wyt.utils.UMengTrackingTool;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@SuppressWarnings("ALL")
public class CusDetailNearbySellFragmentViewModel implements SimpleFragmentLifecycle, OnFilterDoneListener {
    /**
     * Carried in every ClickCusMapNearbySellTypeEvent this view model posts, from both the
     * dropdown and the type label.
     */
    private int sourceType;
    private BaseMVVMActivity mContext;
    private FragmentCusDetailNearbySellBinding mBinding;
    private CusDetailNearbySellFragment mFragment;
    private CompositeDisposable mCompositeDisposable;
    private String mBranchId;
    private String mCustId;
    /**
     * The three filter values sent to getMapCustNearbySell; mCustType is a comma-joined list of
     * CustomerType numbers, such as "1,3".
     */
    private String mZoom, mTime, mCustType;
    /**
     * Copies of the values last read back from SPUtils under the CusDetailNearbySell keys.
     */
    private String mSelectCustType, mSelectCustTypeIndex, mSelectCustTypeTitle;
    private View mLoadingView, mEmptyView, mErrorView;
    private boolean isFirst;
    private String mCustName;
    private String mCenterLon;
    private String mCenterLat;
    private CustDetailNearbySellAdapter mAdapter;
    /**
     * Option lists for the two dropdown columns, filled once in initDropDown.
     */
    List<SortType> zoomList = new ArrayList<>();
    List<SortType> timeList = new ArrayList<>();
    /**
     * Header texts shown before any choice; they match check position 2 of each list and the
     * defaults "3" and "30" set in initData.
     */
    String[] titleList = {"3km", "30天"};
    CustScreenAdapter screenAdapter;

    private List<CustomerType> mTags = CustomerTypeFactory.INSTANCE.allCustomerType();//全部客户类型
    /**
     * The selection last submitted from the popup. While it is null, isSetEqual returns false for
     * any non-null selection, so the first submit always fetches.
     */
    private Set<Integer> mCurCustType;//现在选择的类型
    private TagAdapter tagAdapter;
    private PopupWindow mPopupWindow;
    private String mErpId;

    /**
     * Stores the arguments before building anything, because initView and initDropDown read
     * mContext, mBinding and sourceType. initView must come first: it creates the list adapter
     * that later fetches fill.
     */
    public void init(FragmentCusDetailNearbySellBinding binding, BaseMVVMActivity context, String branchId, String custId,
                     String lon, String lat, String name, String erpId, CusDetailNearbySellFragment fragment, int sourceType) {
        this.mContext = context;
        this.mBinding = binding;
        this.mBranchId = branchId;
        this.mCustId = custId;
        this.mCustName = name;
        this.mCenterLon = lon;
        this.mCenterLat = lat;
        this.mErpId = erpId;
        this.mFragment = fragment;
        this.sourceType = sourceType;
        initView();
        initDropDown();
    }

    private void initPopupWindow() {
        //初始化popuplayout
        View popuplayout = LayoutInflater.from(mContext).inflate(R.layout.pop_nearby_sell_cust_type, null);
        TagFlowLayout tagView = popuplayout.findViewById(R.id.tag);
        TextView tvReset = popuplayout.findViewById(R.id.tv_reset);
        TextView tvSubmit = popuplayout.findViewById(R.id.tv_submit);
        // Each CustomerType in mTags is shown as one TextView with its title, so selected
        // positions are indexes into mTags.
        tagAdapter = new TagAdapter<CustomerType>(mTags) {
            @Override
            public View getView(FlowLayout parent, int position, CustomerType customerType) {
                //初始化TextView
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_nearby_sell_cust_type, tagView, false);
                tv.setText(customerType.getTitle());
                return tv;
            }
        };

        // If a click has just left no tag selected, the clicked tag is selected again. This keeps
        // at least one type chosen, which the submit handler needs: its deleteCharAt calls fail on
        // an empty buffer.
        tagView.setOnTagClickListener((view, position, parent) -> {
            //点击事件必须返回true
            if (tagView.getSelectedList().size() <= 0) {
                tagAdapter.setSelectedList(new int[]{position});
            }
            return true;
        });
        tagView.setAdapter(tagAdapter);
        // Restores the saved selection before the popup is first shown.
        setSelectedTag();
        mPopupWindow = new PopupWindow(popuplayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以获取焦点
        mPopupWindow.setFocusable(true);
        //设置popwindow消失监听
        mPopupWindow.setOnDismissListener(() -> {
            // Whatever way the popup closes, the label arrow returns to pointing down and the dim
            // overlay is hidden.
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_tri_down_normal);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.tvCustomerType.setCompoundDrawables(null, null, drawable, null);
            mBinding.filtersListCust.setVisibility(View.GONE);
        });
        //重置功能
        tvReset.setOnClickListener(v -> {
            // Reset leaves only the first customer type selected, not an empty selection.
            tagAdapter.setSelectedList(0);
        });

        //确定功能
        tvSubmit.setOnClickListener(v -> {
            mPopupWindow.dismiss();
            // Builds three parallel strings from the selection. For indexes 0 and 2 they are the
            // two titles joined by "、", their numbers joined by ",", and "0,2". The trailing
            // separator is then removed from each.
            StringBuffer sb = new StringBuffer();
            StringBuffer sbType = new StringBuffer();
            StringBuffer sbIndex = new StringBuffer();
            for (Integer index : tagView.getSelectedList()) {
                sb.append(mTags.get(index).getTitle()).append("、");
                sbType.append(mTags.get(index).getNo()).append(",");
                sbIndex.append(index).append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            sbType.deleteCharAt(sbType.length() - 1);
            sbIndex.deleteCharAt(sbIndex.length() - 1);
            mCustType = sbType.toString();
            // Titles longer than four characters are cut to four, followed by "...". The same rule
            // is applied in initView.
            mBinding.tvCustomerType.setText(sb.toString().length() > 4 ? sb.toString().substring(0, 4) + "..." : sb.toString());
            // Saved so that initData, initView and setSelectedTag restore this choice the next
            // time they run.
            SPUtils.getInstance().put("CusDetailNearbySellType", mCustType);
            SPUtils.getInstance().put("CusDetailNearbySellIndex", sbIndex.toString());
            SPUtils.getInstance().put("CusDetailNearbySellTitle", sb.toString());
            // Fetches only when the selection differs from the one last submitted. mCustType and
            // the saved values are updated either way.
            if (!isSetEqual(tagView.getSelectedList(), mCurCustType)) {
                mCurCustType = tagView.getSelectedList();
                getData();
            }
        });
    }

    /**
     * Parses the saved index string, for example "0,2" into {0, 2}, and selects those tags. With
     * nothing saved it selects index 0. A non-numeric entry makes Integer.parseInt throw.
     */
    private void setSelectedTag() {
        mSelectCustTypeIndex = SPUtils.getInstance().getString("CusDetailNearbySellIndex");
        if (TextUtils.isEmpty(mSelectCustTypeIndex)) {
            tagAdapter.setSelectedList(new int[]{0});
        } else {
            String[] arr = mSelectCustTypeIndex.split(",");
            List<String> list = Arrays.asList(arr);
            Set<Integer> stringSet = new HashSet<>();
            for (String indexItem : list) {
                stringSet.add(Integer.parseInt(indexItem));
            }
            tagAdapter.setSelectedList(stringSet);
        }
    }

    /**
     * Re-reads the saved selection first, so tags clicked but not submitted the last time the
     * popup was open are discarded. It then flips the arrow up, shows the overlay and drops the
     * popup below the tabs.
     */
    private void showPopupWindow() {
        setSelectedTag();
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_tri_up_chosen);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBinding.tvCustomerType.setCompoundDrawables(null, null, drawable, null);
        mBinding.filtersListCust.setVisibility(View.VISIBLE);
        mPopupWindow.showAsDropDown(mBinding.tabs);
    }

    /**
     * The size checks keep repeated calls from adding duplicate options. Check position 2 selects
     * "3km" and "30天", in line with the defaults in initData.
     */
    private void initDropDown() {
        if (zoomList.size() == 0) {
            zoomList.add(new SortType("1km", "1"));
            zoomList.add(new SortType("2km", "2"));
            zoomList.add(new SortType("3km", "3"));
            zoomList.add(new SortType("4km", "4"));
            zoomList.add(new SortType("5km", "5"));
        }
        if (timeList.size() == 0) {
            timeList.add(new SortType("7天", "7"));
            timeList.add(new SortType("15天", "15"));
            timeList.add(new SortType("30天", "30"));
            timeList.add(new SortType("60天", "60"));
            timeList.add(new SortType("90天", "90"));
        }
        screenAdapter = new CustScreenAdapter(mContext, titleList, this, zoomList, timeList);
        screenAdapter.setZoomCheckPos(2);
        screenAdapter.setSortCheckPos(2);
        mBinding.dropDownMenu1.setFrameLayoutContainer(mBinding.filtersList);
        mBinding.dropDownMenu1.setMenuAdapter(screenAdapter);
        // Opening any dropdown column announces the interaction on the RxBus, tagged with
        // sourceType.
        mBinding.dropDownMenu1.setOnItemClickListener((view, position, id) -> {
            RxBusManager.getInstance().post(new ClickCusMapNearbySellTypeEvent(sourceType));
        });

        //初始化popwindow组件
        initPopupWindow();
    }

    private void initView() {
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null, false);
        mErrorView = LayoutInflater.from(mContext).inflate(R.layout.error_view, null, false);
        ((TextView) mErrorView.findViewById(R.id.empty_view_txt)).setText("网络不给力");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.list.setLayoutManager(layoutManager);
        mAdapter = new CustDetailNearbySellAdapter(new ArrayList<>());
        mBinding.list.setAdapter(mAdapter);
        // Closes the dropdown first and shows the popup 300 ms later, so both menus are not shown
        // at once.
        mBinding.tvCustomerType.setOnClickListener(v -> {
            RxBusManager.getInstance().post(new ClickCusMapNearbySellTypeEvent(sourceType));
            mBinding.dropDownMenu1.close();
            new Handler().postDelayed(() -> showPopupWindow(), 300);
        });

        // Tapping the overlay hides it and dismisses the popup, which also runs the dismiss
        // listener.
        mBinding.filtersListCust.setOnClickListener(v -> {
            mBinding.filtersListCust.setVisibility(View.GONE);
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        mSelectCustTypeTitle = SPUtils.getInstance().getString("CusDetailNearbySellTitle");
        if (!TextUtils.isEmpty(mSelectCustTypeTitle)) {
            mBinding.tvCustomerType.setText(mSelectCustTypeTitle.length() > 4 ? mSelectCustTypeTitle.substring(0, 4) + "..." : mSelectCustTypeTitle);
        } else {
            // Label shown when no type choice has been saved; initData then sends customer type
            // "3".
            mBinding.tvCustomerType.setText("单体药店");
        }


        mBinding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //列表向下滚动y>0,向上滚动y<0
                // 获取线性管理器中第一项可见的下标
                int i = layoutManager.findFirstVisibleItemPosition();
                // The back-to-top arrow is visible whenever the first visible row is at position 1
                // or below, and hidden at position 0.
                if (i >= 1) {
                    //显示 上右角 箭头图标
                    mBinding.ivTop.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivTop.setVisibility(View.GONE);
                }
            }
        });

        mBinding.ivTop.setOnClickListener(v -> {
            goToTop();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens product detail for the tapped row. mErpId is passed as cusId, not mCustId.
            CustMapNearbySellResult.DataBean.MerchandiseListBean bean = (CustMapNearbySellResult.DataBean.MerchandiseListBean) adapter.getData().get(position);
            ARouter.getInstance()
                    .build("/activity/productDetail")
                    .withString("prodId", bean.prodId)
                    .withString("prodNo", bean.prodNo)
                    .withString("branchId", mBranchId)
                    .withString("cusId", mErpId)
                    .withString("custName", mCustName)
                    .withBoolean("addCart", true)
                    .navigation();

        });
    }

    public void initData() {
        if (isFirst) {
            mAdapter.setEmptyView(mLoadingView);
            isFirst = false;
        }
        // Distance and time are reset to "3" and "30" on every call. The customer type comes from
        // SPUtils, or "3" when nothing is saved.
        mZoom = "3";
        mTime = "30";
        mSelectCustType = SPUtils.getInstance().getString("CusDetailNearbySellType");
        if (TextUtils.isEmpty(mSelectCustType)) {
            mCustType = "3";
        } else {
            mCustType = mSelectCustType;
        }
        getData();
    }

    public void getData() {
        // doFinally stops the animator whether the request succeeds or fails. An error only swaps
        // in the error view and leaves the current rows.
        mContext.startAnimator(false, null);
        addSubscribe(MapSearchUserRepository.getInstance().getMapCustNearbySell(mZoom, mTime, mCustType,
                mBranchId, mCustId, mCenterLon, mCenterLat)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    updateUi(result);
                }, throwable -> {
                    throwable.printStackTrace();
                    mAdapter.setEmptyView(mErrorView);
                }));
    }

    /**
     * Handles three cases. If the result or its data is null, it shows the message when there is
     * one. If data.success is false, it shows data.message. Otherwise it marks the first load done
     * on the fragment and shows either an empty list with the empty view, or the rows with a "no
     * more" footer.
     */
    private void updateUi(CustMapNearbySellResult result) {
        if (result == null || result.data == null) {
            if (result != null && result.msg != null) {
                ToastUtils.showShort(result.msg);
            }
        } else if (!result.data.success) {
            ToastUtils.showShort(result.data.message);
        } else {
            mFragment.finishFirstLoad();
            if (ObjectUtils.isEmpty(result.data.merchandiseList)) {
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.setNewData(result.data.merchandiseList);
                View view = LayoutInflater.from(mContext).inflate(R.layout.nomore_visit, null);
                mAdapter.setFooterView(view);
            }
        }
    }


    @Override
    public void onDestroyed() {
        // Disposes every subscription still running so no result reaches the views after the
        // fragment ends.
        unSubscribe();
    }

    /**
     * Creates the container on the first request.
     */
    private void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(subscription);
    }

    private void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear() disposes the contained subscriptions but leaves the container usable for
            // later adds.
            mCompositeDisposable.clear();
        }
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mBinding.dropDownMenu1.close();
        if (FilterUrl.instance().position == 0) {
            mBinding.dropDownMenu1.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
            mZoom = FilterUrl.instance().singleListPosition;
            onDistanceEvent(mZoom);
            //友盟统计
            UMengTrackingTool.getInstance().pushCustomerDetaiHotlDistanceChoose(FilterUrl.instance().positionTitle);
            getData();
        } else if (FilterUrl.instance().position == 1) {
            mBinding.dropDownMenu1.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
            mTime = FilterUrl.instance().singleListPosition;
            onTimeEvent(mTime);
            //友盟统计
            UMengTrackingTool.getInstance().pushCustomerDetailHotTimeChoose(FilterUrl.instance().positionTitle);
            getData();
        }
    }

    private void onDistanceEvent(String mZoom) {

    }

    private void onTimeEvent(String mTime) {
        if ("7".equals(mTime)) {

        } else if ("15".equals(mTime)) {

        } else if ("30".equals(mTime)) {

        } else if ("60".equals(mTime)) {

        } else if ("90".equals(mTime)) {

        }
    }

    /**
     * 回到顶部
     */
    public void goToTop() {
        // Hides the arrow at once instead of waiting for onScrolled to see position 0.
        mBinding.ivTop.setVisibility(View.GONE);
        mBinding.list.scrollToPosition(0);
    }

    @SuppressWarnings("all")
    public boolean isSetEqual(Set s1, Set s2) {
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        if (s1.size() != s2.size()) {
            return false;
        }
        if (s1.size() == 0) {
            return false;
        }
        boolean is = true;
        for (Object o : s2) {
            if (!s1.contains(o)) {
                is = false;
            }
        }

        return is;
    }
}
