// Stands in for a GMA SDK internal (obfuscated, unreached): a type LazyAdsNetworkClient passes on.
package dramerex;

public class ef1 {
}
