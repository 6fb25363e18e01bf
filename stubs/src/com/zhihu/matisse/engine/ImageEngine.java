// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine): the image loader the code hands to a selection.
// The system gallery of this stand-in shows the images itself, so it asks the engine for nothing.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
