// Stand-in for MaterialShowcaseView's ShowcaseConfig (uk.co.deanwild.materialshowcaseview): settings shared by the
// items of a sequence (the delay before an item that sets none).
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long mDelay = 0;

    public long getDelay() {
        return mDelay;
    }

    public void setDelay(long delay) {
        mDelay = delay;
    }
}
