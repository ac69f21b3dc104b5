/*
 * Gathers static helpers behind one companion object: a lazily built shared telemetry client,
 * coroutine plumbing (awaiting Deferreds, joining jobs, merging contexts, probing resumes), file
 * writing, PackageManager lookups that switch API on Android 13 (TIRAMISU), icon loading and
 * lenient string formatting. The only mutable state is sharedClient, which getInstance fills once
 * under the companion's lock. Icon loading falls back from a named drawable to the activity icon,
 * then the application icon, then the system default. Both icon loaders scale every result they
 * return through IconScaler.
 */
package unnamed

import dramerex.FieldTag
import dramerex.FieldValue
import dramerex.TelemetryCode
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageItemInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Subclasses must supply createRequest; getCachedValue returns null unless a subclass overrides
 * it.
 */
abstract class CommonUtils {
    abstract fun createRequest(): BaseNode
    open fun getCachedValue(): Int? {return null}
    companion object {

        /**
         * Stays null until the first getInstance call; in this file it is assigned only there.
         */
        @JvmField
        var sharedClient: SharedClient? = null

        @JvmField
        val telemetryLock = TelemetryLock()

        @JvmField
        val clientTelemetry = TelemetryType("CLIENT_TELEMETRY")
        @JvmField
        val clientNotificationTelemetry = TelemetryType("CLIENT_NOTIFICATION_TELEMETRY")
        @JvmField
        val telemetryTypes = arrayOf(clientTelemetry, clientNotificationTelemetry)
        @JvmField
        val typeRegistry = TypeRegistry(
            ClientEvent::class.java,
            ClientResult::class.java,
            UnreachableCode(12.toByte())
        )

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context, launchIntent: Intent): TelemetryClient {

            var retClient = sharedClient

            if (retClient == null) {
                retClient = SharedClient(context.applicationContext, launchIntent)
                // The listener and hub registration happen before the client is stored, so the
                // stored instance is already wired. The cast below requires the hub's listener
                // list to be a CopyOnWriteArrayList.
                retClient.listener = ClientListener(retClient)
                (retClient.hub.listeners as CopyOnWriteArrayList<Any?>).add(retClient)
                sharedClient = retClient
            }

            return retClient
        }

        /**
         * An empty input returns an empty list at once without suspending. Otherwise the call goes
         * through suspendCoroutineUninterceptedOrReturn, and the result is whatever waiter.await()
         * produces.
         */
        @JvmStatic
        suspend fun awaitAll(deferreds: List<Deferred<*>>): List<*>? {
            if (deferreds.isEmpty()) {
                return emptyList<Any?>()
            } else {
                val jobs = deferreds.toTypedArray()
                val group = TaskGroup(jobs)
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    val waiter = Waiter(1, continuation.intercepted())
                    waiter.arm()

                    val count = jobs.size
                    val handles = arrayOfNulls<ChildHandle>(count)

                    // Start each job and attach a completion handle to it
                    for (index in 0 until count) {
                        // Every handle shares the same group and waiter, so each child's
                        // completion reports to one place.
                        val job = jobs[index] as CoroutineJob
                        job.start()
                        val handle = ChildHandle(group, waiter)
                        handle.handle = CoroutineJob.attach(job, true, handle)
                        handles[index] = handle
                    }

                    // The list can only be built once every handle exists, which is why the
                    // back-references are set in a second pass. The volatile put publishes each
                    // one to threads running completion callbacks.
                    val childList = ChildList(handles)
                    // Let every handle know the list it belongs to
                    for (index in 0 until count) {
                        val handle = handles[index]
                        UnsafeHolder.unsafe.putObjectVolatile(handle,
                            ChildHandle.parentField, childList)
                    }

                    // If the waiter is no longer Suspended by this point, the handles are
                    // disposed; otherwise the whole list is passed to waiter.complete.
                    if (waiter.state() !is Suspended) {
                        childList.dispose()
                    } else {
                        waiter.complete(childList)
                    }

                    waiter.await()
                }
            }
        }

        /**
         * topics.sync() runs before count is read. The same cache instance comes back when it has
         * at least one topic; otherwise the call returns the shared TopicSet.EMPTY.
         */
        @JvmStatic
        fun nonEmptyOrDefault(cache: TopicSet): TopicSet {
            val topics = cache.topics
            topics.sync()
            return if (topics.count > 0) cache else TopicSet.EMPTY
        }

        /**
         * Joins in list order, one at a time. Each element must be a CoroutineJob, or the cast
         * throws ClassCastException.
         */
        @JvmStatic
        suspend fun forEachSuspending(jobs: List<*>) {
            for (job in jobs) {
                (job as CoroutineJob).join()
            }
        }


        /**
         * The path is made canonical first, so relative paths and ".." segments resolve to a real
         * parent; a file with no parent needs nothing. The return value of mkdirs is not used and
         * isDirectory is checked instead, so an already existing directory counts as success.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createParentDirs(file: File) {
            val parent = file.canonicalFile.parentFile
            if (parent != null) {
                parent.mkdirs()
                if (!parent.isDirectory) {
                    FileErrors.reportCreateFailure(file, "Unable to create parent directories of ")
                }
            }
        }

        @JvmStatic
        fun writeBytes(to: File, from: ByteArray) {
            // With no modes given, APPEND is absent and FileOutputStream truncates the file rather
            // than appending.
            val modes = arrayOf<WriteMode>()
            val modeSet = SetFactory.copyOf(modes)
            val closer = ResourceCloser(ResourceCloser.defaultSuppressor)
            try {
                val stream: OutputStream = FileOutputStream(to, modeSet.contains(WriteMode.APPEND))
                // Registering the stream with the closer lets closer.close() close it on both the
                // success and the failure path.
                closer.stack.addFirst(stream)
                stream.write(from)
                stream.flush()
            } catch (e: Throwable) {
                // The failure is stored in closer.thrown before closing, so close() knows a
                // primary error exists. Unchecked throwables are rethrown as they are and checked
                // ones are wrapped in RuntimeException, while finally still closes the stream.
                try {
                    closer.thrown = e
                    ThrowableHelper.rethrowIfUnchecked(e)
                    throw RuntimeException(e)
                } finally {
                    closer.close()
                }
            }
            closer.close()
        }


        /**
         * When neither context holds a combining element, this is plain base + overlay, where
         * overlay's elements replace base's under the same key. Otherwise each element of base is
         * folded through ContextCombiner, which holds the remaining ref, and whatever is left of
         * overlay is added last.
         */
        @JvmStatic
        fun mergeContexts(base: CoroutineContext, overlay: CoroutineContext, resolveInterceptor: Boolean): CoroutineContext {
            val baseHasCombiner = base.fold(false, ContextFold(2.toByte())) as Boolean
            val overlayHasCombiner = overlay.fold(false, ContextFold(2.toByte())) as Boolean

            if (!baseHasCombiner && !overlayHasCombiner) {
                return base + overlay
            } else {
                // An ObjectRef lets the combiner replace the overlay value across fold steps.
                val remaining = Ref.ObjectRef<Any?>()
                remaining.element = overlay  // কনটেক্সট সংরক্ষিত রাখা

                val combiner = ContextCombiner(remaining, resolveInterceptor)
                var merged = EmptyCoroutineContext as CoroutineContext
                merged = base.fold(merged, combiner) as CoroutineContext

                // The remaining overlay is folded again only when overlay itself had combining
                // elements.
                if (overlayHasCombiner) {
                    remaining.element = (remaining.element as CoroutineContext).fold(EmptyCoroutineContext, ContextFold(3.toByte()))
                }

                // remaining sits on the right of plus, so for a shared key its element wins over
                // merged's.
                return merged + remaining.element as CoroutineContext
            }
        }

        @JvmStatic
        fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
            // For example, a scope on Dispatchers.IO keeps IO, while a scope holding only a Job
            // gets Job + Dispatchers.Default. The !== check covers a merged context that is
            // Dispatchers.Default itself.
            val merged = mergeContexts(scope.coroutineContext, context, true)
            val dispatcher = Dispatchers.Default
            // Fall back to the default dispatcher when no interceptor is present
            return if (merged !== dispatcher && merged[ContinuationInterceptor] == null) merged + dispatcher else merged
        }


        @JvmStatic
        fun probeCoroutineResume(continuation: Continuation<*>, context: CoroutineContext, value: Any?): ContinuationProbe? {
            // Probing needs both a stack-frame continuation and a probe key in the context;
            // without either, nothing is resumed and null is returned.
            if (continuation !is CoroutineStackFrame || context[ContinuationProbeKey.key] == null) {
                return null
            }

            var current: CoroutineStackFrame = continuation
            var probe: ContinuationProbe? = null

            // Walk the caller frames until a probe is found or a dispatched frame is reached
            while (current !is DispatchedFrame) {
                // A frame with no caller ends the walk with no probe. Reaching a DispatchedFrame
                // also stops it, even if a probe lies further up.
                val caller = current.callerFrame ?: break
                if (caller is ContinuationProbe) {
                    probe = caller
                    break
                }
                current = caller
            }

            // Only a found probe is resumed with the context and value. That same probe is
            // returned, or null.
            probe?.resumeProbe(context, value)
            return probe
        }

        /**
         * UTF-8 continuation bytes are 0x80–0xBF, which as signed bytes are -128..-65, so any
         * value above -65 is an ASCII or lead byte. For example, 0xC3 is -61 and gives true, while
         * 0xA9 is -87 and gives false.
         */
        @JvmStatic
        fun isNotUtf8Continuation(b: Byte): Boolean { return b > -65 }

        /**
         * Gives an immutable one-element set; null is allowed as the element.
         */
        @JvmStatic
        fun toSingletonSet(toSet: Any?): Set<Any?> {
            return Collections.singleton(toSet)
        }

        /**
         * The tag number is written as its decimal string, and the value is encoded by ByteCodec
         * before writing.
         */
        @JvmStatic
        fun writeField(writer: ProtoWriter, field: FieldTag, value: FieldValue) {
            val tagNumber = field.number

            val typeTag = ByteCodec.encode(value.value)

            writer.write(tagNumber.toString(), typeTag)
        }


        /**
         * The mapping goes by ordinal, so reordering TelemetryCode constants changes the results;
         * for example, ordinal 3 gives 8. Any ordinal past 8 reaches UnreachableCode.fail(), and
         * the 0 after it is returned only if that call returns.
         */
        @JvmStatic
        fun mapEnumToCode(eventClass: TelemetryCode): Int {
            return when (eventClass.ordinal) {
                0 -> 1
                1 -> 6
                2 -> 2
                3 -> 8
                4 -> 3
                5 -> 7
                6 -> 4
                7 -> 5
                8 -> 9
                else -> { UnreachableCode.fail(); 0; }
            }
        }

        /**
         * On API 33+ the int flags are converted by PackageCompat for the newer overload; older
         * releases pass them straight through. An unknown component throws NameNotFoundException.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun getActivityInfoCompat(pm: PackageManager, name: ComponentName, flags: Int): ActivityInfo {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                PackageCompat.getActivityInfo33(pm , name , PackageCompat.activityFlags(flags))
            else
                pm.getActivityInfo(name, flags)
        }

        /**
         * Same API split as getActivityInfoCompat. An unknown package throws NameNotFoundException
         * to the caller.
         */
        @JvmStatic
        fun getApplicationInfoCompat(pm: PackageManager, packageName: String, flags: Int): ApplicationInfo {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                PackageCompat.getApplicationInfo33(pm, packageName, PackageCompat.applicationFlags(flags))
            else
                pm.getApplicationInfo(packageName, flags)
        }

        /**
         * Flags are zero on both branches, so any flags a caller wants have no way in.
         */
        @JvmStatic
        fun queryActivities(pm: PackageManager, intent: Intent): List<ResolveInfo> {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                PackageCompat.queryActivities33(pm, intent, PackageCompat.resolveFlags(0L))
            else
                pm.queryIntentActivities(intent, 0)
        }

        /**
         * Same API split; here the flags are converted by PackageCompat.packageFlags.
         */
        @JvmStatic
        fun getPackageInfoCompat(pm: PackageManager, packageName: String, flags: Int): PackageInfo {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                PackageCompat.getPackageInfo33(pm, packageName, PackageCompat.packageFlags(flags))
            else
                pm.getPackageInfo(packageName, flags)
        }

        /**
         * ComponentName এর ভিত্তিতে Activity icon লোড করে।
         */
        @JvmStatic
        fun getActivityIcon(pm: PackageManager, context: Context, iconPkg: String, iconClass: String): Drawable {
            return try {
                // A failing activity lookup becomes null rather than an exception, so the app's
                // ApplicationInfo is used instead. If that lookup throws too, the outer catch
                // returns the scaled default icon.
                val activityInfo = runCatching {
                    getActivityInfoCompat(pm, ComponentName(iconPkg, iconClass), 0)
                }.getOrNull()
                val itemInfo: PackageItemInfo = activityInfo ?: getApplicationInfoCompat(pm, iconPkg, 0)

                val icon = runCatching { itemInfo.loadIcon(pm) }
                    .recoverCatching { pm.getApplicationIcon(iconPkg) } // icon লোড ব্যর্থ হলে App icon fallback
                    .getOrElse { pm.defaultActivityIcon } // default fallback

                IconScaler.toLauncherSize(context, icon)
            } catch (e: Exception) {
                IconScaler.toLauncherSize(context, pm.defaultActivityIcon)
            }
        }

        /**
         * Drawable resource name থেকে icon লোড করার ফাংশন।
         */
        @JvmStatic
        fun getResourceDrawable(
            pm: PackageManager,
            context: Context,
            iconPkg: String,
            iconClass: String,
            resourceName: String
        ): Drawable {
            return try {
                // An unknown package throws here, and the outer catch returns the scaled default
                // icon.
                val resources = pm.getResourcesForApplication(iconPkg)
                val icon = runCatching {
                    // With null type and package, resourceName must be fully qualified, as in
                    // pkg:drawable/name. An unknown name gives id 0, getDrawable then throws, and
                    // runCatching turns that into null, which leads to the activity-icon fallback.
                    val resourceId = resources.getIdentifier(resourceName, null, null)
                    resources.getDrawable(resourceId, null)
                }.getOrNull()

                if (icon != null) {
                    IconScaler.toLauncherSize(context, icon)
                } else {
                    // activity icon fallback
                    getActivityIcon(pm, context, iconPkg, iconClass)
                }
            } catch (e: Exception) {
                IconScaler.toLauncherSize(context, pm.defaultActivityIcon)
            }
        }

        @JvmStatic
        fun lenientFormat(messageTemplate: String, vararg args: Any?): String {
            var template = messageTemplate
            // The capacity reserves 16 characters per argument beyond the template, to cut
            // resizing.
            val builder = StringBuilder(template.length + 16 * args.size)
            var placeholderStart = 0
            var templateStart: Int = 0
            var i: Int = 0
            // lenientFormat("%s of %s", 1) gives "1 of %s". lenientFormat("a %s", 1, 2) gives "a 1 [2]": extra
            // arguments go in brackets.
            while (i < args.size && template.indexOf("%s", placeholderStart).also { templateStart = it } != -1) {
                builder.append(template, placeholderStart, templateStart)
                builder.append(lenientToString(args[i]))
                // The scan resumes after the two characters of the "%s" just replaced.
                placeholderStart = templateStart + 2
                i++
            }
            // The rest of the template after the last replaced placeholder is copied as is,
            // including any unused "%s".
            builder.append(template, placeholderStart, template.length)
            if (i < args.size) {
                builder.append(" [")
                builder.append(lenientToString(args[i]))
                i++
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(lenientToString(args[i]))
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /** Returns the string representation of `o`, or `"null"` if `o` is null.  */
        @JvmStatic
        fun lenientToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            try {
                return o.toString()
            } catch (e: Exception) {
                // When toString throws, the fallback is the class name, '@' and the identity hash
                // in hex, which is the form Object.toString uses. A warning with the exception is
                // logged, and the text is returned in angle brackets with the exception's class.
                val objectToString = (o::class.java).getName() + '@' + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                        "Exception during lenientFormat for $objectToString", e)
                return "<$objectToString threw ${e::class.java.getName()}>"
            }
        }

        /** A span of [value] [unit]s in milliseconds, the unit TimeSpan keeps. */
        @JvmStatic
        fun spanOf(value: Long, unit: DurationUnit): Long = TimeUnit.valueOf(unit.name).toMillis(value)

        /** The bitmap scaled down, keeping its aspect, to fit a launcher icon (192 px); a smaller one is kept. */
        @JvmStatic
        fun toIconBitmap(bitmap: Bitmap): Bitmap {
            // For example, 384x256 gives side 384 and scales to 384*192/384 = 192 by 256*192/384 =
            // 128. Integer division truncates, so odd sizes lose a fraction of a pixel.
            val side = maxOf(bitmap.width, bitmap.height)
            if (side <= 192) return bitmap
            return Bitmap.createScaledBitmap(bitmap, bitmap.width * 192 / side, bitmap.height * 192 / side, true)
        }

    }



}
