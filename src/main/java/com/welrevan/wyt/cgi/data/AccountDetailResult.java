/*
 * Holds the account-detail response, whose payload is AccountDetailBean, an observable
 * data-binding model. Server values sit in public fields. Each notifying setter stores its value
 * and calls notifyPropertyChanged so bound views re-read the matching @Bindable getter. Several
 * getters build display text instead of returning a field: territory and owner-area strings, full
 * and prefix forms of the customer and store addresses, and comma-joined business scopes and
 * assist-code names. The address setters merge into an existing address bean rather than replacing
 * it. The nested assist-code, license and business-scope beans are Parcelable, and the bean and
 * LicenseBean report different multi-item types.
 */
package com.welrevan.wyt.cgi.data;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.wyt.utils.EmptyUtils;

import java.util.HashMap;
import java.util.List;

/**
 * The response's data payload is the nested AccountDetailBean.
 */
public class AccountDetailResult extends ResponseBaseResult<AccountDetailResult.AccountDetailBean> {


    /**
     * Extending BaseObservable lets each setter raise a change event for one bound property.
     * Implementing MultiItemEntity lets the same bean act as a row in a multi-type list.
     */
    public static class AccountDetailBean extends BaseObservable implements MultiItemEntity {

        public String CustBizType;

        public String CustBizTypeText;

        public String CustName;

        public String isYibaoName;

        public String onceUsedName;

        public String systemName;

        /**
         * Replaces the whole territories bean. The change event makes bound views call
         * getTerritories again.
         */
        public void setTerritories(SalesManRelationResult.DataBean.TerritoriesBean territories) {
            Territories = territories;
            notifyPropertyChanged(69);
        }

        @Bindable
        public String getTerritories(){
            // Joins branch, department and territory with no separator, each part passed through
            // EmptyUtils.showString. When no territories bean is set it returns null, not an empty
            // string.
            return Territories == null ? null : EmptyUtils.showString(Territories.TerritoriesBranch) + EmptyUtils.showString(Territories.TerritoriesDep) + EmptyUtils.showString(Territories.Territories);
        }

        @Bindable
        public String getOwnerareaText(){
            // A dash is added before city only when city is non-empty, and before area only when
            // area is non-empty. An empty city therefore adds no dash ahead of it. Returns null
            // when no owner-area bean is set.
            return OwnerareaText == null ? null : EmptyUtils.showString(OwnerareaText.province) +
                    (TextUtils.isEmpty(OwnerareaText.city) ? "" : "-") + EmptyUtils.showString(OwnerareaText.city)
                    + (TextUtils.isEmpty(OwnerareaText.area) ? "" : "-") + EmptyUtils.showString(OwnerareaText.area);
        }

        /**
         * Replaces the owner-area bean and raises the event that re-reads getOwnerareaText.
         */
        public void setOwnerareaText(SalesManRelationResult.DataBean.OwnerareaTextBean ownerareaText) {
            OwnerareaText = ownerareaText;
            notifyPropertyChanged(53);
        }

        @Bindable
        public String getCustAddr(){
            // Joins province, city, area and street address with no separators. When no address
            // bean exists it returns an empty string, while getCustAddrPrefix and getCustAddress
            // return null in that case.
            return CustAddr == null ? "" : EmptyUtils.showString(CustAddr.province) + EmptyUtils.showString(CustAddr.city) + EmptyUtils.showString(CustAddr.area) + EmptyUtils.showString(CustAddr.addr);
        }

        public void setCustAddr(CustSurveyInfoResult.DataBean.CustAddrBean custAddr) {
            // A null argument changes nothing and raises no event, so an existing address stays as
            // it was.
            if(custAddr == null){
                return;
            }
            // Merges into the bean already held instead of replacing it. All three region names
            // and their codes are overwritten, even with null values from the incoming bean.
            if(CustAddr!=null){
                CustAddr.areaCode = custAddr.areaCode;
                CustAddr.area = custAddr.area;
                CustAddr.cityCode = custAddr.cityCode;
                CustAddr.city = custAddr.city;
                CustAddr.provinceCode = custAddr.provinceCode;
                CustAddr.province = custAddr.province;
                // The street address is only replaced when the incoming one is non-empty. A
                // region-only update therefore keeps a street address stored earlier through
                // setCustAddress.
                if(!TextUtils.isEmpty(custAddr.addr)){
                    CustAddr.addr = custAddr.addr;
                }
            }else{
                // When no bean exists, the argument object itself is kept. Later merges then write
                // into that same object, which the caller still holds.
                CustAddr = custAddr;
            }
            // Two events are raised because the address feeds more than one bindable getter.
            // Removing either one leaves some bound view showing stale address text.
            notifyPropertyChanged(21);

            notifyPropertyChanged(22);

        }

        @Bindable
        public String getCustAddrPrefix(){
            // Needs a non-null province and joins province, city and area with dashes. For example
            // "P", "C" and "A" give "P-C-A". Otherwise it returns null.
            if(CustAddr != null && CustAddr.province!=null){
                return CustAddr.province + "-" + CustAddr.city + "-" + CustAddr.area;
            }
            return null;
        }


        @Bindable
        public String getCustAddress(){
            // Returns only the street part, or null when no address bean exists.
            if(CustAddr == null){
                return null;
            }
            return CustAddr.addr;
        }

        public void setCustAddress(String custAddress){
            // Creates an empty address bean on demand, so a street address can be stored before
            // any region has been set. This setter raises no change event.
            if(CustAddr == null){
                CustAddr = new CustSurveyInfoResult.DataBean.CustAddrBean();
            }
            CustAddr.addr = custAddress;
        }


        @Bindable
        public String getStoreAddr(){
            // Same layout as getCustAddr, applied to the store address. It also returns an empty
            // string when no bean exists.
            return StoreAddr == null ? "" : EmptyUtils.showString(StoreAddr.province) + EmptyUtils.showString(StoreAddr.city) + EmptyUtils.showString(StoreAddr.area) + EmptyUtils.showString(StoreAddr.addr);
        }

        public void setStoreAddr(CustSurveyInfoResult.DataBean.StoreAddrBean storeAddr) {
            // A null argument is ignored, following the same merge rules as setCustAddr.
            if(storeAddr == null){
                return;
            }
            if(StoreAddr!=null){
                // In the store address bean the area-code field is spelled aeraCode, unlike
                // areaCode in the customer bean.
                StoreAddr.aeraCode = storeAddr.aeraCode;
                StoreAddr.area = storeAddr.area;
                StoreAddr.cityCode = storeAddr.cityCode;
                StoreAddr.city = storeAddr.city;
                StoreAddr.provinceCode = storeAddr.provinceCode;
                StoreAddr.province = storeAddr.province;
                // Keeps the existing store street address when the incoming one is empty.
                if(!TextUtils.isEmpty(storeAddr.addr)){
                    StoreAddr.addr = storeAddr.addr;
                }
            }else{
                // Stores the passed object itself, so later merges change the caller's bean.
                StoreAddr = storeAddr;
            }
            // As with the customer address, two events are raised so every bindable getter built
            // on the store address refreshes.
            notifyPropertyChanged(65);

            notifyPropertyChanged(66);
        }

        @Bindable
        public String getStoreAddrPrefix(){
            // Dash-joined province, city and area. Returns null unless a store bean with a
            // non-null province exists.
            if(StoreAddr != null && StoreAddr.province != null){
                return StoreAddr.province + "-" + StoreAddr.city + "-" + StoreAddr.area;
            }
            return null;
        }

        @Bindable
        public String getStoreAddress(){
            // Returns the street part only, or null when no store bean exists.
            if(StoreAddr == null){
                return null;
            }
            return StoreAddr.addr;
        }

        public void setStoreAddress(String storeAddress){
            // Creates the store bean on demand and sets only the street address. No change event
            // is raised.
            if(StoreAddr == null){
                StoreAddr = new CustSurveyInfoResult.DataBean.StoreAddrBean();
            }
            StoreAddr.addr = storeAddress;
        }

        /**
         * Read by getCustAddr, getCustAddrPrefix and getCustAddress. It is null until it is filled
         * directly, by setCustAddr, or by setCustAddress.
         */
        public CustSurveyInfoResult.DataBean.CustAddrBean CustAddr;

        /**
         * Read by the three store-address getters and created or merged by the two store setters.
         */
        public CustSurveyInfoResult.DataBean.StoreAddrBean StoreAddr;

        public String ApplyNote;

        public String AreaMan;

        public String AreaManID;

        public String BigareaMgrId;

        public String BigareaMgrMan;

        /**
         * Source for getOwnerareaText. Its province, city and area are joined there with
         * conditional dashes.
         */
        public SalesManRelationResult.DataBean.OwnerareaTextBean OwnerareaText;

        /**
         * Source for getTerritories.
         */
        public SalesManRelationResult.DataBean.TerritoriesBean Territories;

        public String BusinessId;

        public String BusinessMan;

        /**
         * 经营范围
         */
        public List<BusinessListBean> BusinesssList;

        /**
         * The bindable getter with the same name returns joined text, not this list. Bindings on
         * this property therefore receive a String.
         */
        public List<AssistCodeBean> MedicalOrgAssistCodeList;

        @Bindable
        public String getMedicalOrgAssistCodeList(){
            if(MedicalOrgAssistCodeList == null || MedicalOrgAssistCodeList.isEmpty()){
                return null;
            }
            return getMedOrgCode();
        }

        /**
         * Joins each item's MedicalOrgAssistCodeName with commas. A comma is only added once the
         * text built so far is non-empty. For example "X" and "Y" give "X,Y", and an empty first
         * name leaves no leading comma.
         */
        private String getMedOrgCode() {
            String str = "";
            for(AssistCodeBean bean : MedicalOrgAssistCodeList){
                if(!TextUtils.isEmpty(str)){
                    str += ",";
                }
                str += bean.MedicalOrgAssistCodeName;
            }
            return str;
        }

        @Bindable
        public String getBusinesssList(){
            if(BusinesssList == null || BusinesssList.isEmpty()){
                return "";
            }
            return getBusinessStr();
        }

        /**
         * Same joining rule as getMedOrgCode, applied to each item's Businessscope. Two items "A"
         * and "B" give "A,B".
         */
        private String getBusinessStr(){
            String str = "";
            for(BusinessListBean bean : BusinesssList){
                if(!TextUtils.isEmpty(str)){
                    str += ",";
                }
                str += bean.Businessscope;
            }
            return str;
        }

        @Bindable
        public String getApplyNote(){
            return ApplyNote;
        }

        /**
         * Each plain setter from here down to setSystemType stores its value and passes a distinct
         * integer to notifyPropertyChanged. That integer must be the binding id of its own getter,
         * or the wrong view refreshes.
         */
        public void setApplyNote(String applyNote){
            ApplyNote = applyNote;
            notifyPropertyChanged(2);
        }

        @Bindable
        public String getAreaMan(){
            return AreaMan;
        }

        public void setAreaMan(String areaMan){
            AreaMan = areaMan;
            notifyPropertyChanged(3);
        }

        @Bindable
        public String getAreaManID(){
            return AreaManID;
        }

        public void setAreaManID(String areaManID){
            AreaManID = areaManID;
            notifyPropertyChanged(4);
        }

        @Bindable
        public String getBigareaMgrId(){
            return BigareaMgrId;
        }

        public void setBigareaMgrId(String bigareaMgrId){
            BigareaMgrId = bigareaMgrId;
            notifyPropertyChanged(6);
        }

        @Bindable
        public String getBigareaMgrMan(){
            return BigareaMgrMan;
        }

        public void setBigareaMgrMan(String bigareaMgrMan){
            BigareaMgrMan = bigareaMgrMan;
            notifyPropertyChanged(7);
        }

        @Bindable
        public String getBusinessId(){
            return BusinessId;
        }

        public void setBusinessId(String businessId){
            BusinessId = businessId;
            notifyPropertyChanged(11);
        }

        @Bindable
        public String getBusinessMan(){
            return BusinessMan;
        }

        public void setBusinessMan(String businessMan){
            BusinessMan = businessMan;
            notifyPropertyChanged(12);
        }

        @Bindable
        public String getCustBizType(){
            return CustBizType;
        }

        public void setCustBizType(String custBizType){
            CustBizType = custBizType;
            notifyPropertyChanged(23);
        }

        @Bindable
        public String getCustBizTypeText(){
            return CustBizTypeText;
        }

        public void setCustBizTypeText(String custBizTypeText){
            CustBizTypeText = custBizTypeText;
            notifyPropertyChanged(24);
        }

        @Bindable
        public String getCustName(){
            return CustName;
        }

        public void setCustName(String custName){
            CustName = custName;
            notifyPropertyChanged(25);
        }

        @Bindable
        public String getCustSurveyId(){
            return CustSurveyId;
        }

        public void setCustSurveyId(String custSurveyId){
            CustSurveyId = custSurveyId;
            notifyPropertyChanged(27);
        }

        @Bindable
        public String getCustType(){
            return CustType;
        }

        public void setCustType(String custType){
            CustType = custType;
            notifyPropertyChanged(28);
        }

        @Bindable
        public String getCustTypeName(){
            return CustTypeName;
        }

        public void setCustTypeName(String custTypeName){
            CustTypeName = custTypeName;
            notifyPropertyChanged(29);
        }

        @Bindable
        public String getDepartManagerID(){
            return DepartManagerID;
        }

        public void setDepartManagerID(String departManagerID){
            DepartManagerID = departManagerID;
            notifyPropertyChanged(32);
        }

        @Bindable
        public String getDepartManagerName(){
            return DepartManagerName;
        }

        public void setDepartManagerName(String departManagerName){
            DepartManagerName = departManagerName;
            notifyPropertyChanged(33);
        }

        @Bindable
        public String getExecutivedeptId(){
            return ExecutivedeptId;
        }

        public void setExecutivedeptId(String executivedeptId){
            ExecutivedeptId = executivedeptId;
            notifyPropertyChanged(36);
        }

        @Bindable
        public String getExecutivedeptName(){
            return ExecutivedeptName;
        }

        public void setExecutivedeptName(String executivedeptName){
            ExecutivedeptName = executivedeptName;
            notifyPropertyChanged(37);
        }

        @Bindable
        public String getMainOpId(){
            return MainOpId;
        }

        public void setMainOpId(String mainOpId){
            MainOpId = mainOpId;
            notifyPropertyChanged(45);
        }

        @Bindable
        public String getMainOpName(){
            return MainOpName;
        }

        public void setMainOpName(String mainOpName){
            MainOpName = mainOpName;
            notifyPropertyChanged(46);
        }

        @Bindable
        public String getPrintReport(){
            return PrintReport;
        }

        public void setPrintReport(String printReport){
            PrintReport = printReport;
            notifyPropertyChanged(54);
        }

        @Bindable
        public String getPrintReportName(){
            return PrintReportName;
        }

        public void setPrintReportName(String printReportName){
            PrintReportName = printReportName;
            notifyPropertyChanged(55);
        }

        @Bindable
        public String getSaleLeader(){
            return SaleLeader;
        }

        public void setSaleLeader(String saleLeader){
            SaleLeader = saleLeader;
            notifyPropertyChanged(59);
        }

        @Bindable
        public String getSaleLeaderID(){
            return SaleLeaderID;
        }

        public void setSaleLeaderID(String saleLeaderID){
            SaleLeaderID = saleLeaderID;
            notifyPropertyChanged(60);
        }

        @Bindable
        public String getApplyCode(){
            return applyCode;
        }

        public void setApplyCode(String applyCode){
            this.applyCode = applyCode;
            // The ids passed by these setters do not follow declaration order. Match each setter's
            // id to its own property, never by position.
            notifyPropertyChanged(1);
        }

        @Bindable
        public String getBillid(){
            return billid;
        }

        public void setBillid(String billid){
            this.billid = billid;
            notifyPropertyChanged(8);
        }

        @Bindable
        public String getBranchId(){
            return branchId;
        }

        public void setBranchId(String branchId){
            this.branchId = branchId;
            notifyPropertyChanged(9);
        }

        @Bindable
        public String getBranchName(){
            return branchName;
        }

        public void setBranchName(String branchName){
            this.branchName = branchName;
            notifyPropertyChanged(10);
        }

        @Bindable
        public String getCardId(){
            return cardId;
        }

        public void setCardId(String cardId){
            this.cardId = cardId;
            notifyPropertyChanged(14);
        }

        @Bindable
        public String getCustProfession(){
            return custProfession;
        }

        public void setCustProfession(String custProfession){
            this.custProfession = custProfession;
            notifyPropertyChanged(26);
        }

        @Bindable
        public String getEnvironmentName(){
            return environmentName;
        }

        public void setEnvironmentName(String environmentName){
            this.environmentName = environmentName;
            notifyPropertyChanged(34);
        }

        @Bindable
        public String getEnvironmentType(){
            return environmentType;
        }

        public void setEnvironmentType(String environmentType){
            this.environmentType = environmentType;
            notifyPropertyChanged(35);
        }

        @Bindable
        public String getIsYibao(){
            return isYibao;
        }

        public void setIsYibao(String isYibao){
            this.isYibao = isYibao;
            notifyPropertyChanged(41);
        }

        @Bindable
        public String getIsYibaoName(){
            return isYibaoName;
        }

        public void setIsYibaoName(String isYibaoName){
            this.isYibaoName = isYibaoName;
            notifyPropertyChanged(42);
        }

        @Bindable
        public String getLinkMan(){
            return linkMan;
        }

        public void setLinkMan(String linkMan){
            this.linkMan = linkMan;
            notifyPropertyChanged(43);
        }

        @Bindable
        public String getLinkPhone(){
            return linkPhone;
        }

        public void setLinkPhone(String linkPhone){
            this.linkPhone = linkPhone;
            notifyPropertyChanged(44);
        }

        @Bindable
        public String getManageArea(){
            return manageArea;
        }

        public void setManageArea(String manageArea){
            this.manageArea = manageArea;
            notifyPropertyChanged(47);
        }

        @Bindable
        public String getManageType(){
            return manageType;
        }

        public void setManageType(String manageType){
            this.manageType = manageType;
            notifyPropertyChanged(48);
        }

        @Bindable
        public String getManageTypeNum(){
            return manageTypeNum;
        }

        public void setManageTypeNum(String manageTypeNum){
            this.manageTypeNum = manageTypeNum;
            notifyPropertyChanged(49);
        }

        @Bindable
        public String getMonthPurchaseSum(){
            return monthPurchaseSum;
        }

        public void setMonthPurchaseSum(String monthPurchaseSum){
            this.monthPurchaseSum = monthPurchaseSum;
            notifyPropertyChanged(51);
        }

        @Bindable
        public String getOnceUsedName(){
            return onceUsedName;
        }

        public void setOnceUsedName(String onceUsedName){
            this.onceUsedName = onceUsedName;
            notifyPropertyChanged(52);
        }

        @Bindable
        public String getPurchaseName(){
            return purchaseName;
        }

        public void setPurchaseName(String purchaseName){
            this.purchaseName = purchaseName;
            notifyPropertyChanged(56);
        }

        @Bindable
        public String getPurchaseType(){
            return purchaseType;
        }

        public void setPurchaseType(String purchaseType){
            this.purchaseType = purchaseType;
            notifyPropertyChanged(57);
        }

        @Bindable
        public String getRegisterId(){
            return registerId;
        }

        public void setRegisterId(String registerId){
            this.registerId = registerId;
            notifyPropertyChanged(58);
        }

        @Bindable
        public String getSystemName(){
            return systemName;
        }

        public void setSystemName(String systemName){
            this.systemName = systemName;
            notifyPropertyChanged(67);
        }

        @Bindable
        public String getSystemType(){
            return systemType;
        }

        public void setSystemType(String systemType){
            this.systemType = systemType;
            notifyPropertyChanged(68);
        }

        /**
         * Has no accessor or change event in this class, so views bound to it are not notified
         * when it changes.
         */
        public boolean isEditMode;

        /**
         * An int flag with no accessor here. It is read and written directly.
         */
        public int isMedicalFlag;

        /**
         * 是否手机认证
         */
        public boolean isPhoneVerified;

        /**
         * 已认证的手机号
         */
        public String mVerifiedPhoneNum;

        /**
         * Starts as an empty map rather than null, so callers can put into it right after
         * construction.
         */
        public HashMap<String, String> mChosenKeys = new HashMap<>();

        /**
         * Parcelable holder for one assist code. Its four strings are written and read in one
         * fixed order.
         */
        public static class AssistCodeBean implements Parcelable {

            public String MedicalOrgAssist;
            public String MedicalOrgAssistName;
            public String MedicalOrgAssistCode;
            public String MedicalOrgAssistCodeName;

            @Override
            public int describeContents() {
                // Zero means the parcel carries no file descriptors.
                return 0;
            }

            /**
             * Writes the fields in the same order the Parcel constructor reads them. Reordering
             * either side alone corrupts the fields when the bean is rebuilt.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.MedicalOrgAssist);
                dest.writeString(this.MedicalOrgAssistName);
                dest.writeString(this.MedicalOrgAssistCode);
                dest.writeString(this.MedicalOrgAssistCodeName);
            }

            public AssistCodeBean() {
            }

            /**
             * Reads the strings in the exact order writeToParcel wrote them.
             */
            protected AssistCodeBean(Parcel in) {
                this.MedicalOrgAssist = in.readString();
                this.MedicalOrgAssistName = in.readString();
                this.MedicalOrgAssistCode = in.readString();
                this.MedicalOrgAssistCodeName = in.readString();
            }

            /**
             * Android uses this creator to rebuild single beans and arrays from a Parcel.
             */
            public static final Creator<AssistCodeBean> CREATOR = new Creator<AssistCodeBean>() {
                @Override
                public AssistCodeBean createFromParcel(Parcel source) {
                    return new AssistCodeBean(source);
                }

                @Override
                public AssistCodeBean[] newArray(int size) {
                    return new AssistCodeBean[size];
                }
            };
        }

        public String CustSurveyId;

        public String CustType;

        public String CustTypeName;

        public String DepartManagerID;

        public String DepartManagerName;

        public String ExecutivedeptId;

        public String ExecutivedeptName;

        public String MainOpId;

        public String MainOpName;

        public String PrintReport;

        public String PrintReportName;

        public String SaleLeader;

        public String SaleLeaderID;

        public String applyCode;

        public String billid;

        public String branchId;

        public String branchName;

        public String cardId;

        /**
         * Has no bindable getter or setter here. It is only reachable as a public field.
         */
        public String confirmCode;

        public String custProfession;

        public String environmentName;

        public String environmentType;

        public String isYibao;

        public String linkMan;

        public String linkPhone;

        public String manageArea;

        public String manageType;

        public String manageTypeNum;

        public String monthPurchaseSum;


        public String purchaseName;

        public String purchaseType;


        public String registerId;

        public String systemType;

        /**
         * The field is spelled LicencesList while its element type is LicenseBean. No bindable
         * getter exposes it.
         */
        public List<LicenseBean> LicencesList;


        /**
         * One license entry. It can be parcelled and shown as its own row type in a multi-type
         * list.
         */
        public static class LicenseBean implements Parcelable,MultiItemEntity{

            /**
             * Rebuilds a LicenseBean through the protected Parcel constructor.
             */
            public static final Parcelable.Creator<LicenseBean> CREATOR = new Parcelable.Creator<LicenseBean>() {
                @Override
                public LicenseBean createFromParcel(Parcel source) {
                    return new LicenseBean(source);
                }

                @Override
                public LicenseBean[] newArray(int size) {
                    return new LicenseBean[size];
                }
            };

            public String ExpiryDate;
            public String IsEffective;
            public String IsEffectiveText;
            public String IssuingDate;
            public String LicenseName;
            public String LicenseNameText;
            public String LicenseNo;
            /**
             * A single picture URL string, kept apart from the three picture lists below.
             */
            public String LicensePicturesUrl;

            public List<Uri> localUris;//本地照片
            public List<String> picUrls;//本地照片路径
            public List<String> sPicUrls;//服务器端返回的照片

            public int type;//证照类型

            //是否已上传
            public boolean isUploaded;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The eight strings go first, then the Uri list, the two string lists, the int type
             * and the upload flag. The constructor must read them in this same order.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.ExpiryDate);
                dest.writeString(this.IsEffective);
                dest.writeString(this.IsEffectiveText);
                dest.writeString(this.IssuingDate);
                dest.writeString(this.LicenseName);
                dest.writeString(this.LicenseNameText);
                dest.writeString(this.LicenseNo);
                dest.writeString(this.LicensePicturesUrl);
                // Written as a typed list of Uri, so it is rebuilt with Uri.CREATOR on the read
                // side.
                dest.writeTypedList(this.localUris);
                dest.writeStringList(this.picUrls);
                dest.writeStringList(this.sPicUrls);
                dest.writeInt(this.type);
                // The boolean travels as one byte, 1 for true and 0 for false.
                dest.writeByte(this.isUploaded ? (byte) 1 : (byte) 0);
            }

            public LicenseBean() {
            }

            /**
             * Reads each value in the order writeToParcel wrote it. A new field must be added at
             * the same position on both sides.
             */
            protected LicenseBean(Parcel in) {
                this.ExpiryDate = in.readString();
                this.IsEffective = in.readString();
                this.IsEffectiveText = in.readString();
                this.IssuingDate = in.readString();
                this.LicenseName = in.readString();
                this.LicenseNameText = in.readString();
                this.LicenseNo = in.readString();
                this.LicensePicturesUrl = in.readString();
                // A list written as null comes back null, not empty, so readers must still check
                // these lists.
                this.localUris = in.createTypedArrayList(Uri.CREATOR);
                this.picUrls = in.createStringArrayList();
                this.sPicUrls = in.createStringArrayList();
                this.type = in.readInt();
                // Any non-zero byte is read as true.
                this.isUploaded = in.readByte() != 0;
            }

            @Override
            public int getItemType() {
                // Returns 3, which differs from the parent bean's type 1, so a multi-type adapter
                // can tell license rows apart.
                return 3;
            }
        }

        @Override
        public int getItemType() {
            // Returns 1, which differs from LicenseBean's 3, so the adapter can choose a different
            // row layout.
            return 1;
        }

        /**
         * One business scope entry with its code. It is parcelled as two strings in a fixed order.
         */
        public static class BusinessListBean implements Parcelable {

            public String Businessscope;
            public String BusinessscopeCode;

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * The write order must match the Parcel constructor below.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.Businessscope);
                dest.writeString(this.BusinessscopeCode);
            }

            public BusinessListBean() {
            }

            protected BusinessListBean(Parcel in) {
                this.Businessscope = in.readString();
                this.BusinessscopeCode = in.readString();
            }

            public static final Creator<BusinessListBean> CREATOR = new Creator<BusinessListBean>() {
                @Override
                public BusinessListBean createFromParcel(Parcel source) {
                    return new BusinessListBean(source);
                }

                @Override
                public BusinessListBean[] newArray(int size) {
                    return new BusinessListBean[size];
                }
            };
        }
    }
}
