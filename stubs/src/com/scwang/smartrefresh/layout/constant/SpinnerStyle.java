// Stand-in for SmartRefreshLayout v1's SpinnerStyle (com.scwang.smartrefresh.layout.constant): how a header moves,
// in the order of the served v2 styles (and of the srlClassicsSpinnerStyle attribute).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout;

    public com.scwang.smart.refresh.layout.constant.SpinnerStyle toV2() {
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.values[ordinal()];
    }
}
