// Stands in for obfuscated telemetry field types CommonUtils.kt names (unreached).
package dramerex

class FieldTag(@JvmField val number: Int)

class FieldValue(@JvmField val value: Any?)

enum class TelemetryCode { C0, C1, C2, C3, C4, C5, C6, C7, C8 }
