/*
 * Organization structure response, delivered as a tree.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构
 */
public class StructureResult extends ResponseBaseResult<StructureResult.DataBean> {


    public static class DataBean {
        public List<TreeListBean> treeList;

        /**
         * A tree node that can be shown in an expandable list: getLevel gives its depth,
         * getSubItems gives its children, and getItemType always returns 1. It is Serializable, so
         * its attributes, children and parent link are serialized with it.
         */
        public static class TreeListBean extends AbstractExpandableItem<TreeListBean> implements MultiItemEntity, Serializable {
            public String id;
            public String text;
            public int level;
            public int status;
            public String iconCls;
            public String state;
            public String supplierName;
            public String supplierId;
            public String structureCode;
            public String structureId;
            public String structureAreaName;
            public String structureAreaLevel;
            public String structureAreaCode;
            public int checked;         // 这是前端标记的
            public AttributesBean attributes;

            /**
             * Child nodes; getSubItems returns this same list, so changing it changes what the
             * list shows.
             */
            public List<TreeListBean> children;

            @Override
            public int getLevel() {
                return level;
            }

            @Override
            public List<TreeListBean> getSubItems() {
                return children;
            }

            /**
             * Link to the parent node; nothing in this class sets it.
             */
            public TreeListBean fatherObject;

            /**
             * 判断是否为同一个对象
             */
            public boolean isSame(TreeListBean another) {
                if (another == null) {
                    return false;
                }

                // Checked first; a null id on this node falls through to the supplier test.
                if (id != null && id.equals(another.id)) {
                    return true;
                }

                // A supplier match alone is not enough; the structure ids must also agree.
                if (supplierId != null && supplierId.equals(another.supplierId)) {
                    if (structureId == null && another.structureId == null) {
                        return true;
                    }

                    if (structureId != null && structureId.equals(another.structureId)) {
                        return true;
                    }
                }

                return false;
            }

            @Override
            public int getItemType() {
                return 1;
            }


            /**
             * Extra node attributes; only the name of the person in charge is carried.
             */
            public static class AttributesBean implements Serializable {

                public String responsibleName;
            }
        }
    }
}
