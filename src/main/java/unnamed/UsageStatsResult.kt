package unnamed

/** The outcome of the recents loader (SuspendTask variant 0): the list, or an error and its message. */
class UsageStatsResult(val data: Any?, val isError: Boolean, val message: String)
