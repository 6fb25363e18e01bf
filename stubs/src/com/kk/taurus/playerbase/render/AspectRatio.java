// Stand-in for PlayerBase (com.kk.taurus.playerbase): AspectRatio.
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT, AspectRatio_MATCH_PARENT
}
