// Stand-in for com.bumptech.glide.load.model.MultiModelLoaderFactory: handed to ModelLoaderFactory.build; no member is called.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
