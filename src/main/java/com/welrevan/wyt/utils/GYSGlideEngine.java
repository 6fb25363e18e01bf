package com.welrevan.wyt.utils;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image engine the app hands to the Matisse picker; the picker asks it for nothing that it
 * does not load itself.
 */
public class GYSGlideEngine implements ImageEngine {
}
