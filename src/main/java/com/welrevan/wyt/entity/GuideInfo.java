package com.welrevan.wyt.entity;

import java.io.Serializable;

/**
 * 指引页信息
 */
public class GuideInfo implements Serializable {
    /**
     * Serializable, so the whole object can be put into a Bundle.
     */
    public float aspectRatio; // 长宽比
    public int bgType;  // 背景类型
    public String bgColorRes;   // 背景颜色值
    public String imgRes;       // 前景图片资源
    public String bgImgRes;     // 背景图片资源
}
