/*
 * Single-method contract for search entry points; show is its only call.
 */
package com.welrevan.wyt.inter;

public interface IPublicSearch {
    // 点击搜索之后，开启搜索的面板
    void show();
}
