// Stand-in for com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream: a buffered, markable stream over a pool.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    public final ArrayPool byteArrayPool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool byteArrayPool) {
        // Uses BufferedInputStream's own buffer; Glide borrows the buffer from the pool.
        super(in);
        this.byteArrayPool = byteArrayPool;
    }
}
