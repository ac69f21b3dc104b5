// Stands in for the consent SDK's (UMP) ConsentRequestParameters.
package com.google.android.ump;

public final class ConsentRequestParameters {
}
