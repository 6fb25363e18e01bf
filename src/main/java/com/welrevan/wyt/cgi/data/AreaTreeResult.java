/*
 * Area tree response: treeList holds the root nodes, each with text, id and child nodes.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class AreaTreeResult extends ResponseBaseResult<AreaTreeResult.DataBean> {


    public static class DataBean {

        public List<TreeListBean> treeList;

        public static class TreeListBean {

            public String text;
            public String id;

            /**
             * Children share the node type, so the tree can nest to any depth.
             */
            public List<TreeListBean> children;
        }
    }
}
