/*
 * One SuspendLambda subclass carries thirty unrelated suspend bodies, chosen by tag. invoke calls
 * create to build a fresh instance bound to the caller's continuation, then runs its invokeSuspend
 * directly with a success(Unit) starting value. Each block either finishes at once or returns
 * COROUTINE_SUSPENDED; in that case the function it called later resumes this same instance,
 * invokeSuspend runs again, and started sends it to the resume branch. Block 3 is the only long
 * body: it matches the Firebase topic subscriptions to the app's locale and stores the set in the
 * default preferences. Block 9 turns a WorkManager receiver on or off.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreImpl

import androidx.work.impl.background.systemalarm.RescheduleReceiver
import androidx.work.impl.utils.PackageManagerHelper

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import net.zaldatec.shortcut_plus.MyApplication
import net.zaldatec.shortcut_plus.ui.ActivityRecents

import np.NPFog

/** Body shared by several suspend blocks; [tag] selects the block and [target] is its receiver. */
final class SuspendCallTask(target: Any?, completion: Continuation<Any?>?, val tag: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Receiver for the block chosen by tag. create casts it to that block's type, so an object of
     * the wrong type throws ClassCastException there rather than later.
     */
    val target: Any? = target
    /**
     * This is false on first entry. Each block sets it to true just before its suspending call, so
     * a resumed invokeSuspend reads that call's result instead of starting the block over. For tag
     * 9 it instead holds the Boolean argument passed to create.
     */
    var started: Boolean = false

    /**
     * A new instance is built for every invocation, so started begins false again. Any tag not
     * listed, negative ones included, falls through to block 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The caller's continuation becomes the new instance's completion, so when a resumed pass
        // ends, the Kotlin runtime hands the block's result on to it.
        val continuation = completion as Continuation<Any?>
        // Every branch copies target and tag into the new instance, so invokeSuspend picks the
        // same block again; a tag past 28, such as 40, becomes 29 in the copy, which the else
        // branch of invokeSuspend also handles.
        return when (this.tag.toInt()) {
            0 -> SuspendCallTask(this.target as ActivityRecents, continuation, 0)
            1 -> SuspendCallTask(this.target as DataStoreImpl, continuation, 1)
            2 -> SuspendCallTask(this.target as ListDialogFragment, continuation, 2)
            3 -> SuspendCallTask(this.target as MyApplication, continuation, 3)
            4 -> SuspendCallTask(this.target as jh0, continuation, 4)
            5 -> SuspendCallTask(this.target as Interactor, continuation, 5)
            6 -> SuspendCallTask(this.target as Loader, continuation, 6)
            7 -> SuspendCallTask(this.target as Task, continuation, 7)
            8 -> SuspendCallTask(this.target as SuspendHandler, continuation, 8)
            // Block 9 takes a Boolean first argument and keeps it in started. This block never
            // suspends, so it has no resume state that the field would otherwise track.
            9 -> SuspendCallTask(this.target as Context, continuation, 9).also { it.started = value as Boolean }
            10 -> SuspendCallTask(this.target as xq2, continuation, 10)
            11 -> SuspendCallTask(this.target as dramerex.Renderers, continuation, 11)
            12 -> SuspendCallTask(this.target as dramerex.e23, continuation, 12)
            13 -> SuspendCallTask(this.target as dramerex.e80, continuation, 13)
            14 -> SuspendCallTask(this.target as bp2, continuation, 14)
            15 -> SuspendCallTask(this.target as dramerex.dn3, continuation, 15)
            16 -> SuspendCallTask(this.target as dramerex.lu2, continuation, 16)
            17 -> SuspendCallTask(this.target as dramerex.e2, continuation, 17)
            18 -> SuspendCallTask(this.target as dramerex.nu0, continuation, 18)
            19 -> SuspendCallTask(this.target as dramerex.fl2, continuation, 19)
            20 -> SuspendCallTask(this.target as dramerex.w20, continuation, 20)
            21 -> SuspendCallTask(this.target as dramerex.AdSession, continuation, 21)
            22 -> SuspendCallTask(this.target as dramerex.ih0, continuation, 22)
            23 -> SuspendCallTask(this.target as dramerex.hf2, continuation, 23)
            24 -> SuspendCallTask(this.target as dramerex.j23, continuation, 24)
            25 -> SuspendCallTask(this.target as lm2, continuation, 25)
            26 -> SuspendCallTask(this.target as dramerex.ni2, continuation, 26)
            27 -> SuspendCallTask(this.target as dramerex.n23, continuation, 27)
            28 -> SuspendCallTask(this.target as dramerex.w62, continuation, 28)
            else -> SuspendCallTask(this.target as dramerex.g83, continuation, 29)
        } as Continuation<Unit>
    }

    /**
     * Starts a fresh instance with Result.success(Unit) as the starting value. For tag 9 the first
     * argument must be a Boolean, or the cast throws.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        // invokeSuspend is called directly, not through resumeWith, so a block that finishes at
        // once returns its value straight to the caller, and the suspension marker reaches the
        // caller the same way; the starting value only passes through getOrThrow, which returns
        // Unit.
        val unitResult = Result.success<Any?>(Unit)
        return if (this.tag.toInt() == 9) {
            (create(value as Boolean, completion as Continuation<*>) as SuspendCallTask).invokeSuspend(unitResult)
            // Tag 9 always hands Unit back to the caller, whatever invokeSuspend returned.
            Unit
        } else (create(value, completion as Continuation<*>) as SuspendCallTask).invokeSuspend(unitResult)
    }

    /**
     * Most blocks share one shape. On first entry, getOrThrow rethrows a failed starting value,
     * the block marks started and calls the target, and it passes COROUTINE_SUSPENDED upward if
     * that call suspended. On resume, getOrThrow rethrows the exception the suspended call ended
     * with; otherwise the block finishes.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var none: Any? = null
        // A resumed pass comes back to this same when through the same tag, so each block must
        // tell its first entry from a resume by itself.
        when (this.tag.toInt()) {
            // Block 0 starts ActivityRecents.loadUsageStats on the calling thread with this
            // instance as its completion; the value loadUsageStats returns is dropped and the
            // block ends with Unit.
            0 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                // Trace: the first pass sees started false, sets it, and loadUsageStats suspends,
                // so the marker goes up. When loadUsageStats finishes, it resumes this instance
                // with its outcome; the second pass sees started true, rethrows a failure or
                // returns Unit.
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val activity: ActivityRecents = this.target as ActivityRecents
                    this.started = true
                    val flag: Int = ActivityRecents.NO_FLAGS
                    // Returning the marker gives control back to the caller. The block completes
                    // later through resume, with started already true.
                    if ((activity::loadUsageStats).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 1 runs refresh on the DataStoreImpl target; only the suspension marker is
            // passed up, and any other return value becomes Unit.
            1 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val presenter: DataStoreImpl = this.target as DataStoreImpl
                    this.started = true
                    if (presenter.refresh(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 2 starts ListDialogFragment.loadItems the way block 0 starts loadUsageStats;
            // on resume, a failure from loadItems is rethrown here and a success ends the block
            // with Unit.
            2 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val fragment: ListDialogFragment = this.target as ListDialogFragment
                    this.started = true
                    if ((fragment::loadItems).startCoroutineUninterceptedOrReturn(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 3 does all of its work on first entry without suspending; every start works
            // out the topic set again, so a locale change between starts moves the subscriptions
            // to match.
            3 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val app: MyApplication = this.target as MyApplication
                    // The !! makes a missing NotificationManager throw NullPointerException before
                    // any topic work.
                    with(app.getSystemService(NotificationManager::class.java)) {

                        // The channel is created only when it is missing, so running this on every
                        // start leaves an existing channel's settings as they are.
                        if (this!!.getNotificationChannel("news_developer") == null) {
                            this!!.createNotificationChannel(NotificationChannel("news_developer", app.getString(NPFog.d(2127656738)), NotificationManager.IMPORTANCE_DEFAULT))
                        }
                    }
                    // Topics follow the first locale of the app's configuration. Only the country
                    // falls back to the default locale, and only when it is blank.
                    val locale: Locale = app.resources.configuration.locales.get(0)
                    val defaultLocale: Locale = Locale.getDefault()
                    val language: String = locale.language

                    val rootLocale: Locale = Locale.ROOT
                    // Locale.ROOT makes lowercasing independent of the device locale, so "I" is
                    // not turned into a dotless i under a Turkish default.
                    val lowerCase: String = language.lowercase(rootLocale)
                    // Legacy ISO 639 codes are replaced by their current form
                    val topicLanguage: String = when (lowerCase.hashCode()) {
                        // The cases are hash codes of the old codes: "in" is 105*31+110 = 3365,
                        // "iw" is 3374 and "ji" is 3391. The equality check guards against another
                        // string that shares the hash.
                        3365 -> {
                            // Example: language "IN" lowercases to "in", hashes to 3365, matches,
                            // and gives "id"; "ko" takes the else branch and stays "ko".
                            if (lowerCase == "in") "id" else language.lowercase(rootLocale)
                        }
                        3374 -> {
                            if (lowerCase == "iw") "he" else language.lowercase(rootLocale)
                        }
                        3391 -> {
                            if (lowerCase == "ji") "yi" else language.lowercase(rootLocale)
                        }
                        else -> language.lowercase(rootLocale)
                    }
                    var country: String = locale.country
                    // An empty country counts as absent. For example, a language-only locale "fr"
                    // takes the default locale's country.
                    country = if (country.isBlank()) defaultLocale.country else country
                    // Example: "JP" becomes "jp", which gives the topic country_jp.
                    val topicCountry: String = country.lowercase(rootLocale)

                    // The set always contains all_users. For example, ja-JP gives {all_users,
                    // country_jp, lang_ja}. If both locales lack a country, only the lang_ topic
                    // is added next to all_users.
                    val topics: Set<String> = buildSet {
                        add("all_users")
                        if (!topicCountry.isBlank()) {
                            add("country_" + topicCountry)
                        }
                        // Example: a locale iw-IL gives lang_he here, so its set is {all_users,
                        // country_il, lang_he}.
                        if (!topicLanguage.isBlank()) {
                            add("lang_" + topicLanguage)
                        }
                    }
                    app.applicationContext
                    // PrefsName gives the default preferences file, so the topic set is kept in
                    // that file beside the other settings and is read back on the next start.
                    val name: String = PrefsName.of(app)
                    val sharedPreferences: SharedPreferences =
                        app.getSharedPreferences(name, Context.MODE_PRIVATE)
                    val defaultTopics: Set<String> = emptySet()
                    // On the very first start nothing is stored, so the saved set is empty:
                    // nothing is unsubscribed and every current topic is subscribed.
                    val stringSet: Set<String>? = sharedPreferences.getStringSet("fcm_topics", defaultTopics)
                    // A copy is used because the set that getStringSet returns must not be
                    // modified.
                    val savedTopics: Set<String> = (stringSet ?: defaultTopics).toSet()
                    // Leave topics that no longer apply, then join the new ones
                    for (topic in savedTopics - topics) {
                        // Example: saved {all_users, country_us} and new {all_users, country_jp,
                        // lang_ja} unsubscribes country_us and subscribes country_jp and lang_ja.
                        // all_users is left untouched.
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    }
                    for (topic in topics - savedTopics) {
                        // The Tasks these calls return are not awaited, so the new set is stored
                        // even if a subscription fails afterwards.
                        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    }
                    // The new set replaces the stored one entirely, so topics dropped above are
                    // gone from storage too.
                    val editor: SharedPreferences.Editor = sharedPreferences.edit()
                    editor.putStringSet("fcm_topics", topics.toSet())
                    // apply writes in the background. The next run compares its topics against
                    // this stored set.
                    editor.apply()

                    // Unit is never the suspension marker, so block 3 always returns Unit from
                    // this single pass.
                    this.started = true
                    if (Unit == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 4 calls collect on the jh0 target with ed1.a and this instance; its own result
            // is always Unit, whether collect returns at once or resumes it later.
            4 -> {
                val unit = Unit
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val flow: jh0 = this.target as jh0
                    this.started = true
                    val collected: Any? = flow.collect(ed1.a, this)
                    // A result that did not suspend is replaced by Unit, so only the suspension
                    // marker passes through.
                    if ((if (collected != suspended) unit else collected) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Block 5 runs execute on the Interactor target; as in block 1, only the marker is
            // passed up, and a finished or resumed pass returns Unit.
            5 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val interactor: Interactor = this.target as Interactor
                    this.started = true
                    if (interactor.execute(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Unlike the blocks that end with Unit, block 6 keeps the value it waited for: the
            // first pass takes it from ql.h, a resumed pass takes it from result, and both go
            // through the same null fallback.
            6 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    // The Loader's store data is read only on first entry; a resumed pass never
                    // touches the target again.
                    val data = (this.target as Loader).store.data
                    this.started = true
                    value = ql.h(data, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // A null value read from the data falls back to ua0.a.
                val loaded = value as ya1?
                return if (loaded != null) loaded.a() else ua0.a
            }
            // Block 7 calls load on the Task target's source and returns that value, so a Task
            // whose load finishes at once yields its value in one pass.
            7 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val source = (this.target as Task).source
                    this.started = true
                    // load receives this instance, so if it suspends, its later value comes back
                    // as result and the resume branch returns it.
                    value = source.load(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                // Whatever load returned is passed through, the suspension marker included, so its
                // value becomes this block's result.
                return value
            }
            // Block 8 runs handle on the SuspendHandler target and ends with Unit, passing up only
            // the marker.
            8 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val handler: SuspendHandler = this.target as SuspendHandler
                    this.started = true
                    if (handler.handle(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            9 -> {
                // Block 9 never suspends and has no resume branch. started here is the caller's
                // Boolean, not a resume flag.
                result.getOrThrow()
                val enabled: Boolean = this.started
                // The Boolean given to invoke sets the state: invoke(true, completion) enables
                // RescheduleReceiver, and invoke(false, completion) disables it.
                PackageManagerHelper.setComponentEnabled(this.target as Context, RescheduleReceiver::class.java, enabled)
                return Unit
            }
            // Block 10 passes the zk0 built below and this continuation to the xq2 target's a,
            // then ends with Unit.
            10 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: xq2 = this.target as xq2
                    // A new zk0 with this message is built on every first entry and handed to v.a.
                    val failure = zk0("Activity failed to start, platform generated window has no DecorView.", 3)
                    this.started = true
                    if (v.a(failure, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 11 calls the static Renderers.a with the target and this continuation; its
            // value is dropped unless it is the marker.
            11 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.Renderers = this.target as dramerex.Renderers
                    this.started = true
                    if (dramerex.Renderers.a(v, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 12 works like block 6: it waits for the data of the DataStore held in the e23
            // target's b, then returns the record it read or the fallback.
            12 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    // b.get() must return a DataStore, or the cast throws before started is set.
                    val data = ((this.target as dramerex.e23).b.get() as DataStore).data
                    this.started = true
                    value = ql.h(data, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                // A null value read from the data falls back to y13.p().
                var record = value as dramerex.y13?
                if (record == null) {
                    // y13.p() is called only when the value is null, so a non-null record is
                    // returned as it was read.
                    record = dramerex.y13.p()
                }
                return record
            }
            // Block 13 calls the static e80.a with the target; as in block 11, a value other than
            // the marker is replaced by Unit.
            13 -> {
                val unit = Unit
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.e80 = this.target as dramerex.e80
                    this.started = true
                    if (dramerex.e80.a(v, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Block 14 takes the object in the bp2 target's a, which must be a c61, and calls its
            // f; only the marker is passed up.
            14 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: bp2 = this.target as bp2
                    this.started = true
                    // a.get() is read and cast on first entry only; its result is dropped unless
                    // it is the marker.
                    val value: Any? = (v.a.get() as dramerex.c61).f(this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Because the marker is returned even when k has already finished, k has to resume
            // this continuation itself, or the caller is never resumed.
            15 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                        return Unit
                    }
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return none
                }
                result.getOrThrow()
                val v: dramerex.dn3 = this.target as dramerex.dn3
                this.started = true
                // Block 15 always reports suspension after v.k, whatever k returns. It finishes
                // only when this continuation is resumed, and the resumed pass then returns Unit.
                v.k(this)
                return suspended
            }
            // Block 16 calls the static lu2.a with the target and ends with Unit, passing up only
            // the marker.
            16 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.lu2 = this.target as dramerex.lu2
                    this.started = true
                    if (dramerex.lu2.a(v, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 17 calls the e2 target's a with false and returns that call's value, either in
            // one pass or after a resume.
            17 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.e2 = this.target as dramerex.e2
                    this.started = true
                    // The false argument is fixed; nothing passed to invoke reaches this call.
                    value = v.a(false, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Block 18 calls b on the object in the nu0 target's a; the block always ends with
            // Unit.
            18 -> {
                val unit = Unit
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.nu0 = this.target as dramerex.nu0
                    this.started = true
                    val value: Any? = v.a.b(this)
                    // Any result that did not suspend is replaced by Unit, as in block 4.
                    if ((if (value != suspended) unit else value) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Block 19 calls the static fl2.a with the target and ends with Unit.
            19 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.fl2 = this.target as dramerex.fl2
                    this.started = true
                    if (dramerex.fl2.a(v, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            20 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.w20 = this.target as dramerex.w20
                    // l and n are read once, on first entry, before the call; later changes to
                    // them do not reach it.
                    val l = v.l
                    val n = v.n
                    this.started = true
                    // Passes the target's own l and n fields, with null as the third argument.
                    if (v.a(l, n, null, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 21 does not call the AdSession target directly: it passes the target's r field
            // to the static e23.a and ends with Unit.
            21 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val r: dramerex.e23 = (this.target as dramerex.AdSession).r
                    this.started = true
                    val value: Any? = dramerex.e23.a(r, this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 22 copies and clears the target's r, sets its s to false, then launches one
            // coroutine for each copied entry and returns Unit without waiting for them.
            22 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val v: dramerex.ih0 = this.target as dramerex.ih0
                    this.started = true
                    // Take the pending entries and reset the flag under the same lock
                    val list = synchronized(v) {
                        // Copying and clearing in one critical section means that an entry added
                        // by code holding v's monitor lands either in this batch or in r for the
                        // next one.
                        val copy = v.r.toList()
                        v.r.clear()
                        v.s.set(false)
                        copy
                    }
                    // The loop runs after the lock is released, so the per-entry calls are made
                    // outside v's monitor.
                    for (entry in list as List<bg1>) {
                        // Each entry's a and b must both be Strings, or the cast throws and ends
                        // the loop.
                        val first = entry.a as String
                        val second = entry.b as String
                        val b1 = cd1.b
                        // this.context is the context of the completion given to create; cd1.b is
                        // added on the left, so context's elements win for any key both share.
                        val context = this.context
                        // Each entry gets its own call, using this block's coroutine context minus
                        // its ti3.b, j90.d and aq0.g elements.
                        CoroutineScope(
                            (b1 + context).minusKey(dramerex.ti3.b)
                                .minusKey(j90.d)
                                .minusKey(aq0.g)).launch(
                            block = dramerex.eh0(null, v, first, second, 1.toByte()) as suspend CoroutineScope.() -> Unit
                        )
                    }
                    // As in block 3, Unit is never the marker, so this pass always returns Unit.
                    if (Unit == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            23 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                        return Unit
                    }
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return none
                }
                result.getOrThrow()
                val v: dramerex.hf2 = this.target as dramerex.hf2
                this.started = true
                // As in block 15, this reports suspension after hf2.a no matter what it returns.
                // Completion comes only through resume.
                dramerex.hf2.a(v, this)
                return suspended
            }
            // Blocks 24 and 27 do the same work on different targets: they call d on the tk0 in
            // the target's e field and end with Unit.
            24 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        return none
                    }
                } else {
                    result.getOrThrow()
                    val e: dramerex.tk0 = (this.target as dramerex.j23).e
                    this.started = true
                    if (e.d(this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Block 25 returns whatever the static lm2.a gives, as block 17 does, so its caller
            // sees lm2.a's value rather than Unit.
            25 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val v: lm2 = this.target as lm2
                    this.started = true
                    value = lm2.a(v, this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
            // Block 26 calls a on the fl2 held in the ni2 target's a, passing
            // TraceName.CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE, and ends with Unit.
            26 -> {
                val unit = Unit
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                        return unit
                    }
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return none
                }
                result.getOrThrow()
                val a1: dramerex.fl2 = (this.target as dramerex.ni2).a
                this.started = true
                val value: Any? = a1.a(dramerex.TraceName.CUI_NAME_CENTRALIZED_MANAGER_RESUME_FOR_AD_CLOSE, this)
                // A result that did not suspend is replaced by Unit, so only the suspension marker
                // passes through.
                if ((if (value != suspended) unit else value) == suspended) {
                    return suspended
                }
                return unit
            }
            // Block 27 is block 24 for an n23 target, written with early returns; its results are
            // the same.
            27 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                        return Unit
                    }
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return none
                }
                result.getOrThrow()
                val e: dramerex.tk0 = (this.target as dramerex.n23).e
                this.started = true
                if (e.d(this) == suspended) {
                    return suspended
                }
                return Unit
            }
            // Block 28 reaches an AdWebView through the w62 target's f, calls its a, and ends with
            // Unit; the chained reads happen on first entry only.
            28 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                if (wasStarted) {
                    if (wasStarted) {
                        result.getOrThrow()
                        return Unit
                    }
                    Logger2.error("call to 'resume' before 'invoke' with coroutine")
                    return none
                }
                result.getOrThrow()
                val webView: dramerex.AdWebView = (this.target as dramerex.w62).f.a
                this.started = true
                if (webView.a(this) == suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                // This branch serves tag 29 and every tag that create maps to 29; its g83 target
                // must supply a qp2 from b().
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val wasStarted: Boolean = this.started
                var value: Any?
                if (wasStarted) {
                    if (wasStarted) {
                        value = result.getOrThrow()
                    } else {
                        Logger2.error("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    // b() is called on every first entry. qp.c's result, the suspension marker
                    // included, becomes this block's result.
                    val qp: qp2 = (this.target as dramerex.g83).b()
                    this.started = true
                    value = qp.c(this)
                    if (value == suspended) {
                        value = suspended
                    }
                }
                return value
            }
        }
    }
}
