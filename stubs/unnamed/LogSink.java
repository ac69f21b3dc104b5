// Stands in for the ads SDK's log sink (obfuscated internal).
package unnamed;

public class LogSink {
}
