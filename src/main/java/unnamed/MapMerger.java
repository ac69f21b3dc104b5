package unnamed;

public final class MapMerger {

    /**
     * Returns target itself when source is empty or target is already mutable. Otherwise it merges
     * into a mutable copy, which leaves an immutable target unchanged.
     */
    public static ChainMap merge(Object target, Object source) {
        ChainMap targetMap = (ChainMap) target;
        ChainMap sourceMap = (ChainMap) source;

        if (sourceMap.isEmpty()) {
            return targetMap;
        }

        ChainMap result = targetMap.mutable ? targetMap : targetMap.mutableCopy();
        result.ensureMutable();

        if (!sourceMap.isEmpty()) {
            result.putAll(sourceMap);
        }

        return result;
    }
}
