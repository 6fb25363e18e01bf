/*
 * Models one week's visit plan. It holds week totals for planned count, rate and actual count,
 * followed by per-day plans that each list their planned customers. Every class here implements
 * Serializable, and none declares a serialVersionUID, so Java uses the default id computed from
 * the class shape, which changes when fields are added or removed.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class VisitWeekPlanResult extends ResponseBaseResult<VisitWeekPlanResult.DataBean> implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * weekPlanCount : 123
         * weekPlanRate : 123
         * weekRealityCount : 0
         */

        public String weekPlanCount;
        /**
         * The counts and the rate are Strings and are kept exactly as the server sends them.
         */
        public String weekPlanRate;
        public String weekRealityCount;
        public List<DayPlanBean> visitDayPlanList;
    }

    public static class DayPlanBean implements Serializable {
        /**
         * todayEnable : false
         * dayPlanTime : 2018-01-03
         * handleEnable : false
         * tomorrowEnable : false
         */

        public boolean todayEnable;
        /**
         * dayPlanDesc is not in the sketch above. The three flags default to false when absent.
         */
        public String dayPlanDesc;
        public String dayPlanTime;
        public boolean handleEnable;
        public boolean tomorrowEnable;
        public List<DayPlanCust> customerList;
    }

    public static class DayPlanCust implements Serializable {
        /**
         * state is a bare int with no named values here.
         */
        public int state;
        public String supCustId;
        public String custId;
        public String custSource;
        public String custName;
        public String custSurveyId;
        public String danwNm;
        public String distanceStr;
        /**
         * centerLat and centerLng are text, while distance is a double that sits next to its
         * display form distanceStr.
         */
        public String centerLat;
        public String centerLng;
        public double distance;
        public boolean hasLocation;
        public String branchId;
        public String visitPlanId;
    }
}
