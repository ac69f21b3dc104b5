// Stand-in for com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool: the byte-array pool header parsers and buffered streams borrow from.
package com.bumptech.glide.load.engine.bitmap_recycle;

public interface ArrayPool {
}
