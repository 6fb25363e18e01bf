// Stand-in for the Baidu Map SDK (com.baidu.mapapi): TextOptions, written from the app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A text label at a point; align takes Text.ALIGN_* flags (1 left, 2 right, 4 centre-x, 8 top, 16 bottom, 32 centre-y). */
public final class TextOptions extends OverlayOptions {
    private String text;
    private LatLng position;
    private int fontSize = 12, fontColor = 0xFF000000, bgColor, alignX, alignY, zIndex;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions bgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay newOverlay() {
        if (text == null || position == null) {
            throw new IllegalArgumentException("when you add a text overlay, you must set the text and position");
        }
        Text overlay = new Text();
        overlay.text = text;
        overlay.position = position;
        overlay.zIndex = zIndex;
        overlay.fontSize = fontSize;
        overlay.fontColor = fontColor;
        overlay.bgColor = bgColor;
        overlay.alignX = alignX;
        overlay.alignY = alignY;
        return overlay;
    }
}
