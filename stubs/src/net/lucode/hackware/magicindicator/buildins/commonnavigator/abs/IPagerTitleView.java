// Stand-in for MagicIndicator's IPagerTitleView (net.lucode.hackware.magicindicator): a title of the strip,
// told when its page is selected, and how far the pager has moved onto (enter) or off (leave) it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
