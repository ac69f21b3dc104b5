// Stand-in for com.bumptech.glide.Glide under its obfuscated name: the Glide instance handed to a module's registerComponents.
package com.bumptech.glide;

public final class a extends Glide {
}
