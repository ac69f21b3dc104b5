// Stands in for Flogger's MetadataKey.
package com.google.common.flogger;

public class MetadataKey {
    public Class clazz;
    public boolean canRepeat;
}
