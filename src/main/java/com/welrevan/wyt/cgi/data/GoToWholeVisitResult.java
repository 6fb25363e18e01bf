/*
 * Models a visit-template response: template identity plus first-level sections, each holding
 * second-level entries kept as a raw JsonObject with a type string. It also keeps one saved draft
 * per customer. addToHistory turns a HistoryData into JSON with HttpClient's Gson and stores it in
 * the SPUtils store named by HISTORY_ADD_VISIT_XML, under the key prefix plus the customer's
 * custId. getHistoryData reads that key back. The SubmitType family holds per-field answers, and
 * its clearTemp lets a subclass drop its temporary edits (tempList, tempText).
 */
package com.welrevan.wyt.cgi.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoToWholeVisitResult extends ResponseBaseResult<GoToWholeVisitResult.DataBean> {

    private final static String HISTORY_ADD_VISIT_XML = "HISTORY_ADD_VISIT_xml";
    private final static String HISTORY_ADD_VISIT_KEY = "history_add_visit_key";

    /**
     * Writes an empty string rather than removing the key; getHistoryData treats an empty value as
     * no draft. It also clears that customer's camera resource files. For example, custId "42"
     * blanks the key "history_add_visit_key42".
     */
    public static void clearHistory(VisitCustomerResult.CustBean cust) {
        // A null cust gives an empty suffix, so every call without a customer shares the single
        // key "history_add_visit_key".
        String visitPlanId = cust != null ? cust.custId : "";
        SPUtils.getInstance(HISTORY_ADD_VISIT_XML).put(HISTORY_ADD_VISIT_KEY + visitPlanId, "");
        VersionAndStartPageUtils.clearVisitPlanCameraResourceFile(cust);
    }

    /**
     * Drops every customer's draft at once by clearing the whole store, then clears the camera
     * page cache.
     */
    public static void clearHistory() {
        SPUtils.getInstance(HISTORY_ADD_VISIT_XML).clear();
        VersionAndStartPageUtils.clearCameraVisitPageCache();
    }

    public static void addToHistory(HistoryData data, VisitCustomerResult.CustBean cust) {
        // A null draft returns early and leaves any stored draft in place, so passing null never
        // erases history.
        if (data == null)
            return;
        String json = HttpClient.getGson().toJson(data);
        String visitPlanId = cust != null ? cust.custId : "";
        SPUtils.getInstance(HISTORY_ADD_VISIT_XML).put(HISTORY_ADD_VISIT_KEY + visitPlanId, json);
    }

    /**
     * Returns null when no value is stored, when the value is an empty string, or when Gson throws
     * JsonSyntaxException, whose stack trace is printed. Any other exception from parsing
     * propagates to the caller.
     */
    public static HistoryData getHistoryData(VisitCustomerResult.CustBean cust) {
        String visitPlanId = cust != null ? cust.custId : "";
        String json = SPUtils.getInstance(HISTORY_ADD_VISIT_XML).getString(HISTORY_ADD_VISIT_KEY + visitPlanId);
        if (TextUtils.isEmpty(json))
            return null;
        HistoryData data = null;
        try {
            data = HttpClient.getGson().fromJson(json, HistoryData.class);
        } catch (JsonSyntaxException js) {
            js.printStackTrace();
        }
        return data;
    }

    /**
     * The draft snapshot that addToHistory writes and getHistoryData reads back; map holds the
     * answers, keyed by strings.
     */
    public static class HistoryData {
        /**
         * Starts as "default" until a caller assigns a real value.
         */
        public String dayPlanTime = "default";
        public VisitCustomerResult.CustBean cust;
        public String templateVersion;
        public String templateId;
        public List<ChoiceType.ChoiceItem> responsiblePersonItems;
        public Map<String, SubmitType> map;
    }

    /**
     * The server payload that the page list extends: template id, version, name and type, the
     * sections and the tag list.
     */
    public static class DataBean extends ResponseBasePage {

        public String templateVersion;
        public String templateName;
        public String templateId;
        //模板类型
        public int templateType;
        public List<FirstLevelItem> firstLevelList;
        public List<Tag> tagList;
    }

    /**
     * A server section; getItemType is fixed at 21, the same as LocalFirstLevelItem, so both kinds
     * of section share one adapter view type.
     */
    public static class FirstLevelItem implements MultiItemEntity {
        public String firstLevelId;
        public String firstLevelName;
        public List<SecondLevelItem> secondLevelList;
        public boolean isFinished;
        @Override
        public int getItemType() {
            return 21;
        }

        public static class SecondLevelItem {
            public JsonObject secondLevelJSON;
            public String secondLevelType;
        }
    }

    /**
     * The typed counterpart of FirstLevelItem: its entries are SecondLevelItemWrapper objects
     * instead of raw JSON.
     */
    public static class LocalFirstLevelItem implements MultiItemEntity {
        public String firstLevelId;
        public String firstLevelName;
        public boolean isFinished;
        public List<SecondLevelItemWrapper> secondLevelItemWrapperList;
        @Override
        public int getItemType() {
            return 21;
        }
    }

    public static class LocalDataBean {
        public String templateVersion;
        public String templateName;
        public String templateId;
        //模板类型
        public int templateType;
        public List<LocalFirstLevelItem> localFirstLevelList;
    }



    /**
     * The view type comes from the mutable itemType field, so the caller must set it before the
     * adapter asks for it. clearTemp delegates to inputType and throws NullPointerException if
     * inputType is null.
     */
    public static class SecondLevelItemWrapper<T extends SubmitType> extends FirstLevelItem.SecondLevelItem implements MultiItemEntity {
        public int itemType;
        @Override
        public int getItemType() {
            return itemType;
        }
        public boolean isFirstItemOfStep;
        public T inputType;
        public AppendixType appendixType;
        public void clearTemp() {
            inputType.clearTemp();
        }
    }

    /**
     * Adds a per-row choice value of any type V and an isLast flag to the wrapper.
     */
    public static class SecondLevelChoiceItemWrapper<T extends SubmitType, V> extends SecondLevelItemWrapper<T> {
        public boolean isLast;
        public V choiceItem;
    }

    public static class AppendixType extends TextType {
        public String parentId;
    }

    public static class SubmitType {
        public String stepId;//stepId和businessId用于定位唯一数据
        public String stepName;//导航步骤
        public String businessId;
        public String businessName;
        public String value;
        public String type;
        public boolean isRequired;
        public List<ImageTag> imageTagList;
        public void clearTemp() {

        }

        /**
         * Copies the fields into a plain SubmitType, so subclass fields such as tempText are not
         * carried over. imageTagList is shared by reference, so changes to that list show up in
         * both objects.
         */
        public SubmitType generateSelf() {
            SubmitType submitType = new SubmitType();
            submitType.stepId = stepId;
            submitType.stepName = stepName;
            submitType.businessId = businessId;
            submitType.businessName = businessName;
            submitType.value = value;
            submitType.type = type;
            submitType.isRequired = isRequired;
            submitType.imageTagList = imageTagList;
            return submitType;
        }
    }
    public static class ImageTag {
        public String path;
        public List<Tag> tagList;
    }

    public static class Tag {
        public String id;
        public String name;
    }

    public static class BaseType extends SubmitType {
        public String name;
    }

    /**
     * clearTemp drops the temporary image list; picNum is a plain int count that clearTemp leaves
     * untouched.
     */
    public static class PhotoType extends BaseType {
        public List<ImageBean> tempList;
        public int picNum;

        @Override
        public void clearTemp() {
            tempList = null;
        }
    }

    public static class TextType extends BaseType {
        public String tipText;
        //缓存临时添加
        public String tempText;
        @Override
        public void clearTemp() {
            tempText = null;
        }
    }

    public static class InputTextType extends TextType {
        public int lineNum;
        public int inputLimitedNum;
    }

    public static class InputShortTextType extends InputTextType {
    }

    public static class MobileType extends TextType {
    }

    public static class FeeType extends TextType {
    }

    public static class NumberType extends TextType {
    }

    public static class DateType extends TextType {
    }

    /**
     * Options live in items; clearTemp nulls only the temporary set and leaves the options as they
     * are.
     */
    public static class ChoiceType extends BaseType {
        public List<ChoiceItem> items;
        public static class ChoiceItem {
            public String itemName;
            public boolean isDefaulted;//是否默认选择：默认为false
            public String helpText;
        }

        //缓存临时添加
        public Set<String> tempList;

        @Override
        public void clearTemp() {
            tempList = null;
        }
    }

    public static class MultiChoiceType extends ChoiceType {

    }

    public static class SingleChoiceType extends ChoiceType {

    }

    public static class VisitEventChoiceType extends ChoiceType {

    }

    /**
     * Adds a flag that tells single selection from multiple selection of responsible persons.
     */
    public static class ResponsiblePersonType extends ChoiceType {
        public boolean isMultiChoice;
    }



}
