// Stand-in for com.bumptech.glide.load.engine.Resource: a loaded resource and its release.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();

    void recycle();
}
