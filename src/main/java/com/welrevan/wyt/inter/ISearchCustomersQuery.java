/*
 * Query parameters for customer searches, and a consumer that receives them. SearchKey carries
 * only a keyword. QueryParams extends it with map, filter, paging and visit fields, offers two
 * partial copy methods, and implements Parcelable so it can travel in an Intent or a saved-state
 * Bundle. The parcel is written and read field by field in one fixed order that both sides must
 * share.
 */
package com.welrevan.wyt.inter;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * T is bounded by SearchKey, so every implementer receives at least a keyword, and richer callers
 * can pass QueryParams.
 */
public interface ISearchCustomersQuery<T extends ISearchCustomersQuery.SearchKey> {
    void queryParams(T queryParams);

    /**
     * Base of every query: a keyword that may be null. QueryParams still parcels it, as its
     * second-to-last string.
     */
    class SearchKey {
        public String keyword;
    }

    /**
     * The boxed Integer and Boolean fields can be null, meaning unset. Primitive fields always
     * hold a value.
     */
    class QueryParams extends SearchKey implements Parcelable {

        /**
         * RequestType : 查询范围 1客户地图2滴滴CRM地图3全部客户
         * AreaCode : 区域code
         * CenterLat : 中心纬度
         * CenterLng : 中心经度
         * QuerySupUserId : 主动推广的业务id
         * CustStatus : 开户状态
         * VipStatus : 客户贵宾状态
         * CreditStatus : 客户信用等级
         * TargetStatus : 客户目标状态
         * SupCustId : 最后排序的客户id
         * SortItem : 哪个字段的排序（0，1）
         * SortOrder : 用什么字段排序（0，1）
         */

        public Integer requestType;
        public String areaCode;
        public String centerLat;
        public String centerLng;
        public String querySupUserId;
        public Integer custStatus;
        public Integer vipStatus;
        public Integer creditStatus;
        public Integer targetStatus;
        public String supCustId;
        /**
         * The page size starts at 30 for every new instance. This includes instances made by both
         * copy methods, which do not copy it.
         */
        public Integer pageSize = 30;
        public Integer sortItem;
        public Integer sortOrder;
        public boolean isInnerSupplier;
        /**
         * Starts at 0 rather than null, so it has a value even when never set.
         */
        public Integer isOnlyToSeeMyCust = 0;
        public String custSurveyId;
        public Integer zoom;
        public String branchId;
        public String dayStr;
        public int cust_type;//拜访客户类别 1：全部 2：拜访 3：陌拜
        /**
         * A boxed Boolean, so null, true and false are three separate states. writeValue and
         * readValue keep null through a parcel.
         */
        public Boolean tempPlan;

        /**
         * isFiltered and isMyCustomers go through the parcel but through neither copy method, so
         * copies reset both to false.
         */
        public boolean isFiltered;

        public boolean isMyCustomers;

        public QueryParams() {
        }

        /**
         * Makes a new instance holding only the search fields listed. querySupUserId, vipStatus,
         * creditStatus, targetStatus, pageSize and the visit fields keep their defaults. Sharing
         * the String and Integer references is harmless because both types are immutable.
         */
        public QueryParams copySearchInstance() {
            QueryParams result = new QueryParams();
            result.requestType = requestType;
            result.areaCode = areaCode;
            result.centerLat = centerLat;
            result.centerLng = centerLng;
            result.custStatus = custStatus;
            result.supCustId = supCustId;
            result.keyword = keyword;
            result.sortItem = sortItem;
            result.sortOrder = sortOrder;
            result.isInnerSupplier = isInnerSupplier;
            result.isOnlyToSeeMyCust = isOnlyToSeeMyCust;
            result.custSurveyId = custSurveyId;
            result.zoom = zoom;
            result.branchId = branchId;
            return result;
        }

        /**
         * Builds on copySearchInstance and then adds the three visit fields: dayStr, cust_type and
         * tempPlan.
         */
        public QueryParams copyVisitCustomerInstance() {
            QueryParams result = copySearchInstance();
            result.dayStr = dayStr;
            result.cust_type = cust_type;
            result.tempPlan = tempPlan;
            return result;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.requestType);
            dest.writeString(this.areaCode);
            dest.writeString(this.centerLat);
            dest.writeString(this.centerLng);
            dest.writeString(this.querySupUserId);
            dest.writeValue(this.custStatus);
            dest.writeValue(this.vipStatus);
            dest.writeValue(this.creditStatus);
            dest.writeValue(this.targetStatus);
            dest.writeString(this.supCustId);
            dest.writeValue(this.pageSize);
            dest.writeValue(this.sortItem);
            dest.writeValue(this.sortOrder);
            dest.writeByte(this.isInnerSupplier ? (byte) 1 : (byte) 0);
            dest.writeValue(this.isOnlyToSeeMyCust);
            dest.writeString(this.custSurveyId);
            dest.writeValue(this.zoom);
            dest.writeValue(this.tempPlan);
            dest.writeByte(this.isMyCustomers ? (byte) 1 : (byte) 0);
            dest.writeString(this.dayStr);
            // cust_type is a primitive, so it goes out as a plain int with no null case.
            dest.writeInt(this.cust_type);
            dest.writeString(this.keyword);
            dest.writeString(this.branchId);
            dest.writeByte(this.isFiltered ? (byte) 1 : (byte) 0);
        }

        /**
         * Reads the fields back in the exact order writeToParcel wrote them. For example, keyword
         * is the second-to-last string and branchId the last one, read just before the isFiltered
         * byte.
         */
        protected QueryParams(Parcel in) {
            this.requestType = (Integer) in.readValue(Integer.class.getClassLoader());
            this.areaCode = in.readString();
            this.centerLat = in.readString();
            this.centerLng = in.readString();
            this.querySupUserId = in.readString();
            this.custStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.vipStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.creditStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.targetStatus = (Integer) in.readValue(Integer.class.getClassLoader());
            this.supCustId = in.readString();
            this.pageSize = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sortItem = (Integer) in.readValue(Integer.class.getClassLoader());
            this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
            // Any non-zero byte reads as true, matching the 1 and 0 that writeToParcel writes.
            this.isInnerSupplier = in.readByte() != 0;
            this.isOnlyToSeeMyCust = (Integer) in.readValue(Integer.class.getClassLoader());
            this.custSurveyId = in.readString();
            this.zoom = (Integer) in.readValue(Integer.class.getClassLoader());
            this.tempPlan = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.isMyCustomers = in.readByte() != 0;
            this.dayStr = in.readString();
            this.cust_type = in.readInt();
            this.keyword = in.readString();
            this.branchId = in.readString();
            this.isFiltered = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR field by name when it rebuilds QueryParams from a
         * parcel.
         */
        public static final Creator<QueryParams> CREATOR = new Creator<QueryParams>() {
            @Override
            public QueryParams createFromParcel(Parcel source) {
                return new QueryParams(source);
            }

            @Override
            public QueryParams[] newArray(int size) {
                return new QueryParams[size];
            }
        };
    }
}
