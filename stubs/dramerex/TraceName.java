// Stands in for the obfuscated Google Mobile Ads SDK's trace-name enum (unreached).
package dramerex;

public enum TraceName {
    CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE,
    CUI_NAME_PERSISTENT_CACHE_FILE_DELETE
}
