// Stand-in for MagicIndicator (...commonnavigator.abs.IPagerTitleView, not served): a tab title that the
// navigator tells when it is selected and how far it has entered or left the selection.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent goes from 0 (still selected) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent goes from 0 (not selected) to 1 (fully selected). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
