/*
 * Models a work-summary template response and the client-side objects built from it, and keeps one
 * saved draft in shared preferences. The server payload arrives as DataBean, whose template holds
 * a list of detail entries, each a type string plus raw JSON. DetailItemWrapper and its choice
 * subclass pair such an entry with a typed SubmitType input and an itemType for a multi-item list
 * adapter. SubmitType subclasses add per-kind fields such as photo limits, tip text or choice
 * items. The static history methods store and read a single HistoryData as one Gson JSON string
 * under a fixed key.
 */
package com.welrevan.wyt.cgi.data;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class WorkSummaryWholeResult extends ResponseBaseResult<WorkSummaryWholeResult.DataBean> {
    public static class DataBean implements Serializable {
        public WorkTemplateDataVo workTemplateDataVo;
        public List<StructureUserSearchListResult.StructureUserBean> userList;
        public String message;
        public boolean success;
        public int visitCustCount;
    }


    public static class LocalDataBean {
        public List<DetailItemWrapper> localLevelList;
        public String supWorkTemplateId;
        public String workTemplateName;
    }

    public static class WorkTemplateDataVo {
        public List<WorkTemplateDetailDataVo> workTemplateDetailDataVoList;
        public String workTemplateName;
        public String supWorkTemplateId;
    }

    public static class WorkTemplateDetailDataVo{
        public String detailType;
        public JsonObject detailJSON;
    }


    /**
     * Extends the raw detail entry, so one object carries the server's detailType and detailJSON
     * along with the typed input built for it. getItemType hands the stored itemType to the
     * multi-item adapter, which picks a layout from it.
     */
    public static class DetailItemWrapper<T extends SubmitType>
                        extends WorkTemplateDetailDataVo
                        implements MultiItemEntity  {
        public T inputType;
        public AppendixType appendixType;
        public int itemType;
        public boolean isFirstItemOfStep;

        @Override
        public int getItemType() {
            return itemType;
        }
    }
    /**
     * Adds one choice option to a wrapped entry, and V can be any type.
     */
    public static class DetailChoiceItemWrapper<T extends SubmitType, V>
                        extends DetailItemWrapper<T>
    {
        public V choiceItem;
        public boolean isLast;
    }

    public static class SubmitType {
        public String supWorkTemplateDetailId;
        public String detailValue; // 真正的值
        public String detailShowValue; //显示值
        public String detailType;
        public String detailName;
        public boolean isRequired;

        /**
         * Builds a new plain SubmitType with five fields copied. detailShowValue is not copied and
         * stays null. The result is always the base class, even when called on a subclass, so
         * fields such as tempList or items are dropped.
         */
        public SubmitType generateSelf() {
            SubmitType choiceType = new SubmitType();
            choiceType.supWorkTemplateDetailId = this.supWorkTemplateDetailId;
            choiceType.detailValue = this.detailValue;
            choiceType.detailType = this.detailType;
            choiceType.detailName = this.detailName;
            choiceType.isRequired = this.isRequired;
            return choiceType;
        }
    }

    public static class BaseType extends SubmitType {
    }

    public static class PhotoType extends BaseType {
        public int photoLimitedNum;
        public List<ImageBean> tempList;
    }

    public static class TextType extends BaseType {
        public String tipText;
        public String tempText;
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

    public static class AppendixType extends TextType {
        public String parentId;
    }


    public static class ChoiceType extends BaseType {
        /**
         * Being a Set, repeated selections of the same string collapse to one entry.
         */
        public Set<String> tempList;
        public List<ChoiceItem> items;

        public static class ChoiceItem {
            public String itemName;
            public String helpText;
            public boolean isDefaulted;

        }
    }

    public static class MultiChoiceType extends ChoiceType {
    }

    public static class SingleChoiceType extends ChoiceType {
    }

    public static class VisitEventChoiceType extends ChoiceType {

    }

    public static class ImageTag {
        public String path;
    }

    /**
     * Gson writes each map value with its runtime fields but reads it back as the declared
     * SubmitType. Fields that only subclasses declare are therefore not restored from history.
     */
    public static class HistoryData {
        public String templateId;
        public Map<String, SubmitType> map;
        public String date;
        public String saveTimeStr;
    }

    /**
     * One preference file and one key, so only one draft exists at a time, and every save replaces
     * the last.
     */
    private static final String HISTORY_WORK_SUMMARY_XML = "HISTORY_WORK_SUMMARY_xml";
    private static final String HISTORY_WORK_SUMMARY_KEY = "history_work_summary_key";

    /**
     * Wipes the whole preference file, not just the key. It then also clears the camera
     * work-summary cache held by VersionAndStartPageUtils.
     */
    public static void clearHistory() {
        SPUtils.getInstance(HISTORY_WORK_SUMMARY_XML).clear();
        VersionAndStartPageUtils.clearCameraWrokSummaryCache();
    }

    public static void addToHistory(HistoryData historyData) {
        // A null argument is ignored rather than erasing the saved draft.
        if (historyData == null) {
            return;
        }
        String json = HttpClient.getGson().toJson(historyData);
        SPUtils.getInstance(HISTORY_WORK_SUMMARY_XML).put(HISTORY_WORK_SUMMARY_KEY, json);
    }

    public static HistoryData getHistoryData() {
        String string = SPUtils.getInstance(HISTORY_WORK_SUMMARY_XML).getString(HISTORY_WORK_SUMMARY_KEY);
        // Nothing saved yet, or a cleared file, yields null here.
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        HistoryData historyData = null;
        try {
            historyData = HttpClient.getGson().fromJson(string, HistoryData.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return historyData;
    }
}
