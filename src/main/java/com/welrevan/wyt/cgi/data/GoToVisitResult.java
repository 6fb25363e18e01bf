/*
 * Models a visit form built from a template: first-level sections hold second-level steps, either
 * as raw JSON or as typed local steps whose entries sit in temporary fields. It also keeps a
 * single HistoryData in SPUtils storage as Gson JSON under one key: addToHistory overwrites it,
 * getHistoryData reads it back or returns null, and clearHistory empties it. SubmitType is the
 * base of every step type, and HistoryKey compares templates by id and version.
 */
package com.welrevan.wyt.cgi.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class GoToVisitResult extends ResponseBaseResult<GoToVisitResult.DataBean> {
    private final static String HISTORY_ADD_VISIT_KEY = "history_add_visit_key";
    public static void clearHistory() {
        // Writes an empty string rather than removing the key; getHistoryData treats the empty
        // string as no history and returns null.
        SPUtils.getInstance().put(HISTORY_ADD_VISIT_KEY,"");
    }

    public static void addToHistory(HistoryData history) {
        // A null history is ignored and leaves any stored value in place. Otherwise the new JSON
        // replaces the old value, so only one history is ever kept.
        if (history == null) {
            return;
        }
        String value = HttpClient.getGson().toJson(history);
        SPUtils.getInstance().put(HISTORY_ADD_VISIT_KEY, value);
    }

    public static HistoryData getHistoryData() {
        String value = SPUtils.getInstance().getString(HISTORY_ADD_VISIT_KEY);
        // Covers both null and the empty string that clearHistory writes.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        HistoryData historyData = null;
        try {
            historyData = HttpClient.getGson().fromJson(value, HistoryData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return historyData;
    }

    public static class DataBean  extends ResponseBasePage {

        public String templateId;
        public String templateName;
        public String templateVersion;
        public List<FirstLevelItem> firstLevelList;

    }

    public static class FirstLevelItem implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 2;
        }

        public String firstLevelName;
        public String firstLevelId;
        public List<SecondLevelItem> secondLevelList;
        public boolean isFinished;

        public static class SecondLevelItem {
            /**
             * The step stays an untyped JsonObject here; nothing in this file converts it.
             */
            public JsonObject secondLevelJSON;
            public String secondLevelType;
        }

        public static class LocalSecondLevelItem<T extends SubmitType> extends SecondLevelItem {
            public T object;

            /**
             * Delegates to the wrapped object, so object must be set first or this call throws a
             * NullPointerException.
             */
            public void clearTemp(){
                object.clearTemp();
            }
        }
    }

    public static class LocalFirstLevelItem implements MultiItemEntity {

        @Override
        public int getItemType() {
            return 2;
        }

        public String firstLevelName;
        public List<FirstLevelItem.LocalSecondLevelItem> secondLevelList;
        public boolean isFinished;
    }

    public static class BaseType extends SubmitType {

        public String name;
        /**
         * Set by each subclass constructor: 1 for text input, 2 for both choice kinds, 99 for
         * photos, and 0 for BaseType itself.
         */
        protected int sortNum;

        public int getSortNum() {
            return sortNum;
        }
    }


    public static class InputTextType extends BaseType {

        public String tipText;
        public int inputLimitedNum;
        public int lineNum;

        public String tempText;

        public InputTextType(){
            sortNum = 1;
        }

        @Override
        public void clearTemp() {
            tempText = null;
        }
    }


    /**
     * Wraps any step type T for a multi-type list; the caller chooses the item type through
     * itemType.
     */
    public static class SecondLevelItemWrapper <T>implements MultiItemEntity {

        public int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public T inputType;

    }

    public static class SecondLevelChoiceItemWrapper <T> extends SecondLevelItemWrapper<T> {
        public ChoiceType.ChoiceItem choiceItem;
    }


    public static class PhotoType extends BaseType {

        public int picNum;

        public List<String>  tempList;

        public PhotoType(){
            sortNum = 99;
        }

        @Override
        public void clearTemp() {
            tempList = null;
        }

    }

    public static class ChoiceType extends BaseType {

        public List<ChoiceItem> items;

        public static class ChoiceItem {
            public String helpText;
            public String itemName;
            public boolean isDefaulted;//是否默认值
        }

        /**
         * Being a Set, it collapses duplicate entries. clearTemp resets it to null rather than to
         * an empty set, so readers must check for null.
         */
        public Set<String> tempList;

        public ChoiceType(){
            sortNum = 2;
        }

        @Override
        public void clearTemp() {
            tempList = null;
        }
    }



    /**
     * Single and multi choice differ only by class; both inherit every ChoiceType field and a
     * sortNum of 2.
     */
    public static class SingleChoiceType extends ChoiceType{

    }

    public static class MultiChoiceType extends ChoiceType{

    }

    public static class SubmitType {

        public boolean isRequired;
        public String stepId;
        public String stepName;
        public String businessId;
        public String businessName;
        public String type;
        public String value;

        /**
         * Copies the seven shared fields into a new plain SubmitType, so calling it on a subclass
         * drops subclass fields such as name or tempText.
         */
        public SubmitType generateSelf(){
            SubmitType submitType = new SubmitType();
            submitType.stepId = stepId;
            submitType.stepName = stepName;
            submitType.businessId = businessId;
            submitType.businessName = businessName;
            submitType.value = value;
            submitType.type = type;
            submitType.isRequired = isRequired;
            return submitType;
        }
        /**
         * Does nothing in the base class; InputTextType, PhotoType and ChoiceType override it to
         * null their temporary fields.
         */
        public void clearTemp(){

        }


    }


    public static class HistoryKey {

        public HistoryKey(String templateId,String templateVersion){
            this.templateId = templateId;
            this.templateVersion = templateVersion;
        }

        public String templateId;
        public String templateVersion;

        /**
         * Adds the two string hashes, counting null as 0, so keys that are equal always hash
         * alike.
         */
        @Override
        public int hashCode() {
            int resultHashCode = 0;
            resultHashCode += (templateId == null) ? 0 : templateId.hashCode();
            resultHashCode += (templateVersion == null) ? 0 : templateVersion.hashCode();
            return resultHashCode;
        }

        @Override
        public boolean equals(Object obj) {
            // A key with a null templateId or templateVersion never equals anything, not even
            // itself, so such a key cannot be found again in a hash map or set.
            if (templateId == null || templateVersion == null){
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            HistoryKey historyKey = (HistoryKey)obj;
            if (historyKey.templateId == null || historyKey.templateVersion == null){
                return false;
            }
            // With nulls ruled out above, this reduces to String.equals on both fields. For
            // example, keys (t1, 2) and (t1, 2) match, while (t1, 2) and (t1, 3) do not.
            boolean templateIdIsEqual = templateId == historyKey.templateId || (templateId != null && templateId.equals(historyKey.templateId));
            boolean templateVersionIsEqual = templateVersion == historyKey.templateVersion || (templateVersion != null && templateVersion.equals(historyKey.templateVersion));
            return templateIdIsEqual && templateVersionIsEqual;
        }
    }

    public static class HistoryData {

        public String templateId;
        public String templateVersion;
        public Boolean isChosen;

        public VisitCustomerResult.CustBean cust;
        /**
         * Step values keyed by string. The whole object, including this map, is what addToHistory
         * serializes.
         */
        public Map<String, SubmitType> map;

        public String phone;
        public String notes;
    }
}
