/*
 * Response holding a tree of business scopes for an expandable list. Each node keeps its children,
 * a link to its parent and one to its origin node, a three-way selection status and its real
 * depth. clone copies only the scalar fields, which gives a detached node without links or
 * children.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class BusinessScopeResult extends ResponseBaseResult<BusinessScopeResult.DataBean> {

    public static class DataBean {
        public List<BusinessListBean> BusinesssList;

        public static class BusinessListBean extends AbstractExpandableItem<BusinessListBean> implements MultiItemEntity,
                Cloneable {
            /**
             * Points to the node this one was copied from, for example by clone.
             */
            public BusinessListBean originObject;
            /**
             * Parent node in the tree.
             */
            public BusinessListBean fatherObject;
            public String businessscopeCode;
            public String businessscope;
            public List<BusinessListBean> children;

            /**
             * 0缺省，1选中，-1不选中
             */
            public int status;
            /**
             * 实际层级
             */
            public int level;

            @Override
            public List<BusinessListBean> getSubItems() {
                // Returns the children field, not the inherited sub-item list, so the adapter sees
                // whatever children holds.
                return children;
            }

            @Override
            public int getItemType() {
                // Every node uses the same row type; only the level tells depth.
                return 1;
            }

            @Override
            public int getLevel() {
                return level;
            }

            @Override
            public BusinessListBean clone() {
                // Copies code, name, level and status only; children, originObject and
                // fatherObject stay null, so the copy has no sub-items.
                BusinessListBean mineClone = new BusinessListBean();
                mineClone.businessscope = businessscope;
                mineClone.businessscopeCode = businessscopeCode;
                mineClone.level = level;
                mineClone.status = status;
                return mineClone;
            }
        }
    }
}
