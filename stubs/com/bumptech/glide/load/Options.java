// Stand-in for com.bumptech.glide.load.Options: the (here empty) option set passed to ModelLoader.buildLoadData.
package com.bumptech.glide.load;

public final class Options {
}
