/*
 * Carries an item's updated smile and comment counts, its list position, whether the current user
 * smiled, and two int codes; the single constructor sets all six fields at once, in the order they
 * are declared.
 */
package com.welrevan.wyt.event;

public class CloseDynamicDetailRefreshItemEvent {

    public int smileCount;
    public int commentCount;
    public int position;
    public boolean isMySmile;
    /**
     * 0: 点赞和评论更新   1:删除评论
     */
    public int type;

    /**
     * 动态类型 dynamicType，1-原创型  2-动态评分  3-用药记录
     */
    public int dynamicType;

    public CloseDynamicDetailRefreshItemEvent(int smileCount, int commentCount, int position, boolean isMySmile, int type,int dynamicType) {
        this.smileCount = smileCount;
        this.commentCount = commentCount;
        this.position = position;
        this.isMySmile = isMySmile;
        this.type = type;
        this.dynamicType = dynamicType;
    }
}
