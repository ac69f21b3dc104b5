// Stand-in for com.bumptech.glide.Priority: the priority handed to a DataFetcher.
package com.bumptech.glide;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
