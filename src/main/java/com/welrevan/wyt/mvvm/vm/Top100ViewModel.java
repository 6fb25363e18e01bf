/*
 * Drives the ranking screen: it holds the customer types, sort type and time window, and hands
 * them to the list fragment. init needs a current account, restores the filters saved as JSON in
 * shared preferences under a per-user key, and sets up the dropdown menu to match them. Changes
 * arrive from the dropdown through onFilterDone and from the customer-type picker through an RxBus
 * event. Each change saves mTop100Params, and a query runs only when the value really changed.
 * mTop100Params is both the saved snapshot and the source of every query.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;

import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.MyTop100Activity;
import com.welrevan.wyt.cgi.data.MerClassifyResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityTop100Binding;
import com.welrevan.wyt.entity.FilterUrl;
import com.welrevan.wyt.entity.SortType;
import com.welrevan.wyt.event.Top100CustomChosenEvent;
import com.welrevan.wyt.fragment.MultiSelectCustomerTypeFragment;
import com.welrevan.wyt.fragment.Top100ListFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.ITop100RequestQuery;
import com.welrevan.wyt.list.adapter.MerScreenAdapter;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class Top100ViewModel implements SimpleActivityLifecycle, OnFilterDoneListener, ITop100RequestQuery {

    private MyTop100Activity mMyTop100Activity;
    private ActivityTop100Binding mActivityTop100Binding;
    /**
     * The user id is put in front of this key, so each account keeps its own saved filters.
     */
    private final String f_sp_top_100_params_key = "sp_top_100_params_key";
    private String mCustTypes;
    private MultiSelectCustomerTypeFragment mMultiSelectCustomerTypeFragment;
    private Top100ListFragment mTop100ListFragment;
    /**
     * Current sort and date choices; saveParams copies their id/value and title into
     * mTop100Params.
     */
    private MerClassifyResult.DataBean.ClassifyListBean currSortedSale;
    private SortType currSortedDate;
    private Disposable mTop100CustomChosenEventDisposal;

    private String mUserId;

    /**
     * Order matters: mUserId must be set before initFilterList, because restoreParams builds the
     * preferences key from it. Without an account, the activity closes before anything is set up.
     */
    public void init(MyTop100Activity myTop100Activity, ActivityTop100Binding binding){
        mMyTop100Activity = myTop100Activity;
        mActivityTop100Binding = binding;
        if(AccountRepository.getInstance().mCurrentAccount == null){
            //错误数据
            ToastUtils.showShort("账户信息错误");
            myTop100Activity.finish();
            return;
        }
        mUserId = AccountRepository.getInstance().mCurrentAccount.supUserId;
        initFilterList();

        // An existing fragment in the manager, for example after the activity is recreated, is
        // reused; a new one is created and added to its container only when none is found.
        mMultiSelectCustomerTypeFragment = (MultiSelectCustomerTypeFragment) FragmentUtils.findFragment(mMyTop100Activity.getSupportFragmentManager(), MultiSelectCustomerTypeFragment.class);
        if(mMultiSelectCustomerTypeFragment == null){
            mMultiSelectCustomerTypeFragment = MultiSelectCustomerTypeFragment.newInstance();
            FragmentUtils.replace(mMyTop100Activity.getSupportFragmentManager(),
                    mMultiSelectCustomerTypeFragment,
                    R.id.multi_customer_type_container);
        }
        mTop100ListFragment = (Top100ListFragment) FragmentUtils.findFragment(myTop100Activity.getSupportFragmentManager(), Top100ListFragment.class);
        if(mTop100ListFragment == null){
            mTop100ListFragment = Top100ListFragment.newInstance();
            FragmentUtils.replace(mMyTop100Activity.getSupportFragmentManager(),
                    mTop100ListFragment,
                    R.id.top_100_list);
        }

        //注册事件
        mTop100CustomChosenEventDisposal = RxBusManager.getInstance().registerEvent(Top100CustomChosenEvent.class, top100CustomChosenEvent -> {
            // Empty customer types are ignored. A query runs only when the old value was non-null
            // and differs from the new one. For example, "3" followed by any other value triggers
            // a query, while the same value again only saves.
            if(TextUtils.isEmpty(top100CustomChosenEvent.custTypes)) return;
            //检查参数是否修改
            boolean queryParams = false;
            if(mCustTypes != null)
                queryParams = !mCustTypes.equals(top100CustomChosenEvent.custTypes);

            mCustTypes = top100CustomChosenEvent.custTypes;
            // The single-choice toggle is shown selected whenever the customer types are anything
            // other than "3".
            mActivityTop100Binding.singleChosen.setSelected(!"3".equals(mCustTypes));
            //保存参数
            saveParams();

            if(queryParams) {
                query();
            }
        }, Throwable::printStackTrace);
    }

    private void initFilterList(){
        //初始化筛选器
        restoreParams();
        currSortedSale = new MerClassifyResult.DataBean.ClassifyListBean("1","销售额");
        List<MerClassifyResult.DataBean.ClassifyListBean> classifyListBeans= new ArrayList<>();
        classifyListBeans.add(currSortedSale);
        classifyListBeans.add(new MerClassifyResult.DataBean.ClassifyListBean("2", "销量数量"));
        classifyListBeans.add(new MerClassifyResult.DataBean.ClassifyListBean("3", "毛利率"));

        // These defaults ("1" for sort, "90" for days) match the defaults in Top100Params and in
        // the list query.
        currSortedDate = new SortType("近90天","90");
        List<SortType> sortTypes= new ArrayList<>();
        sortTypes.add(new SortType("昨日","1"));
        sortTypes.add(new SortType("近7天","7"));
        sortTypes.add(new SortType("近30天","30"));
        sortTypes.add(new SortType("近60天","60"));
        sortTypes.add(currSortedDate);

        //初始化菜单筛选区 默认排序规则改变 时间筛选改变 都是重新请求了数据
        MerScreenAdapter filterAdapter = new MerScreenAdapter(mMyTop100Activity, new String[]{currSortedSale.typeName, currSortedDate.title}, this, classifyListBeans, sortTypes);
        mActivityTop100Binding.dropDownMenu.initView();
        mActivityTop100Binding.dropDownMenu.setFrameLayoutContainer(mActivityTop100Binding.filtersList);
        mActivityTop100Binding.dropDownMenu.setMenuAdapter(filterAdapter);

        //处理参数
        if(mTop100Params != null){
            boolean isSortedSaleChanged = false;
            boolean isSortedDateChanged = false;
            // Maps the saved sort id to its list index and menu title. For example, "3" checks
            // index 2 and shows its title. An unknown id leaves the default selection as it is.
            if(!TextUtils.isEmpty(mTop100Params.salesOrderType)) {
                //更改filter状态
                switch (mTop100Params.salesOrderType) {
                    case "1":
                        isSortedSaleChanged = true;
                        currSortedSale = new MerClassifyResult.DataBean.ClassifyListBean("1", "销售额");
                        filterAdapter.setCategoryCheckPos(0);
                        break;
                    case "2":
                        isSortedSaleChanged = true;
                        currSortedSale = new MerClassifyResult.DataBean.ClassifyListBean("2", "销量数量");
                        filterAdapter.setCategoryCheckPos(1);
                        break;
                    case "3":
                        isSortedSaleChanged = true;
                        currSortedSale = new MerClassifyResult.DataBean.ClassifyListBean("3", "毛利率");
                        filterAdapter.setCategoryCheckPos(2);
                        break;
                }

                if(isSortedSaleChanged) {
                    mActivityTop100Binding.dropDownMenu.setPositionIndicatorText(0, currSortedSale.typeName);
                }
            }
            // Same mapping for the time window: "30" checks index 2 and sets the date menu title.
            // Values outside the five choices change nothing.
            if(!TextUtils.isEmpty(mTop100Params.time)){
                switch (mTop100Params.time){
                    case "1":
                        isSortedDateChanged = true;
                        currSortedDate = new SortType("昨日", "1");
                        filterAdapter.setSortCheckPos(0);
                        break;
                    case "7":
                        isSortedDateChanged = true;
                        currSortedDate = new SortType("近7天", "7");
                        filterAdapter.setSortCheckPos(1);
                        break;
                    case "30":
                        isSortedDateChanged = true;
                        currSortedDate = new SortType("近30天", "30");
                        filterAdapter.setSortCheckPos(2);
                        break;
                    case "60":
                        isSortedDateChanged = true;
                        currSortedDate = new SortType("近60天", "60");
                        filterAdapter.setSortCheckPos(3);
                        break;
                    case "90":
                        isSortedDateChanged = true;
                        currSortedDate = new SortType("近90天", "90");
                        filterAdapter.setSortCheckPos(4);
                        break;
                }
                if(isSortedDateChanged){
                    mActivityTop100Binding.dropDownMenu.setPositionIndicatorText(1, currSortedDate.title);
                }
            }
            if (isSortedDateChanged || isSortedSaleChanged){
                //设置选定的位置
                filterAdapter.resetChosenPosition();
            }

            // An empty saved customer type falls back to "3", the same value used when nothing was
            // saved.
            if(!TextUtils.isEmpty(mTop100Params.custType)){
                mCustTypes = mTop100Params.custType;
            }else{
                mCustTypes = "3";
            }
        }else{
            mCustTypes = "3";
        }
        mActivityTop100Binding.singleChosen.setSelected(!"3".equals(mCustTypes));
    }

    /**
     * Opens a one-button help dialog with no title that explains the ranking rules.
     */
    public void onClickRight(View view) {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.type = 1;
        params.positive = "我知道了";
        params.title = "";
        params.content = "品种信息:显示所选择的客户类型销售额排名前100的品种。\n" +
                "\n" +
                "客户类型:选择希望查看的客户类型，  可多选，选择完成后点击确定按钮即可。\n" +
                "\n" +
                "销售额:可根据销售额、销售数量或毛利率来降序排序。\n" +
                "\n" +
                "毛利率:计算方式为(最低售价-核算成本价) /最低售价*100%，仅供业务参考。\n" +
                "\n" +
                "数据统计范围：仅统计出库数据，未统计退货与退补价。\n" +
                "\n" +
                "数据更新频率：每日凌晨更新数据，数据统计截止昨日。";
        params.hideNegative = true;
        params.hideTitle = true;
        DialogUtils.openDialog(mMyTop100Activity, params);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue) {
        mActivityTop100Binding.dropDownMenu.close();

        if (TextUtils.isEmpty(FilterUrl.instance().positionTitle)) return;

        mActivityTop100Binding.dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position,
                FilterUrl.instance().positionTitle);

        // Position 0 is the sort menu and position 1 the date menu. A query runs when no saved
        // name exists or it differs from the new title. The choice is saved either way.
        boolean needSearch = false;
        //记录选择的最后状态
        if(FilterUrl.instance().position == 0){
            currSortedSale = new MerClassifyResult.DataBean.ClassifyListBean(FilterUrl.instance().singleListPosition,
                    FilterUrl.instance().positionTitle);
            if(mTop100Params.salesOrderTypeName == null || !mTop100Params.salesOrderTypeName.equals(FilterUrl.instance().positionTitle)){
                needSearch = true;
            }
        }else if(FilterUrl.instance().position == 1){
            currSortedDate = new SortType(FilterUrl.instance().positionTitle, FilterUrl.instance().singleListPosition);
            if(mTop100Params.timeName == null || !mTop100Params.timeName.equals(FilterUrl.instance().positionTitle)){
                needSearch = true;
            }
        }
        //需要保存数据
        saveParams();

        if(needSearch){
            query();
        }
    }

    /**
     * Closes the dropdown, then opens the picker with the current customer types preselected.
     */
    public void showCustomerType(View view) {
        mActivityTop100Binding.dropDownMenu.close();
        mMultiSelectCustomerTypeFragment.show(mCustTypes);
    }

    /////////////////////////////////////////////////// 业务 ////////////////////////////////////////////////////////

    /**
     * 保存参数
     */
    public static class Top100Params{
        /**
         * The whole object is saved as JSON. The name fields stay null until the first save, and a
         * null name makes onFilterDone always query.
         */
        public String custType = "3";  //客户类型
        public String salesOrderType = "1"; //排序规则: 1销售额 2销售量 3毛利
        public String time = "90";      //时间（天）
        public String salesOrderTypeName;
        public String timeName;
    }
    /**
     * Set when the object is created; restoreParams may then replace it with the saved copy.
     */
    private Top100Params mTop100Params = new Top100Params();

    @Override
    public void query() {
        //告诉fragment去筛选
        mTop100ListFragment.queryParams(mTop100Params.custType, mTop100Params.salesOrderType, mTop100Params.time);
    }

    //////////////////////////////////////////// 数据持久化 /////////////////////////////////////////

    private void saveParams(){
        if(mTop100Params == null)
            mTop100Params = new Top100Params();
        mTop100Params.custType = mCustTypes;
        mTop100Params.salesOrderType = currSortedSale.typeId;
        mTop100Params.salesOrderTypeName = currSortedSale.typeName;
        mTop100Params.time = currSortedDate.value;
        mTop100Params.timeName = currSortedDate.title;
        SPUtils.getInstance().put(mUserId + f_sp_top_100_params_key, HttpClient.getGson().toJson(mTop100Params));
    }

    private void restoreParams(){
        // No saved string keeps the defaults. Malformed JSON is logged and the current instance is
        // kept.
        String temp = SPUtils.getInstance().getString(mUserId + f_sp_top_100_params_key);
        if(TextUtils.isEmpty(temp))
            return;
        try{
            mTop100Params = HttpClient.getGson().fromJson(temp, Top100Params.class);
        }catch (JsonSyntaxException jsonSyntaxException){
            jsonSyntaxException.printStackTrace();
        }
    }
    ///////////////////////////////////////////////////////生命周期//////////////////////////////////////////////////////////////
    private void closeTop100CustomChosenEvent(){
        if(mTop100CustomChosenEventDisposal != null && !mTop100CustomChosenEventDisposal.isDisposed()){
            mTop100CustomChosenEventDisposal.dispose();
        }
    }
    @Override
    public void onDestroyed() {
        // Unsubscribing keeps later customer-type events from reaching this object after the
        // activity is destroyed.
        closeTop100CustomChosenEvent();
    }
}
