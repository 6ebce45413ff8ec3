/*
 * Gathers unrelated static utilities in the companion of an abstract base class, covering
 * Room-style cursor column lookup, bitmap decoding with downsampling and EXIF rotation, size
 * estimates for a labelled node tree, coroutine-context element helpers, feature-flag lookup,
 * network checks, polygon arc-length measurement and camera surface size classification. The
 * helpers share no state except the mutable useTransitionApi flag, which setSuppressLayoutCompat
 * reads and clears. selectSurfaceSize builds its result through createStreamConfig, and
 * estimateTreeSize recurses into estimateNodeSize. No helper needs to be called before another.
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Size
import android.view.ViewGroup

import androidx.dynamicanimation.animation.CubicMeasurer

import app.bridge.FeatureEntry
import app.bridge.FeatureFlag
import app.bridge.FeatureRegistry

import app.storage.ListFactory

import ch.PlusLambda

import g0.ConfigSource
import g0.EventDispatcher
import g0.SizeTier
import g0.StreamUseCase
import g0.SurfaceKind
import g0.SurfaceSizeDefinition

import gg.ListHelpers

import java.io.ByteArrayInputStream
import java.io.IOException
import java.util.Collections

import kotlin.coroutines.CoroutineContext as CoroutineContextNode
import kotlin.coroutines.CoroutineContext.Element as CoroutineElement
import jg.ElementKey
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext

import d1.FloatList
import fg.SegmentIndex
import md.Assertions
import n0.SizeHelpers
import androidx.exifinterface.media.ExifInterface as ExifReader

import rd.BranchNode
import rd.LeafNode
import rd.NodeEntry
import rd.NodeList
import rd.RootNode
import rd.ShortLeafNode
import rd.TextNode
import rd.TreeNode

import s2.CubicSegment
import s2.CurveSegment
import s2.MeasuredPolygon
import s2.PolygonPoint
import s2.PolygonShape


import z2.AnalyticsKeys
import android.database.Cursor as RowCursor

import kotlin.math.max

/**
 * Base whose instances identify themselves only by their simple class name, so two instances of
 * the same subclass hash alike.
 */
abstract class GeneralHelpers {
    /**
     * Fixed at 9, so the non-default branches of hashCode and toString are never taken.
     */
    @JvmField
    val kind = 9

    /**
     * Hashes the simple class name from toString, which keeps hashCode consistent with toString
     * for every instance.
     */
    override fun hashCode(): Int {
        return when (this.kind) {
            9 -> this.toString().hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Uses `!!` because simpleName is null for anonymous classes, so an anonymous subclass would
     * throw here.
     */
    override fun toString(): String {
        return when (this.kind) {
            9 -> javaClass.kotlin.simpleName!!
            else -> super.toString()
        }
    }
    /**
     * Holds all helpers as JVM statics; useTransitionApi is the only state, and it is shared
     * process-wide.
     */
    companion object {
        /**
         * Starts true and is set false once suppressLayout is found missing, so that failed probe
         * is not repeated.
         */
        @JvmField
        var useTransitionApi = true

        @JvmStatic
        fun requireNonNegative(name: String, value: Long) {
            if (value < 0) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun coerceInRange(from: Int, until: Int, maximum: Int): Int {
            if (until > maximum) {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $until.")
            } else if (from < until) {
                return until
            } else {
                return if (from > maximum) maximum else from
            }
        }

        @JvmStatic
        fun findColumnIndex(cursor: RowCursor, columnName: String): Int {
            var index = indexOfColumn(cursor, columnName)
            if (index >= 0) {
                return index
            } else {
                index = indexOfColumn(cursor, "`$columnName`")
                if (index >= 0) {
                    return index
                } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1 && columnName.isNotEmpty()) {
                    var count = 0
                    val columnCount = cursor.columnCount
                    while (count < columnCount) {
                        val name = cursor.getColumnName(count)
                        // Accepts names like "t.id" for "id" (length 4 is at least 2 + 2, suffix
                        // ".id") or "`t.id`"; shorter names and other suffixes are skipped.
                        if (name.length < columnName.length + 2
                            || !name.endsWith(".$columnName")
                            && (name[0] != '`' || !name.endsWith(".$columnName`"))
                        ) {
                            ++count
                            continue
                        } else {
                            return count
                        }
                    }
                    return -1
                } else {
                    return -1
                }
            }
        }

        @JvmStatic
        fun indexOfColumn(cursor: RowCursor, name: String): Int {
            val columnCount = cursor.columnCount
            if (columnCount >= 0) {
                for (i in 0 until columnCount) {
                    if (name == cursor.getColumnName(i)) {
                        return i
                    }
                }

            }
            return -1
        }

        @JvmStatic
        fun createStreamConfig(
            surfaceKind: SurfaceKind,
            size: SizeTier,
            streamUseCase: StreamUseCase
        ): EventDispatcher {
            return EventDispatcher(surfaceKind, size, streamUseCase)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeOrientedBitmap(buffer: ByteArray, length: Int, maximumDimension: Int): Bitmap {
            var decodeOptions: BitmapFactory.Options? = null
            if (maximumDimension != -1) {
                decodeOptions = BitmapFactory.Options()
                // Bounds-only pass fills outWidth and outHeight without allocating pixels, so the
                // sample size can be chosen first.
                decodeOptions.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(
                    buffer, 0, length,
                    decodeOptions
                )
                var largestDimension =
                    max(decodeOptions.outWidth, decodeOptions.outHeight)
                decodeOptions.inJustDecodeBounds = false
                decodeOptions.inSampleSize = 1
                // For a 4000-pixel side and a maximum of 1000: 4000 gives sample 2 and 2000, then
                // sample 4 and 1000, which stops the loop, so the image decodes at a quarter of
                // its size.
                while (largestDimension > maximumDimension) {
                    decodeOptions.inSampleSize *= 2
                    largestDimension /= 2
                }
            }
            val decoded: Bitmap? = BitmapFactory.decodeByteArray(
                buffer, 0, length,
                decodeOptions
            )
            if (decodeOptions != null) {
                // Resets the reused options object after decoding; the returned bitmap keeps its
                // sampled size.
                decodeOptions.inSampleSize = 1
            }
            if (decoded != null) {
                val src = decoded
                var rotation = 0
                // EXIF is read from the start of the whole buffer, independent of length, and the
                // stream is closed once the reader is built.
                val exifReader =
                    ByteArrayInputStream(buffer).use { stream ->
                        ExifReader(stream)
                    }
                // Maps orientation values to a clockwise angle, e.g. 6 gives 90; values 1 and 2,
                // and anything unknown, leave the bitmap unrotated.
                when (exifReader.getAttributeInt("Orientation", 1)) {
                    3, 4 -> rotation = 180
                    5, 8 -> rotation = 270
                    6, 7 -> rotation = 90
                }
                if (rotation != 0) {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    // Builds a new rotated bitmap from the whole source; with a 90 or 270 degree
                    // turn its width and height swap.
                    return Bitmap.createBitmap(
                        src, 0, 0, src.width, src.height,
                        matrix, false
                    )
                } else {
                    return src
                }
            } else {
                // A null decode result, from corrupt or unsupported data, becomes an
                // IllegalStateException carrying this message.
                throw AnalyticsKeys.withMessage(
                    IllegalStateException(),
                    "Could not decode image data"
                )
            }
        }

        @JvmStatic
        fun estimateNodeSize(node: TreeNode): Long {
            val contentSize =
                if (node is BranchNode || node is LeafNode) {
                    8L
                } else if (node is ShortLeafNode) {
                    4L
                } else if (node is TextNode) {
                    node.text.length + 2L
                } else {
                    throw IllegalArgumentException("Unknown leaf node type: ${node.javaClass}")
                }
            return if (node.label.isEmpty()) {
                contentSize
            } else {
                val labelSize = 8L * 3
                val labelNodeSize = estimateNodeSize(node.label as TreeNode)
                contentSize + labelSize + labelNodeSize
            }
        }

        @JvmStatic
        fun estimateTreeSize(tree: NodeList): Long {
            if (tree.isEmpty()) {
                return 4L
            } else if (tree.isSingleNode()) {
                return estimateNodeSize(tree as TreeNode)
            } else {
                // Starts at 1; each entry then adds its key label length + 4 plus its child's
                // recursive estimate.
                var size: Long = 1L
                val isRootNode = tree is RootNode
                Assertions.check("Unexpected node type: ${tree.javaClass}", isRootNode)
                val iterator = tree.iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as NodeEntry
                    val key = entry.key
                    val nodeEntryHeader =
                        key.label.length + 4
                    val childSize =
                        estimateTreeSize(entry.child)
                    size += nodeEntryHeader + childSize
                }


                // A non-empty priority adds its node estimate plus a fixed 12.
                if (!tree.priority.isEmpty()) {
                    val priority =
                        estimateNodeSize(tree.priority as TreeNode)
                    val priorityHeader = 4L * 3
                    size += priority + priorityHeader
                }
                return size
            }
        }

        @JvmStatic
        fun getElementForKey(context: CoroutineElement, key: ElementKey): CoroutineElement? {
            return if (context.key == key) context else null
        }

        @JvmStatic
        fun isFeatureSupported(featureName: String): Boolean {
            val registry = FeatureRegistry.ROOT
            val matchingFeatures: Set<FeatureEntry> =
            Collections.unmodifiableSet(FeatureFlag.allFeatures).filterTo(
                HashSet<FeatureEntry>(),
                object : Function1<FeatureEntry, Boolean> {
                    override fun invoke(entry: FeatureEntry): Boolean {
                        return (entry as FeatureFlag).name == featureName
                    }
                }
            )
            var resolution: Boolean? = null
            if (matchingFeatures.isEmpty()) {
                throw RuntimeException("Unknown feature $featureName")
            } else {
                val result = matchingFeatures
                val iterator = result.iterator()
                // Stops at the first supported flag; running out of flags yields false, so
                // resolution is always set before the `!!`.
                while (true) {
                    if (iterator.hasNext()) {
                        val flag = iterator.next() as FeatureFlag
                        val supported = if(flag.isEnabled() || flag.isOverridden()) 1 else 0
                        if (supported == 1) {
                            resolution = true
                            break
                        }
                    } else {
                        resolution = false
                        break
                    }
                }
                return resolution!!
            }


        }

        @JvmStatic
        fun isInternetAvailable(context: Context): Boolean {
            val networkCapabilities: NetworkCapabilities?
            val connectivityManager: ConnectivityManager =
                context.getSystemService("connectivity") as ConnectivityManager
            // activeNetwork is an API 23 call on ConnectivityManager.
            val network = connectivityManager.activeNetwork ?: return false
            networkCapabilities =
                connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities == null) {
                return false
            } else if (!networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(
                    16
                )
            ) {
                return false
            }
            return true
        }

        @JvmStatic
        fun measurePolygon(measurer: CubicMeasurer, polygon: PolygonShape): MeasuredPolygon {
            val cubics = ArrayList<Any>()
            val feat = mutableListOf<SegmentIndex>()
            val segments = polygon.segments

            run {
                var segmentIndex = 0
                val size = segments.size
                while (segmentIndex < size) {
                    val segment = segments[segmentIndex]
                    val pointsList = segment.points
                    val listSize = pointsList.size
                    for (i in 0 until listSize) {
                        // For a curve with 3 cubics the middle is index 1, so the recorded offset
                        // is the cubics index that this cubic is about to take.
                        if (segment is CurveSegment && i == pointsList.size / 2) {
                            val ofsInCubics = cubics.size
                            feat.add(SegmentIndex(segment, ofsInCubics))
                        }
                        val cubic = pointsList[i]
                        cubics.add(cubic)
                    }
                    ++segmentIndex
                }
            }

            var accumulator: Float = 0f
            // A zero size means no cubics, and the progress list is then just a single 0.
            val size = ListHelpers.sizeOrDefault(cubics, 9)
            var cumulative: List<Float>
            if(size != 0) {
                val newSize = size + 1
                val result = ArrayList<Float>(newSize)
                result.add(accumulator)
                for(index in 0 until cubics.size) {
                    val cubic = cubics[index] as CubicSegment
                    val measure = measurer.measure(cubic)
                    // Written as a negated `>=` so that NaN measurements are rejected too.
                    if (!(measure >= 0f)) {
                        throw IllegalArgumentException("Measured cubic is expected to be greater or equal to zero")
                    }
                    accumulator += measure
                    result.add(accumulator)
                }
                cumulative = result
            }else {
                cumulative = ListFactory.singletonList(accumulator)
            }
            // Cubic lengths 1, 2, 1 give cumulative values 0, 1, 3, 4, a total of 4, and progress
            // 0, 0.25, 0.75, 1.
            val totalLength = cumulative.last()

            val list = FloatList(cumulative.size)
            for(index in 0 until cumulative.size) {
                list.add(cumulative[index] / totalLength)
            }

            val centralPointList = ListFactory.newPointList()
            // Continuing that example, a 3-cubic curve at offset 0 records index 1, so its point
            // sits at (0.25 + 0.75) / 2 = 0.5.
            for(index in feat.indices) {
                // Index + 1 always exists because the progress list has one more entry than there
                // are cubics.
                val startMeasurement = list.get(feat[index].index)
                val endMeasurement = list.get(feat[index].index + 1)
                val medianMeasurement = (endMeasurement + startMeasurement) / 2
                val segment = feat[index].segment
                centralPointList.add(PolygonPoint(medianMeasurement, segment))
            }

            val immutablePointList = ListFactory.copyOf(centralPointList)
            return MeasuredPolygon(measurer, immutablePointList, cubics, list)
        }

        @JvmStatic
        fun minusKeyFrom(element: CoroutineElement, key: ElementKey): CoroutineContextNode {
            return if (element.key == key) {
                EmptyContext
            } else {
                element
            }
        }

        @JvmStatic
        fun plusContext(element: CoroutineElement, context: CoroutineContextNode): CoroutineContextNode {
            return if (context === EmptyContext) {
                element
            } else {
                context.fold(element, PlusLambda(8)) as CoroutineContextNode
            }
        }

        @JvmStatic
        fun setSuppressLayoutCompat(sceneRoot: ViewGroup, suppress: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                sceneRoot.suppressLayout(suppress)
            } else if (useTransitionApi) {
                try {
                    sceneRoot.suppressLayout(suppress)
                } catch (e: NoSuchMethodError) {
                    // Remembers that the method is absent, so later calls on this device do
                    // nothing instead of throwing again.
                    useTransitionApi = false
                }
            }
        }

        @JvmStatic
        fun selectSurfaceSize(
            sensorType: Int,
            size: Size,
            surfaceSizeDefinition: SurfaceSizeDefinition,
            configMapId: Int,
            configSource: ConfigSource,
            streamUseCase: StreamUseCase
        ): EventDispatcher {
            val productSize = surfaceSizeDefinition.maximumSizeMap
            var surfaceKind = EventDispatcher.kindsByFormat[sensorType] as SurfaceKind?
            if (surfaceKind == null) {
                surfaceKind = SurfaceKind.PRIV
            }
            // Remains NOT_SUPPORT when no branch below picks a tier.
            var resultConfig = SizeTier.NOT_SUPPORT
            val emptySize = SizeHelpers.EMPTY
            // Sizes are compared by pixel area, not by width and height separately.
            val surfaceSizeArea = size.width * size.height
            // For config map 1 only two tiers exist: at or below the 720p area, or at or below the
            // 1440p area.
            if (configMapId == 1) { // CONFIG MAP ID 1
                val s720pSize =
                    SizeHelpers.area(surfaceSizeDefinition.s720pSizeMap[sensorType])
                if (surfaceSizeArea <= s720pSize) {
                    resultConfig = SizeTier.S720P_16_9
                } else {
                    val s1440PSize =
                        SizeHelpers.area(surfaceSizeDefinition.s1440pSizeMap[sensorType])
                    if (surfaceSizeArea <= s1440PSize) {
                        resultConfig = SizeTier.S1440P_4_3
                    }
                }
            } else if (configSource == ConfigSource.FEATURE_COMBINATION_TABLE) {
                val definitionSurfaceSize = productSize[sensorType]
                for (config in EventDispatcher.sizeTiers) {
                    if (size == config.size) {
                        resultConfig = config
                        break
                    }
                }
                if (resultConfig === SizeTier.NOT_SUPPORT && size == definitionSurfaceSize) {
                    resultConfig = SizeTier.MAXIMUM
                }

            } else {
                // Other configurations try tiers from smallest to largest area; if vgaSize is
                // 640x480, a 640x480 stream lands in VGA.
                val vgaSurfaceSize =
                    SizeHelpers.area(surfaceSizeDefinition.vgaSize)
                if (surfaceSizeArea <= vgaSurfaceSize) {
                    resultConfig = SizeTier.VGA
                } else {
                    val previewSize =
                        SizeHelpers.area(surfaceSizeDefinition.previewSize)
                    if (surfaceSizeArea <= previewSize) {
                        resultConfig = SizeTier.PREVIEW
                    } else {
                        val recordSize =
                            SizeHelpers.area(surfaceSizeDefinition.recordSize)
                        if (surfaceSizeArea <= recordSize) {
                            resultConfig = SizeTier.RECORD
                        } else {
                            val definitionSurfaceSize = productSize[sensorType]
                            val maximumResolutionSurfaceSize =
                                surfaceSizeDefinition.ultraMaximumSizeMap[sensorType]
                            // Sizes up to the maximum size count as MAXIMUM, except for config map 2
                            if (definitionSurfaceSize == null ||
                                surfaceSizeArea <= definitionSurfaceSize.width * definitionSurfaceSize.height
                            ) {
                                if (configMapId != 2) {
                                    resultConfig = SizeTier.MAXIMUM
                                    return createStreamConfig(surfaceKind, resultConfig, streamUseCase)
                                }
                            }
                            // Reached for config map 2, or above the maximum area; a size beyond
                            // the ultra-maximum area, or with no ultra entry, stays NOT_SUPPORT.
                            if (maximumResolutionSurfaceSize != null &&
                                surfaceSizeArea <= maximumResolutionSurfaceSize.width * maximumResolutionSurfaceSize.height
                            ) {
                                resultConfig = SizeTier.ULTRA_MAXIMUM
                            }

                        }
                    }
                }
            }
            return createStreamConfig(surfaceKind, resultConfig, streamUseCase)
        }

        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): IntRange {
            return if (endExclusive <= Int.MIN_VALUE) {
                IntRange.EMPTY
            } else {
                IntRange(start, endExclusive - 1)
            }
        }
    }
}
