/*
 * Data classes for a response whose list holds dictionary groups, each with its own option list,
 * shown in a two-level expandable list. Each group is item type 1 and exposes children as its
 * sub-items; each option is item type 2.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AssistCodeResult extends ResponseBaseResult<AssistCodeResult.DataBean>{

    public static class DataBean {
        /**
         * dictcode : fffedd4de9f411e899dc6c92bf746e57
         * dictname : 企业性质
         */
        public List<MedicalOrgAssistCodeListBean> MedicalOrgAssistCodeList;

        /**
         * Group row: getSubItems hands the expandable adapter the children list directly, so that
         * list is what shows when the group opens.
         */
        public static class MedicalOrgAssistCodeListBean extends AbstractExpandableItem<MedicalOrgAssistCodeListBean.ChildrenBean> implements MultiItemEntity {
            public String dictcode;
            public String dictname;
            public List<ChildrenBean> children;
            /**
             * Option picked from children for this group; null until one is set.
             */
            public ChildrenBean chosenChildrenBean;

            @Override
            public List<ChildrenBean> getSubItems() {
                return children;
            }

            @Override
            public int getItemType() {
                return 1;
            }

            @Override
            public int getLevel() {
                // Fixed at -1 for every group rather than derived from depth.
                return -1;
            }

            public static class ChildrenBean implements MultiItemEntity {
                /**
                 * Link from an option back to a group row.
                 */
                public MedicalOrgAssistCodeListBean father;
                public String dictitemcode;
                public String dictitemname;

                @Override
                public int getItemType() {
                    return 2;
                }
            }
        }
    }
}
