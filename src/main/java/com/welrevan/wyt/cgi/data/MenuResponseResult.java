/*
 * Describes menu data as server resource groups with children, and builds fixed local menu
 * sections for customer management, work management and debugging. Both bean types return their
 * type field as the item type of a multi-type list, and the local builders use type 1 for a
 * section heading and type 2 for its entries. Those builders read the signed-in user from
 * UserInfoForCgiUtils: most entries are hidden for factory users, and roleType chooses the
 * performance page. ChildrenBean equality goes by url, and icon names are chosen from the url or
 * the display text.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.R;
import com.welrevan.wyt.utils.UserInfoForCgiUtils;

import java.util.ArrayList;
import java.util.List;

public class MenuResponseResult extends ResponseBaseResult<MenuResponseResult.DataBean> {


    public static class DataBean {

        /**
         * Top-level menu groups; the entries of each group are in its children list.
         */
        public List<YwyResourceListBean> ywyResourceList;
    }

    /**
     * A menu group from the server; getItemType returns type, so the list picks this item's layout
     * from that field.
     */
    public static class YwyResourceListBean implements MultiItemEntity {


        public String id;
        public String code;
        public String text;
        public String url;
        public int index;
        public int type;
        public List<ChildrenBean> children;


        /**
         * Leaves out code, index and type; children print through ChildrenBean.toString.
         */
        @Override
        public String toString() {
            return "YwyResourceListBean{" +
                    "id='" + id + '\'' +
                    ", text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    ", children=" + children +
                    '}';
        }

        @Override
        public int getItemType() {
            return type;
        }
    }

    /**
     * One menu entry, built either from server data or by the static builders below. Both build
     * methods leave every field other than type, id, text and url at its Java default.
     */
    public static class ChildrenBean implements MultiItemEntity{

        public int type;
        public int drawableId;
        public boolean isLastOne;
        /**
         * getIcon does not read this field; it derives a name from url and text, so the stored
         * value appears only in toString.
         */
        private String icon;
        public String id;
        public String code;
        public String text;
        public String url;
        public String path;
        public int index;
        public boolean alwaysShow;
        public boolean checkIsResponsiblePerson;

        /**
         * Creates an entry with the four fields the local menus set; every other field keeps its
         * default (0, false or null).
         */
        public static ChildrenBean build(int type, String id, String text, String url){
            ChildrenBean childrenBean = new ChildrenBean();
            childrenBean.type = type;
            childrenBean.id = id;
            childrenBean.text = text;
            childrenBean.url = url;
            return childrenBean;
        }

        /**
         * Leaves type at 0 and id at null, so the entry's item type is 0, not the 1 or 2 set by
         * the other builders.
         */
        public static ChildrenBean build(String text, String url){
            ChildrenBean childrenBean = new ChildrenBean();
            childrenBean.text = text;
            childrenBean.url = url;
            return childrenBean;
        }

        /**
         * Returns two items in order: a type-1 "Debug" heading and the type-2 flow-query entry
         * with id 20013.
         */
        public static List<ChildrenBean> buildDebugWorkSpace(){
            List<ChildrenBean> childrenBeans = new ArrayList<>();

            ChildrenBean debug = build(1,"987650000", "Debug", "");
            build(2, "987650001", "加入新团队", "gongyingshang://activity/Universal?pageId=13");
            //流向查询入口
            ChildrenBean flowQuery = build(2, "20013", "流向查询", "gongyingshang://activity/FlowQuery?type=2");

            childrenBeans.add(debug);
            childrenBeans.add(flowQuery);
            return childrenBeans;
        }


        @Override
        public String toString() {
            return "ChildrenBean{" +
                    "id='" + id + '\'' +
                    ", text='" + text + '\'' +
                    ", url='" + url + '\'' +
                    ", icon='" + icon + '\'' +
                    ", index=" + index +
                    ", type=" + type +
                    ", alwaysShow=" + alwaysShow +
                    '}';
        }

        /**
         * Two entries are equal when their urls match, whatever their text, id or type: build("A",
         * "OrderQuery") equals build("B", "OrderQuery"). An entry with a null url compares unequal
         * to everything, and an object that is not a ChildrenBean returns false through
         * Object.equals. List lookups such as contains and remove use this rule, so entries that
         * share a url count as the same.
         */
        @Override
        public boolean equals(Object obj) {
            if(this.url == null){
                return false;
            }
            if(obj instanceof ChildrenBean){
                return this.url.equals(((ChildrenBean) obj).url);
            }
            return super.equals(obj);
        }

        /**
         * Exposes type as the layout key, so 1 and 2 from the builders select different layouts.
         */
        @Override
        public int getItemType() {
            return type;
        }

        /**
         * Maps four order-related url values to drawable ids. The constant-first equals is
         * null-safe, and any other url, null included, gets the same drawable as "OrderReview".
         */
        public int getOrderManagerDrawableIcon() {
            if("OrderReview".equals(url)){
                return R.drawable.ic_dingdansk;
            }
            if("OrderQuery".equals(url)){
                return R.drawable.ic_dingdancx;
            }
            if("SalesQuery".equals(url)){
                return R.drawable.ic_xiaoshoucx;
            }
            if("OrderAuditRuleQuery".equals(url)){
                return R.drawable.ic_no_check;
            }
            return R.drawable.ic_dingdansk;
        }

        /**
         * Returns a resource name, not a drawable id. The url "NewUserAudit" is checked first,
         * then the display text is compared with fixed labels, and anything unmatched, null text
         * included, gets "ic_myprofile_04". For example, the entry built with text "客户地图" resolves
         * to "kuhuditu". Because the match is on text, changing a label in a builder also changes
         * its icon.
         */
        public String getIcon() {
            if("NewUserAudit".equals(url)){
                return "ic_myprofile_20";
            }
            if("我的客户".equals(text)){
                return "wodekuhu";
            }
            if("铺货看板".equals(text)){
                return "puhuokanban";
            }
            if("客户地图".equals(text)){
                return "kuhuditu";
            }
            if("学术项目".equals(text)){
                return "xueshuxiangmu";
            }
            if("报单记录".equals(text)){
                return "baodanjilu1";
            }
            if("微信报单".equals(text)){
                return "baodanjilu";
            }
            if("流向查询".equals(text)){
                return "ic_flow_query";
            }
            if("在线开户".equals(text)){
                return "online_open_account";
            }
            if("我的业绩".equals(text)){
                return "ic_wodeyeji";
            }
            if("电子首营".equals(text)){
                return "ic_dianzishouying";
            }
            if("资质更新".equals(text)){
                return "licenceupdate";
            }
            if("我的账本".equals(text)){
                return "myledger";
            }
            if("红包卡券".equals(text)){
                return "activityhongbao";
            }
            if("业绩报表".equals(text)){
                return "icon_yejibaobiao";
            }
            return "ic_myprofile_04";
        }

        /**
         * Builds the customer-management section. For a factory user it returns only the heading
         * and the distribution board; otherwise it returns seven items, with my-customers ahead of
         * the board and four more entries after it.
         */
        public static List<ChildrenBean> buildCustManager(){
            List<ChildrenBean> childrenBeans = new ArrayList<>();

            ChildrenBean itemTitle = build(1, "10000", "客户管理", "");

            ChildrenBean myCustomer = build(2, "10001", "我的客户", "gongyingshang://activity/myCustomersByExternal");
            ChildrenBean salesStoreBoard = build(2, "10002", "铺货看板", "gongyingshang://activity/searchproductsofdistributionlist");

            childrenBeans.add(itemTitle);
            // The factory check is made twice: once to place my-customers before the board, and
            // once to add the trailing four entries after it.
            if (!UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
                childrenBeans.add(myCustomer);
            }
            childrenBeans.add(salesStoreBoard);
            if(!UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
                ChildrenBean custMap = build(2, "10003", "客户地图", "gongyingshang://activity/newCustMap");
                ChildrenBean onlineOpenAccount = build(2, "10004", "在线开户", "gongyingshang://activity/OnlineOpenAccount");
                ChildrenBean eStartUp = build(2, "10005", "电子首营", "gongyingshang://activity/CustApprove");
                ChildrenBean qualificationUpdate = build(2, "10006", "资质更新", "gongyingshang://activity/LicenceUpdate");
                childrenBeans.add(custMap);
                childrenBeans.add(onlineOpenAccount);
                childrenBeans.add(eStartUp);
                childrenBeans.add(qualificationUpdate);
            }
            return childrenBeans;
        }

        /**
         * Returns only the work-management heading; buildWorkManagerChildren builds its entries
         * separately.
         */
        public static List<ChildrenBean> buildWorkManager(){
            List<ChildrenBean> childrenBeans = new ArrayList<>();
            ChildrenBean workItemTitle = build(1, "20000", "工作管理", "");
            childrenBeans.add(workItemTitle);
            return childrenBeans;
        }

        /**
         * Returns an empty list for a factory user. Otherwise it returns four or five entries,
         * with the performance entry placed before the red-packet one.
         */
        public static List<ChildrenBean> buildWorkManagerChildren(){
            List<ChildrenBean> childrenBeans = new ArrayList<>();
            if(!UserInfoForCgiUtils.getLocalUserInfo().isFactory()) {
                ChildrenBean studyItem = build(2, "20011", "微信报单", "gongyingshang://activity/reportOrderPage");
                ChildrenBean baodanjilu = build(2, "20012", "报单记录", "gongyingshang://activity/ReportShareRecord");
                ChildrenBean myLedger = build(2,"20031","我的账本","gongyingshang://activity/MyLedger");
                // A roleType of 4 selects the outer-performance page (id 20021), and 1 or 3 the
                // manager page (id 20022). Any other value leaves myPerformance null; roleType 2,
                // for example, yields four entries.
                int roleType = UserInfoForCgiUtils.getLocalUserInfo().roleType;
                ChildrenBean myPerformance = null;
                if (roleType == 4) {
                    myPerformance = build(2,"20021","我的业绩","gongyingshang://activity/MyNewOuterPerformance");
                } else if (roleType == 1 || roleType == 3) {
                    myPerformance = build(2,"20022","我的业绩","gongyingshang://activity/ManagerYeji");
                }
                ChildrenBean redPackage = build(2,"20023","红包卡券","gongyingshang://activity/RedPactketCoupon");
                childrenBeans.add(studyItem);
                childrenBeans.add(baodanjilu);
                childrenBeans.add(myLedger);
                // The null check keeps the list free of null items when no performance page fits
                // the role.
                if (null != myPerformance)
                    childrenBeans.add(myPerformance);
                childrenBeans.add(redPackage);
            }
            return childrenBeans;
        }
    }
}
