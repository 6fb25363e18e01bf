/*
 * Holds the visit customer list for planning and mapping: a paged DataBean with robot-visit
 * counts, the robot's customers and the full customer rows. RobotCustBean bases equality on
 * erpCustId alone, so list lookups such as contains match customers by id. CustBean rows feed a
 * multi-type adapter through a caller-set itemType and can be turned into a CustomerModel for a
 * map with generateMapCustInfo.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class VisitCustomerResult extends ResponseBaseResult<VisitCustomerResult.DataBean> implements Serializable {

    public static class DataBean extends ResponseBasePage {
        //        --机器人拜访客户数

        public int robotCustCount;
        //--机器人拜访已添加客户数

        public int hasAddCount;

        /**
         * Lookups in this list go through RobotCustBean.equals, so they match by erpCustId only.
         */
        public List<RobotCustBean> robotCustList;
        public List<CustBean> list;


    }

    public static class RobotCustBean {
        public String erpCustId;
        public String custName;

        public RobotCustBean() {}

        /**
         * Stores the given custId in erpCustId, which is the field that equality is based on.
         */
        public RobotCustBean(String custId, String custName) {
            this.erpCustId = custId;
            this.custName = custName;
        }

        /**
         * 重写equals和hashCode，表示在List<? extend RobotCustBean> list中contain到类似的
         */

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            // The getClass comparison means an instance of a subclass is never equal to a base
            // RobotCustBean, even with the same id.
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            RobotCustBean that = (RobotCustBean) o;

            // Only erpCustId is compared; two beans with id "A1" and different custName values are
            // equal.
            return erpCustId.equals(that.erpCustId);
        }

        @Override
        public int hashCode() {

            // Hashes the same single field as equals, so equal beans land in the same HashSet or
            // HashMap bucket.
            return Objects.hash(erpCustId);
        }

    }


    public static class CustBean implements Serializable, MultiItemEntity {

        public String supCustId;
        public String custSurveyId;

        public boolean addDayPlan;
        public boolean hasLocation;
        public String address;
        public int custStatusNew;
        public String custName;
        public String danwNm;
        public String danwBhSuffix;
        public String branchName;
        public int starLevel;
        public int licenseStatus;
        public String currentMonthPurchaseAmount;
        public String lastMonthPurchaseAmount;
        public String currentGrowthRate;
        public String visitPlanId;
        public String linkMan;
        public String danwBh;
        public String principalTel;
        public String custId;
        public int custCreditStatus;
        public String custSource;
        public String centerLng;
        public String centerLat;
        public String branchId;

        /**
         * distanceStr and robotDistanceStr are display text, while distance holds the numeric
         * value; nothing in this class fills them.
         */
        public String distanceStr;
        public String robotDistanceStr;
        public double distance;

        /**
         * Set by the caller and returned unchanged by getItemType, which lets one list mix row
         * layouts.
         */
        public int itemType;
        public List<String> businessTagList;

        public int targetStatus;//客户指标状态
        public int vipStatus;//VIP会员状态（0-未报名，1-报名，2-报名未过，3-已成为, 4-已结束）
        public String fdCustType;//客户类型
        public String visitCountCurMonth;
        /**
         * UI state for whether the row's tags are shown expanded; it is held on the bean, not
         * taken from the response.
         */
        public boolean isExpandTag; //标记是否展开

        public CustBean() {}

        public CustBean(String custId, String custName) {
            this.custId = custId;
            this.custName = custName;
        }

        /**
         * Copies the identity and name fields into a new CustomerModel and parses the two
         * coordinate strings into doubles. A null or non-numeric coordinate throws inside the try;
         * the exception is printed and the model is still returned. The coordinates stay as
         * CustomerModel set them, except that when centerLat parses (say "31.2" gives 31.2) and
         * centerLng fails, lat is already set and lng is not.
         */
        public CustomerModel generateMapCustInfo() {
            CustomerModel mapCustInfo = new CustomerModel();
            mapCustInfo.supCustId = supCustId;
            mapCustInfo.custSurveyId = custSurveyId;
            mapCustInfo.custName = custName;
            mapCustInfo.danwNm = danwNm;
            try {
                mapCustInfo.lat = Double.valueOf(centerLat);
                mapCustInfo.lng = Double.valueOf(centerLng);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return mapCustInfo;
        }


        @Override
        public int getItemType() {
            // Returns whatever was stored in itemType; an unset field gives 0.
            return itemType;
        }

    }
}
