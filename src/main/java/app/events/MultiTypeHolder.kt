package app.events

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.graphics.Rect
import android.os.BaseBundle
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.util.Pair
import android.util.Range
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout

import app.events.AppMeasurementHost as MeasurementService
import app.events.EventDispatcher as TriggerRegistrar
import app.events.Keys as ConfigFlags
import app.events.TriggerRecord as PendingTrigger

import actionmode.ModeCallback
import actionmode.ModeHandle
import ads.NativeAdManager
import ads.NativeAdCallback
import androidx.appcompat.view.menu.MenuWrapperICS
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import appset.IdClient
import appset.IdStore
import com.google.android.gms.common.GoogleApiAvailabilityLight
import binding.LifecycleAdapter
import binding.ManagerRemover
import com.bumptech.glide.manager.RequestManagerRetriever
import okio.Buffer
import okio.ByteString
import okio.Options
import callbacks.ResultCallback
import camerainternal.AttachedSpec
import camerainternal.CameraConfigBase
import camerainternal.CameraDetails
import camerainternal.CompatFlags
import camerainternal.ConfigFactory
import g0.ConfigSource as ConfigSourceKind
import camerainternal.OptionStore
import camerainternal.SurfaceRecord
import camerainternal.SurfaceSpec
import channels.AbortSignal
import santa.appset.ClientProvider
import collectors.StepAction
import combos.CameraFeatures
import combos.CombinationChecker
import combos.SupportedCombos
import components.InstanceFactory
import config.SharedHolder
import configuration.ConfigMerger
import configuration.ConfigPair
import configuration.SpecCalculation
import consent.ConsentClient
import database.EventSink
import database.NodePath
import realtime.TaskExecutor
import database.WriteSet
import database.WriteTracker
import androidx.appcompat.app.AppCompatCallback
import delegate.DelegateImpl
import delegate.FadeEndListener
import errors.DbError
import errors.DbReference
import eventstore.EventStore
import eventstore.SchemaHelper
import eventstore.StoreConfig
import support.ReviewClient as ConsentWrapper
import extractor.InputSource
import extractor.PositionSeeker
import extractor.SeekResult
import flow.FlowOps
import flow.FlowSink
import flow.FlowSource
import flow.StopCollector
import geometry.Rects
import holders.PairedRef
import jobs.ErrorHandler
import json.JsonEscapes
import listeners.ListenerRegistry
import mapping.MapFragmentProxy
import androidx.collection.SimpleArrayMap as SimpleMap
import matrices.MatrixSource
import matrices.MatrixValues
import media.ByteReader
import media.EmptyArrays
import media.TimeAdjuster
import messaging.DirectExecutor
import messaging.MessageClient
import messaging.ResultMappers
import nodes.EmptyTreeNode
import parcel.ParcelWriter
import parsing.ScrReader
import parsing.StartCodes
import com.google.android.gms.common.internal.Preconditions
import providers.InstanceProvider
import registrations.Registration
import binder.BinderProxy as BaseProxy
import binder.RemoteFailure
import runnables.TaskRunnable
import scheduling.ScheduleListener
import scheduling.ScheduledTask
import shared.CaptureCase
import app.tasks.TaskDispatcher as DeferredCallback
import shared.ImageCaptureCase
import sizing.SizeResolver
import snapshot.ChildName
import snapshot.EmptyNodes
import snapshot.IndexedTree
import snapshot.NamedEntry
import snapshot.TreeNode
import streaming.SharingUseCase
import strings.TextUtil
import tasks.ImmediateExecutors
import com.google.android.gms.tasks.Task as PendingResult
import tasks.ResultTransform
import com.bumptech.glide.util.Util
import utilities.Assertions
import utilities.ValueTree
import views.AdSlot
import wrappers.CallbackBridge
import wrapping.CallbackStub
import wrapping.MapReadyCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.dx0
import com.google.android.gms.internal.ads.iu
import com.google.android.gms.internal.ads.oq0
import com.google.android.gms.maps.SupportMapFragment
import com.velredor.santa.santatracker.activity.TrackerActivity

import `j$`.util.DesugarCollections

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference

class MultiTypeHolder : ClientProvider, PositionSeeker, TaskExecutor, FlowSource, NativeAdCallback, ModeCallback, ResultTransform, ScheduleListener, InstanceFactory {
    @JvmField
    val kind: Int
    @JvmField
    var payload: Any? = null
    @JvmField
    var extra: Any? = null

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.extra = null
        this.payload = payload
    }

    constructor(kind: Int, extra: Any?, payload: Any?) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    constructor(kind: Int, payload: Any?, extra: Any?, flag: Boolean) {
        this.kind = kind
        this.payload = payload
        this.extra = extra
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> payload = HashMap<Any, Any>()
            11 -> {
                val stream = ByteArrayOutputStream(512)
                payload = stream
                extra = DataOutputStream(stream)
            }
            12 -> {
                payload = ArrayList<Any>()
                extra = HashMap<Any, Any>()
            }
            18 -> {}
            else -> {
                payload = SparseIntArray()
                extra = SparseIntArray()
            }
        }
    }

    constructor(context: Context) {
        kind = 1
        payload = IdClient(context, GoogleApiAvailabilityLight.getInstance())
        synchronized(IdStore::class.java) {
            if (IdStore.instance == null) {
                IdStore.instance = IdStore(context.applicationContext)
            }
            extra = IdStore.instance
        }
    }

    constructor(fragment: SupportMapFragment, proxy: MapFragmentProxy) {
        kind = 19
        extra = proxy
        Preconditions.checkNotNull(fragment)
        payload = fragment
    }

    constructor(activity: TrackerActivity) {
        kind = 7
        payload = activity
        val context = activity.applicationContext ?: activity
        extra = ConsentWrapper(ConsentClient(context))
    }

    constructor(factory: RequestManagerRetriever.RequestManagerFactory) {
        kind = 6
        payload = HashMap<Any, Any>()
        extra = factory
    }

    constructor(source: ListenerRegistry) {
        kind = 13
        payload = source
        extra = AtomicReference<Any>()
        source.register(DeferredCallback(18, this))
    }

    constructor(source: MatrixSource) {
        kind = 17
        extra = source
    }

    constructor(adjuster: TimeAdjuster) {
        kind = 3
        payload = adjuster
        extra = ByteReader()
    }

    fun onDestroyMode(mode: ModeHandle) {
        val bridge = payload as CallbackBridge
        (bridge.callback as ActionMode.Callback).onDestroyActionMode(bridge.wrap(mode))
        val delegateImpl = extra as DelegateImpl
        if (delegateImpl.actionModePopup != null) {
            delegateImpl.window.decorView.removeCallbacks(delegateImpl.showActionModePopup)
        }
        if (delegateImpl.actionModeView != null) {
            val previousAnim = delegateImpl.fadeAnim
            if (previousAnim != null) {
                previousAnim.cancel()
            }
            val fadeAnim = ViewCompat.animate(delegateImpl.actionModeView)
            fadeAnim.alpha(0.0f)
            delegateImpl.fadeAnim = fadeAnim
            fadeAnim.setListener(FadeEndListener(2, this))
        }
        (delegateImpl.appCompatCallback as AppCompatCallback).onSupportActionModeFinished(delegateImpl.actionMode as androidx.appcompat.view.ActionMode?)
        delegateImpl.actionMode = null
        val group: ViewGroup? = delegateImpl.subDecor
        ViewCompat.requestApplyInsets(group!!)
        delegateImpl.refreshState()
    }

    fun onTriggerFailure(error: Throwable) {
        val trigger = payload as PendingTrigger
        val registrar = extra as TriggerRegistrar
        registrar.checkOnWorkerThread()
        registrar.registering = false
        val service = registrar.service as MeasurementService
        val config = service.config
        val logger = service.logger
        val classify = config.isFlagEnabled(null, ConfigFlags.CLASSIFY_TRIGGER_ERRORS)
        // 1: retriable, 2: retry with backoff, 3: drop
        var category = 2
        if (classify) {
            val message = error.message
            registrar.backgroundBlocked = false
            if (message != null) {
                if (error !is IllegalStateException && !message.contains("garbage collected")
                    && error.javaClass.simpleName != "ServiceUnavailableException"
                ) {
                    if (error is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        category = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        registrar.backgroundBlocked = true
                    }
                    category = 1
                }
            }
        }
        if (--category != 0) {
            if (category != 1) {
                MeasurementService.ensureLoggerReady(logger)
                logger.errorChannel.log(
                    EventLogger.wrap(service.identity().appId()),
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    error
                )
                saveTriggerSources()
                registrar.retryDelay = 1
                registrar.processNext()
                return
            }
            registrar.pendingTriggers().add(trigger)
            if (registrar.retryDelay > (ConfigFlags.MAX_RETRY_DELAY.get(null) as Int)) {
                registrar.retryDelay = 1
                MeasurementService.ensureLoggerReady(logger)
                logger.warnChannel.log(
                    EventLogger.wrap(service.identity().appId()),
                    "registerTriggerAsync failed. May try later. App ID, throwable",
                    EventLogger.wrap(error.toString())
                )
                return
            }
            MeasurementService.ensureLoggerReady(logger)
            logger.warnChannel.logDetailed(
                "registerTriggerAsync failed. App ID, delay in seconds, throwable",
                EventLogger.wrap(service.identity().appId()),
                EventLogger.wrap(registrar.retryDelay.toString()),
                EventLogger.wrap(error.toString())
            )
            val delay = registrar.retryDelay
            if (registrar.retryTask == null) {
                registrar.retryTask = RetryTask(registrar, service, 1)
            }
            registrar.retryTask.schedule(delay * 1000L)
            val current = registrar.retryDelay
            registrar.retryDelay = current + current
            return
        }
        MeasurementService.ensureLoggerReady(logger)
        logger.warnChannel.log(
            EventLogger.wrap(service.identity().appId()),
            "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
            EventLogger.wrap(error.toString())
        )
        registrar.retryDelay = 1
        registrar.pendingTriggers().add(trigger)
    }

    fun onPrepareMode(mode: ModeHandle, menu: Menu): Boolean {
        val group: ViewGroup? = (extra as DelegateImpl).subDecor
        ViewCompat.requestApplyInsets(group!!)
        val bridge = payload as CallbackBridge
        val callback = bridge.callback as ActionMode.Callback
        val wrapper = bridge.wrap(mode)
        val menus = bridge.menus as SimpleMap<Any, Any>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapperICS(bridge.context as Context, menu as androidx.core.internal.view.SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }

    fun releaseLock() {
        try {
            (extra as FileLock).release()
            (payload as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun visibleNode(path: NodePath): TreeNode? {
        val tracker = extra as WriteTracker
        val fullPath = (payload as NodePath).child(path)
        return (tracker.writes as WriteSet).completeNode(fullPath)
    }

    fun saveTriggerSources() {
        val service = (extra as TriggerRegistrar).service as MeasurementService
        val prefs = service.prefs
        MeasurementService.ensurePrefsReady(prefs)
        val sources = prefs.readUriSources() as SparseArray<Any?>
        val trigger = payload as PendingTrigger
        sources.put(trigger.source, trigger.timestamp)
        val prefsAgain = service.prefs
        MeasurementService.ensurePrefsReady(prefsAgain)
        val sourceIds = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        for (index in 0 until sources.size()) {
            sourceIds[index] = sources.keyAt(index)
            timestamps[index] = sources.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sourceIds)
        bundle.putLongArray("uriTimestamps", timestamps)
        prefsAgain.uriSources.set(bundle)
    }

    // Scans the peeked bytes for pack headers and compares their SCR with the target time.
    override fun seekTimestamp(input: InputSource, targetTimestamp: Long): SeekResult {
        val position = input.position
        val bytesToSearch = Math.min(20000L, input.getLength() - position).toInt()
        val buffer = extra as ByteReader
        buffer.resize(bytesToSearch)
        input.peekFully(buffer.data, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastScrOffset = -1
        var lastScr = -9223372036854775807L

        while (buffer.bytesLeft() >= 4) {
            if (StartCodes.peekIntAt(buffer.data, buffer.pos) != 442) {
                buffer.skip(1)
                continue
            }
            buffer.skip(4)
            val scr = ScrReader.readTimestamp(buffer)
            if (scr != -9223372036854775807L) {
                val adjusted = (payload as TimeAdjuster).adjust(scr)
                if (adjusted > targetTimestamp) {
                    return if (lastScr == -9223372036854775807L) {
                        SeekResult(adjusted, position, -1)
                    } else {
                        SeekResult(-9223372036854775807L, position + lastScrOffset, 0)
                    }
                }
                if (100000L + adjusted > targetTimestamp) {
                    val packPosition = position + buffer.pos
                    return SeekResult(-9223372036854775807L, packPosition, 0)
                }
                lastScrOffset = buffer.pos
                lastScr = adjusted
            }
            val limit = buffer.limit
            // Skips the rest of the pack header, the system header and the following PES packets.
            loop@ while (true) {
                if (buffer.bytesLeft() < 10) {
                    buffer.moveTo(limit)
                } else {
                    buffer.skip(9)
                    val stuffingLength = buffer.readUnsignedByte() and 7
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.moveTo(limit)
                    } else {
                        buffer.skip(stuffingLength)
                        if (buffer.bytesLeft() >= 4) {
                            if (StartCodes.peekIntAt(buffer.data, buffer.pos) == 443) {
                                buffer.skip(4)
                                val headerLength = buffer.readUnsignedShort()
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.moveTo(limit)
                                    break
                                }
                                buffer.skip(headerLength)
                            }
                            while (buffer.bytesLeft() >= 4) {
                                val startCode = StartCodes.peekIntAt(buffer.data, buffer.pos)
                                if (startCode == 442 || startCode == 441 || startCode.ushr(8) != 1) break
                                buffer.skip(4)
                                if (buffer.bytesLeft() < 2) {
                                    buffer.moveTo(limit)
                                    break@loop
                                }
                                val packetLength = buffer.readUnsignedShort()
                                buffer.moveTo(Math.min(buffer.limit, buffer.pos + packetLength))
                            }
                        } else {
                            buffer.moveTo(limit)
                        }
                    }
                }
                break
            }
            lastPackEnd = buffer.pos
        }

        return if (lastScr != -9223372036854775807L) {
            SeekResult(lastScr, position + lastPackEnd, -2)
        } else {
            SeekResult.NOT_FOUND
        }
    }

    override fun handleMessageResult(result: PendingResult<*>): Any? {
        val client = payload as MessageClient
        val bundle = extra as Bundle
        if (!result.isSuccessful()) return result
        val data = result.result as Bundle?
        return if (data != null && data.containsKey("google.messenger")) {
            client.send(bundle).onSuccessTask(DirectExecutor.INSTANCE, ResultMappers.EXTRACT)
        } else {
            result
        }
    }

    override fun getAppSetIdInfo(): PendingResult<*> {
        val pending = (payload as IdClient).fetchId()
        val callback = ResultCallback(this)
        return pending.continueWithTask(ImmediateExecutors.DEFAULT, callback)
    }

    override fun onNativeAdFailed() {}

    override fun queryAndNotify(code: String?, message: String?) {
        val error = if (code != null) DbError.fromStatus(code, message) else null
        val events = (payload as WriteTracker).process(error)
        ((extra as SharedHolder).payload as EventSink).raise(events)
    }

    override fun onSeekDone() {
        val buffer = extra as ByteReader
        val empty = EmptyArrays.BYTES
        buffer.reset(empty, empty.size)
    }

    override fun get(): Any {
        val wallClock = WallClockSource(17)
        val uptimeClock = UptimeClockSource(16)
        val schema = (payload as InstanceProvider).get()
        val packageNameProvider = extra as InstanceProvider?
        val schemaHelper = schema as SchemaHelper
        return EventStore(wallClock, uptimeClock, StoreConfig.DEFAULT, schemaHelper, packageNameProvider)
    }

    override fun onNativeAdReady(ad: NativeAd) {
        NativeAdManager.populateAdView(
            extra as TrackerActivity?,
            ad,
            (payload as AdSlot).payload as LinearLayout?
        )
    }

    override fun onAvailable(holder: PairedRef) {
        if ((extra as AtomicReference<*>).get() != null) {
            throw ClassCastException()
        }
        val executor: Executor = holder.first as ScheduledExecutorService
        val task = holder.second as ScheduledTask?
        executor.execute(TaskRunnable(2, task))
    }

    override suspend fun collect(collector: FlowSink) {
        when (kind) {
            15 -> {
                val error = FlowOps.catchFrom(payload as FlowSource?, collector)
                if (error != null) {
                    (extra as ErrorHandler).handle(collector, error)
                }
            }
            else -> {
                val stopper = StopCollector(extra as StepAction?, collector)
                try {
                    (payload as PairedRef).collect(stopper)
                } catch (signal: AbortSignal) {
                    if (signal.owner !== stopper) throw signal
                }
            }
        }
    }

    fun resolveServerValue(key: ChildName, cache: iu): TreeNode? {
        val tracker = extra as WriteTracker
        val basePath = payload as NodePath
        val childPath = basePath.childNamed(key)
        val shadowing = (tracker.writes as WriteSet).completeNode(childPath)
        if (shadowing != null) return shadowing

        if (cache.a(key)) {
            return (tracker.writes as WriteSet).childWrites(childPath).applyTo((cache.c as IndexedTree).node.immediateChild(key))
        }
        return null
    }

    fun mergeSnapshot(serverChildren: TreeNode): TreeNode {
        val tracker = extra as WriteTracker
        val path = payload as NodePath
        var result: TreeNode = EmptyNodes.EMPTY
        val topLevel = (tracker.writes as WriteSet).completeNode(path)
        if (topLevel != null) {
            if (!topLevel.isLeaf()) {
                for (entry in topLevel) {
                    result = result.withChild(entry.key, entry.node)
                }
            }
            return result
        }

        val writes = (tracker.writes as WriteSet).childWrites(path)
        for (entry in serverChildren) {
            val merged = writes.childWrites(NodePath(entry.key)).applyTo(entry.node)
            result = result.withChild(entry.key, merged)
        }

        val complete = ArrayList<NamedEntry>()
        val tree = writes.tree
        val rootValue = tree.value
        if (rootValue != null) {
            for (entry in rootValue as TreeNode) {
                complete.add(NamedEntry(entry.key, entry.node))
            }
        } else {
            for (child in tree.children) {
                val value = child.value as ValueTree
                if (value.value != null) {
                    complete.add(NamedEntry(child.key as ChildName, value.value as TreeNode))
                }
            }
        }

        for (entry in complete) {
            result = result.withChild(entry.key, entry.node)
        }
        return result
    }

    fun computeCompleteWrite(childPath: NodePath, existingEventSnap: TreeNode?, existingServerSnap: TreeNode?): TreeNode? {
        val tracker = extra as WriteTracker
        val basePath = payload as NodePath

        Assertions.verify("Either existingEventSnap or existingServerSnap must exist", existingEventSnap != null || existingServerSnap != null)

        val fullPath = basePath.child(childPath)
        if ((tracker.writes as WriteSet).completeNode(fullPath) != null) return null

        val writes = (tracker.writes as WriteSet).childWrites(fullPath)
        if (writes.tree.isEmpty()) {
            return existingServerSnap!!.childAt(childPath)
        } else {
            return writes.applyTo(existingServerSnap!!.childAt(childPath))
        }
    }

    // Combines the specs of already attached use cases with the specs resolved for the new ones.
    fun createConfigResult(
        cameraMode: Int,
        cameraInfoInternal: CameraDetails,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: CameraConfigBase,
        targetFrameRate: Range<*>,
        strict: Boolean
    ): SpecCalculation? {
        val surfaceRecords = ArrayList<Any>()
        val cameraId = cameraInfoInternal.cameraId()
        val specsByUseCase = LinkedHashMap<Any, Any>()
        val useCasesBySurface = LinkedHashMap<Any, Any>()
        val attachedCount = attachedUseCases.size
        var attachedIndex = 0
        while (attachedIndex < attachedCount) {
            val useCase = attachedUseCases[attachedIndex] as CaptureCase
            attachedIndex++
            val attachedSpec = useCase.attachedSpec ?: throw IllegalArgumentException(
                "Attached stream spec cannot be null for already attached use cases."
            )
            val supportedCombos = extra as SupportedCombos? ?: throw IllegalStateException("Required value was null.")
            val inputFormat = useCase.currentConfig.inputFormat()
            val specForResolution = useCase.attachedSpec
            val resolution = specForResolution?.resolution
            if (resolution == null) {
                throw IllegalArgumentException(
                    "Attached surface resolution cannot be null for already attached use cases."
                )
            }
            val streamUsage = useCase.currentConfig.streamUsage()
            val checker = supportedCombos.byCameraId.get(cameraId) as CombinationChecker?
            com.google.android.gms.internal.measurement.z3_2.d(
                "No such camera id in supported combination list: ".plus(cameraId),
                checker != null
            )
            val sizeDefinition = checker!!.sizeFor(inputFormat)
            val sourceKind = ConfigSourceKind.CAPTURE_SESSION_TABLES
            val defaultUsage = SurfaceSpec.DEFAULT_USAGE
            val surfaceSpec = com.bumptech.glide.GeneralHelpers.selectSurfaceSize(inputFormat, resolution, sizeDefinition, cameraMode, sourceKind, streamUsage)
            val recordFormat = useCase.currentConfig.inputFormat()
            val specForRecord = useCase.attachedSpec
            val recordResolution = specForRecord?.resolution!!
            val dynamicRange = attachedSpec.dynamicRange
            val captureTypes = SharingUseCase.childTypes(useCase)
            val implOptions = attachedSpec.implOptions
            val sessionMode = useCase.currentConfig.sessionMode()
            val frameRange = useCase.currentConfig.option(AttachedSpec.FRAME_RATE_KEY) ?: throw IllegalArgumentException("Required value was null.")
            val strictFrameRate = useCase.currentConfig.isStrict()
            val record = SurfaceRecord(surfaceSpec, recordFormat, recordResolution, dynamicRange, captureTypes, implOptions, sessionMode, frameRange, strictFrameRate)
            surfaceRecords.add(record)
            useCasesBySurface[record] = useCase
            specsByUseCase[useCase] = attachedSpec
        }

        val pair = Pair(specsByUseCase, useCasesBySurface)
        val second = pair.second
        val attachedBySurface = second as Map<Any?, Any?>

        val holder = cameraConfig as SharedHolder
        val compatFlag = CompatFlags.VALUE
        val factoryOption = CameraConfigBase.FACTORY_OPTION
        val resolvedConfigs = ConfigMerger.resolveConfigs(
            newUseCases,
            ((holder.configSource() as OptionStore).retrieveOption(factoryOption, ConfigFactory.DEFAULT)) as ConfigFactory,
            payload as CameraFeatures?,
            targetFrameRate
        )
        val cameraIdAgain = cameraInfoInternal.cameraId()
        val resultSpecs = LinkedHashMap<Any, Any>()
        val limit: Int
        if (!newUseCases.isEmpty()) {
            val useCasesByConfig = LinkedHashMap<Any, Any>()
            val requirementsByConfig = LinkedHashMap<Any, Any>()
            var rect: Rect? = null
            try {
                rect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (rect != null) Rects.sizeOf(rect) else null
            val resolver = SizeResolver(cameraInfoInternal, sensorSize)
            val newCount = newUseCases.size
            var newIndex = 0
            var previewStrict = false
            while (newIndex < newCount) {
                val useCase = newUseCases[newIndex] as CaptureCase
                newIndex++
                val resolved = resolvedConfigs[useCase] ?: throw IllegalArgumentException("Required value was null.")
                val configPair = resolved as ConfigPair
                val merged = useCase.mergeConfigs(cameraInfoInternal, configPair.extended, configPair.base)
                useCasesByConfig[merged] = useCase
                requirementsByConfig[merged] = resolver.resolve(merged)
                if (useCase is ImageCaptureCase || useCase is SharingUseCase) {
                    previewStrict = merged.captureMode() == 2
                }
            }

            val supportedCombos = extra as SupportedCombos? ?: throw IllegalStateException("Required value was null.")
            val attachedSurfaces = attachedBySurface.keys
            val attachedList = ArrayList<Any?>(attachedSurfaces)
            val checkCount = newUseCases.size
            var checkIndex = 0
            var hasDeferred: Boolean
            while (true) {
                if (checkIndex >= checkCount) {
                    hasDeferred = false
                    break
                }
                val candidate = newUseCases[checkIndex]
                checkIndex++
                if (ConfigMerger.hasDeferred(candidate as CaptureCase)) {
                    hasDeferred = true
                    break
                }
            }
            com.google.android.gms.internal.measurement.z3_2.d(
                "No new use cases to be bound.",
                !requirementsByConfig.isEmpty()
            )
            val checker = supportedCombos.byCameraId.get(cameraIdAgain) as CombinationChecker?
            com.google.android.gms.internal.measurement.z3_2.d(
                "No such camera id in supported combination list: ".plus(cameraIdAgain),
                checker != null
            )
            val specResult = checker!!.resolveSpecs(cameraMode, attachedList, requirementsByConfig, previewStrict, hasDeferred, strict)
            val newSpecs = specResult.newSpecs
            val attachedSpecs = specResult.attachedSpecs
            limit = specResult.limit

            for (entry in useCasesByConfig.entries) {
                val value = entry.value
                val spec = newSpecs[entry.key] ?: throw IllegalArgumentException("Required value was null.")
                resultSpecs[value] = spec
            }

            for (entry in attachedSpecs.entries) {
                if (attachedBySurface.containsKey(entry.key)) {
                    val useCase = attachedBySurface[entry.key] ?: throw IllegalArgumentException("Required value was null.")
                    resultSpecs[useCase] = entry.value
                }
            }
        } else {
            limit = Integer.MAX_VALUE
        }

        val first = pair.first
        val attachedSpecsByUseCase = first as Map<Any, Any>
        val allSpecs = LinkedHashMap(attachedSpecsByUseCase)
        allSpecs.putAll(resultSpecs)
        return SpecCalculation(limit, allSpecs)
    }

    fun clearRefs() {
        payload = null
        extra = null
    }

    fun getBackendFactory(name: String): CctBackendFactory? {
        if (extra == null) {
            val context = payload as Context
            var metadata: BaseBundle?
            try {
                val packageManager = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    metadata = null
                } else {
                    val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
                        ComponentName(context, TransportBackendDiscovery::class.java), 128
                    )
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        metadata = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                metadata = null
            }
            val backends: Map<String, String>
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val found = HashMap<String, String>()
                for (key in metadata.keySet()) {
                    val value = metadata.get(key)
                    if (value is String && key.startsWith("backend:")) {
                        val parts = value.split(",")
                        for (part in parts) {
                            val trimmed = part.trim()
                            if (!trimmed.isEmpty()) {
                                found[trimmed] = key.substring(8)
                            }
                        }
                    }
                }
                backends = found
            }
            extra = backends
        }
        val className = (extra as Map<String, String>)[name] ?: return null

        try {
            val cls = Class.forName(className).asSubclass(CctBackendFactory::class.java)
            return cls.getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
        }

        return null
    }

    fun childEvent(key: ChildName): MultiTypeHolder {
        val childPath = (payload as NodePath).childNamed(key)
        return MultiTypeHolder(26, childPath, extra, false)
    }

    fun registerCallback(callback: MapReadyCallback) {
        try {
            val proxy: BaseProxy = extra as MapFragmentProxy
            val stub = CallbackStub(callback)
            val parcel = proxy.obtainRequest()
            ParcelWriter.writeBinder(parcel, stub)
            proxy.transact(parcel, 12)
        } catch (e: RemoteException) {
            throw RemoteFailure(e as Throwable)
        }
    }

    @Synchronized
    fun getOrCreateList(name: String): MutableList<Any?> {
        val names = payload as ArrayList<String>
        if (!names.contains(name)) {
            (payload as ArrayList<String>).add(name)
        }
        var list = (extra as HashMap<String, MutableList<Any?>>).get(name)
        if (list == null) {
            list = ArrayList()
            (extra as HashMap<String, MutableList<Any?>>).put(name, list)
        }
        return list
    }

    override fun toString(): String {
        when (kind) {
            10 -> return "DataSnapshot { key = " + (extra as DbReference).keyName() + ", value = " + (payload as IndexedTree).node.value(true) + " }"
            17 -> {
                val matrix = payload as MatrixValues?
                var text = "[ "
                if (matrix != null) {
                    for (index in 0 until 9) {
                        text = oq0.C(text).append((payload as MatrixValues).values[index]).append(" ").toString()
                    }
                }
                return TextUtil.concat(text, "] ").append(payload as MatrixValues?).toString()
            }
        }
        return super.toString()
    }

    fun getOrCreate(
        context: Context,
        glide: Glide,
        lifecycle: Lifecycle,
        childFragmentManager: FragmentManager,
        isParentVisible: Boolean
    ): RequestManager {
        Util.assertMainThread()
        Util.assertMainThread()
        val managers = payload as HashMap<Lifecycle, RequestManager>
        val existing = managers.get(lifecycle)
        if (existing == null) {
            val lifecycleAdapter = LifecycleAdapter(lifecycle)
            val treeNode = EmptyTreeNode()
            val manager = RequestManager(glide, lifecycleAdapter, treeNode, context)
            managers.put(lifecycle, manager)
            lifecycleAdapter.addListener(ManagerRemover(this, lifecycle))
            if (isParentVisible) {
                manager.onStart()
            }
            return manager
        }
        return existing
    }

    @Synchronized
    fun findBackends(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Any?> {
        val found = ArrayList<Any?>()
        val names = payload as ArrayList<*>
        val size = names.size
        var index = 0
        while (index < size) {
            val name = names[index] as String
            index++
            val entries = (extra as HashMap<String, List<Registration>>)[name] ?: continue
            for (entry in entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !found.contains(entry.resourceClass)) {
                    found.add(entry.resourceClass)
                }
            }
        }
        return found
    }

    @Synchronized
    fun getUnmodifiableMap(): Map<*, *> {
        val current = extra as Map<*, *>?
        if (current == null) {
            extra = DesugarCollections.unmodifiableMap(HashMap(payload as HashMap<Any, Any>))
        }
        return extra as Map<*, *>
    }

    fun clearCounts() {
        (payload as SparseIntArray).clear()
    }

    companion object {
        @JvmStatic
        fun acquireFileLock(context: Context): MultiTypeHolder? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MultiTypeHolder(14, channel, lock, false)
            } catch (e: Throwable) {
                // Only I/O failures, errors and overlapping locks are ignored.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) throw e
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }

        @JvmStatic
        fun countBlocks(count: Int, blockSize: Int): Int {
            var filled = 0
            var blocks = 0
            for (step in 0 until count) {
                filled++
                if (filled == blockSize) {
                    blocks++
                    filled = 0
                } else if (filled > blockSize) {
                    blocks++
                    filled = 1
                }
            }
            return if (filled + 1 > blockSize) blocks + 1 else blocks
        }

        // Encodes each name as a quoted JSON string and keeps it without the leading quote.
        @JvmStatic
        fun quoteForScript(vararg names: String): MultiTypeHolder {
            try {
                val sequences = arrayOfNulls<ByteString>(names.size)
                val sink = Buffer()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = JsonEscapes.REPLACEMENT_CHARS
                    sink.writeByte(34)
                    val length = name.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = name[position]
                        val replacement: String?
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code]
                            if (replacement == null) continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') continue
                            replacement = "\\u2029"
                        }
                        if (last < position) {
                            sink.writeUtf8(name, last, position)
                        }
                        sink.writeUtf8(replacement, 0, replacement.length)
                        last = position + 1
                    }
                    if (last < length) {
                        sink.writeUtf8(name, last, length)
                    }
                    sink.writeByte(34)
                    sink.readByte()
                    sequences[index] = sink.readByteString()
                }
                return MultiTypeHolder(23, names.clone(), Options.of(*sequences), false)
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
