/*
 * Runs one of many small actions picked by an integer kind, each applied to a single untyped
 * payload that the chosen branch casts to the type it expects. A caller builds the task with a
 * payload and a kind, then calls invoke to dispatch on the kind. Most branches return Unit; others
 * return a service, an input connection, a Boolean, a decoded drawable, a descriptor or a list.
 * The two largest branches decode a bitmap in two passes with orientation and scaling, and list
 * class path roots by reading class directories and jar central directories. A payload of the
 * wrong type for its kind fails with a ClassCastException at the cast.
 */
package app.dispatch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import java.util.Collections
import ic.*
import td.*
import u5.*
import c.W1
import e.*
import g1.*
import f1.*
import m2.*
import v2.*
import y1.*
import w1.c
import w1.M
import k4.a
import o3.a
import k4.v
import z3.c
import z3.f
import ad.a
import bd.i
import ud.g

/**
 * Both fields are fixed at construction, so invoke always runs the same branch for one instance
 * and can be called more than once, repeating any side effects.
 */
class DispatchTask(@JvmField val payload: Any?, @JvmField val kind: Int) : Function0<Any?> {

    /**
     * Unchecked casts are needed because payload is Any? and each branch trusts kind to say what
     * payload holds; a mismatch surfaces only when that branch runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // Two passes over the same children of layoutDelegate.a. The first records each
            // child's old C value in B and resets C to Int.MAX_VALUE. The second runs after the
            // work bracketed by the h0_2.e and h0_2.f calls and compares B with t().
            0 -> {
                val passDelegate = payload as y1.l0_2
                val layoutDelegate = passDelegate.b0
                layoutDelegate.k = 0
                val children = layoutDelegate.a.v()
                val childCount = children.c
                if (childCount > 0) {
                    val content = children.a
                    var index = 0
                    do {
                        // The loop is a do-while guarded by childCount > 0, so an empty child list
                        // skips it and never indexes content.
                        val child = (content[index] as y1.d0_2).S.r
                        child.B = child.C
                        // Int.MAX_VALUE works as an "unset" marker here; the second pass looks for
                        // the same value from t() to pick children that get x0.
                        child.C = Int.MAX_VALUE
                        child.N = false
                        // Only an F value of 2 moves to 3; every other F value is left as it was.
                        if (child.F == 2) {
                            child.F = 3
                        }
                    } while (++index < childCount)
                }
                passDelegate.k(y1.h0_2.e)
                passDelegate.s().C0().c()
                val node = passDelegate.b0.a
                val nodeChildren = node.v()
                val nodeChildCount = nodeChildren.c
                if (nodeChildCount > 0) {
                    val nodeContent = nodeChildren.a
                    var index = 0
                    do {
                        val child = nodeContent[index] as y1.d0_2
                        // A child whose t() differs from the B saved in the first pass triggers M
                        // and z on the parent node. With several such children, both calls run
                        // once per child.
                        if (child.S.r.B != child.t()) {
                            node.M()
                            node.z()
                            if (child.t() == Int.MAX_VALUE) {
                                child.S.r.x0()
                            }
                        }
                    } while (++index < nodeChildCount)
                }
                passDelegate.k(y1.h0_2.f)
                Unit
            }
            1 -> {
                val layoutDelegate = payload as y1.n0_2
                layoutDelegate.a().f(layoutDelegate.t)
                Unit
            }
            2 -> {
                (payload as y1.f1_2).J?.a1()
                Unit
            }
            3 -> {
                z1.y0_2.A((payload as z1.d1_2).c, null)
                Unit
            }
            4 -> {
                (payload as z1.e1_2).b = null
                Unit
            }
            // Returns the system InputMethodManager looked up from the context held by the
            // payload's a field.
            5 -> (payload as m2.o_2).a.context.getSystemService("input_method") as InputMethodManager
            // The false argument creates a BaseInputConnection without full editor support, tied
            // to the view in the payload's a field.
            6 -> BaseInputConnection((payload as m2.i0_2).a, false)
            7 -> {
                val holder = payload as q2.b_2
                val position = holder.c
                // position.value is read and cast three times. holder.a.b runs only when a differs
                // from the fixed sentinel constant and g1.f_2.e rejects it; otherwise the branch
                // returns null.
                if ((position.value as g1.f_2).a != 9205357640488583168L &&
                    !g1.f_2.e((position.value as g1.f_2).a)
                ) {
                    holder.a.b((position.value as g1.f_2).a)
                } else {
                    null
                }
            }
            8 -> {
                val popup = payload as v2.n_2
                // True only when v2.i returns non-null, that result's M() is true, and
                // popupContentSize is set; a null from v2.i gives false.
                v2.i(popup)?.takeIf { it.M() } != null && popup.popupContentSize != null
            }
            9 -> {
                val callback = payload as o3.k_2
                (callback as o3.i_2).a(p3.k_2("Your device doesn't support credential manager"))
                Unit
            }
            10 -> ob.x_2.o0(payload as androidx.lifecycle.h1_2)
            // The result is a new k4.c0_2 built from the controller's a and v fields.
            11 -> {
                val controller = payload as k4.n_2
                k4.c0_2(controller.a, controller.v)
            }
            12 -> k4.s_2(payload as String)
            13 -> {
                // First pass: with inJustDecodeBounds set, BitmapFactory fills only outWidth,
                // outHeight, outMimeType and outConfig, without allocating pixels. Those values
                // drive the EXIF, config and scaling choices made before the real decode.
                val decoder = payload as u5.e_2
                val options = BitmapFactory.Options()
                val imageSource = decoder.a
                val catchingSource = u5.b_2(imageSource.e())
                val bufferedSource = z1.y0_2.w(catchingSource)
                options.inJustDecodeBounds = true
                val boundsSource = z1.y0_2.w(td.z_2(bufferedSource))
                BitmapFactory.decodeStream(td.g_2(boundsSource, 1), null, options)
                // catchingSource keeps any read exception in b instead of letting BitmapFactory
                // swallow it, so it is rethrown after each decode.
                catchingSource.b?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, ordinal 1 reads it only for MIME types in u5.m_2.a,
                // and ordinal 2 always does. A null MIME type under ordinal 1 skips EXIF.
                val readExif = when (decoder.d.ordinal) {
                    0 -> false
                    1 -> mimeType != null && u5.m_2.a.contains(mimeType)
                    2 -> true
                    else -> throw b4.v_2(0)
                }

                val orientation =
                    if (readExif) {
                        val exif = z3.g_2(u5.j_2(td.g_2(z1.y0_2.w(td.z_2(bufferedSource)), 1)))
                        // A missing Orientation attribute, or one that fails to parse as a number,
                        // counts as 1, which maps to no flip and 0 degrees.
                        fun readOrientation(): Int {
                            val attribute = exif.c("Orientation") ?: return 1
                            return try {
                                attribute.f(exif.f)
                            } catch (ignored: NumberFormatException) {
                                1
                            }
                        }
                        val orientationValue = readOrientation()
                        // Orientations 2, 4, 5 and 7 mirror the image. For example, 7 gives flip
                        // true and 90 degrees, and 4 gives flip true and 180.
                        val flip = orientationValue == 2 || orientationValue == 7 ||
                                orientationValue == 4 || orientationValue == 5
                        val deg = when (readOrientation()) {
                            3, 4 -> 180
                            5, 8 -> 270
                            6, 7 -> 90
                            else -> 0
                        }
                        u5.i_2(flip, deg)
                    } else {
                        // u5.i_2.c is used whenever EXIF is skipped. Later code reads only its a
                        // (flip) and b (rotation) fields.
                        u5.i_2.c
                    }
                catchingSource.b?.let { throw it }

                options.inMutable = false
                val requestOptions = decoder.b
                val requestedColorSpace = requestOptions.c
                if (requestedColorSpace != null) {
                    options.inPreferredColorSpace = requestedColorSpace
                }
                options.inPremultiplied = requestOptions.h
                var config = requestOptions.b
                val rotation = orientation.b
                val flipped = orientation.a
                // A flipped or rotated image is redrawn onto a software Canvas below, which cannot
                // draw a HARDWARE bitmap, so a null or HARDWARE config becomes ARGB_8888.
                if ((flipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when the g option is on, ARGB_8888 drops to
                // RGB_565 to halve memory per pixel.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                options.inPreferredConfig =
                    if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.d()
                val context = requestOptions.a
                val size = requestOptions.d
                // When metadata is u5.o_2 and the size passes sc.c0_2.k1, scaling comes only from
                // the density ratio between metadata.m and the display dpi.
                if (metadata is u5.o_2 && sc.c0_2.k1(size)) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.m
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degrees the stored width and height are swapped, so the
                        // sample size is measured against the image as it will look after
                        // rotation.
                        val rotated = rotation == 90 || rotation == 270
                        val sourceWidth = if (rotated) outHeight else outWidth
                        val sourceHeight = if (rotated) outWidth else outHeight
                        val scale = requestOptions.e
                        val requiredWidth = if (sc.c0_2.k1(size)) sourceWidth else f6.e_2.d(size.a, scale)
                        val requiredHeight = if (sc.c0_2.k1(size)) sourceHeight else f6.e_2.d(size.b, scale)

                        // Sample sizes are powers of two. With a 4000x3000 source and a 1000x1000
                        // target, highestOneBit gives 4 and 2; ordinal 0 takes the minimum, 2, so
                        // BitmapFactory decodes at 2000x1500.
                        val sampleWidth = Integer.highestOneBit(sourceWidth / requiredWidth)
                        val sampleHeight = Integer.highestOneBit(sourceHeight / requiredHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(sampleWidth, sampleHeight)
                            1 -> Math.max(sampleWidth, sampleHeight)
                            else -> throw b4.v_2(0)
                        }
                        // A source smaller than the target makes the quotient 0 and highestOneBit
                        // 0, so the sample size is clamped to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize

                        // Continuing the example: widthScale is 1000/2000 = 0.5 and heightScale is
                        // 1000/1500 ≈ 0.667. Ordinal 0 takes the larger, about 0.667, as the
                        // remaining scale after sampling.
                        val widthScale = requiredWidth / (sourceWidth / sampleSize.toDouble())
                        val heightScale = requiredHeight / (sourceHeight / sampleSize.toDouble())
                        var finalScale = when (scale.ordinal) {
                            0 -> Math.max(widthScale, heightScale)
                            1 -> Math.min(widthScale, heightScale)
                            else -> throw b4.v_2(0)
                        }
                        // With option f set, the image is never enlarged past its sampled size;
                        // only downscaling remains.
                        if (requestOptions.f && finalScale > 1.0) {
                            finalScale = 1.0
                        }

                        options.inScaled = finalScale != 1.0
                        if (options.inScaled) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side to Int.MAX_VALUE and deriving the other from finalScale makes
                            // that ratio equal finalScale without overflowing an Int.
                            if (finalScale > 1.0) {
                                options.inDensity = m9.b_2.o2(Int.MAX_VALUE / finalScale)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = m9.b_2.o2(Int.MAX_VALUE * finalScale)
                            }
                        }
                    } else {
                        // Unknown or invalid bounds (zero or negative) fall back to decoding at
                        // full size without density scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes bufferedSource after the second decode, whether it succeeds or
                // throws.
                val decoded = bufferedSource.use { input -> BitmapFactory.decodeStream(td.g_2(input, 1), null, options) }
                catchingSource.b?.let { throw it }
                var bitmap: Bitmap = decoded
                    ?: error(
                        "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode " +
                                "the image data read from the input source (e.g. network, disk, or memory) as it's not " +
                                "encoded as a valid image format.",
                    )

                // The bitmap density is set to the display dpi so that BitmapDrawable does not
                // scale it again when drawing.
                bitmap.density = context.resources.displayMetrics.densityDpi

                if (flipped || rotation > 0) {
                    val matrix = Matrix()
                    // Flip and rotation both pivot on the center, which can push the result off
                    // the origin. For example, rotating a 100x50 bitmap by 90 degrees maps its
                    // bounds to left 25, top -25, so it is translated by (25 to the left, 25 down)
                    // onto a 50x100 target.
                    val cx = bitmap.width / 2.0f
                    val cy = bitmap.height / 2.0f
                    if (flipped) matrix.postScale(-1f, 1f, cx, cy)
                    if (rotation > 0) matrix.postRotate(rotation.toFloat(), cx, cy)
                    val rectF = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rectF)
                    if (rectF.left != 0f || rectF.top != 0f) matrix.postTranslate(-rectF.left, -rectF.top)
                    val rotatedBitmap: Bitmap =
                        if (rotation == 90 || rotation == 270) {
                            Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                        }

                    Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, u5.l_2.a)
                    // The source bitmap is recycled once it has been drawn, so after this point
                    // only rotatedBitmap is valid.
                    bitmap.recycle()
                    bitmap = rotatedBitmap
                }

                val drawable = BitmapDrawable(context.resources, bitmap)
                // The sampled flag is true when the decode used a sample size above 1 or density
                // scaling, meaning the pixels are not at full resolution.
                val sampled = options.inSampleSize > 1 || options.inScaled

                u5.g_2(drawable, sampled)
            }
            14 -> {
                val launcher = payload as c.l_2
                // Builds a request, sets its a field to f.b_2.a, and hands it to the launcher's
                // W1.
                val request = e.k_2()
                request.a = f.b_2.a
                launcher.W1(request)
                Unit
            }
            15 -> {
                Toast.makeText(payload as Activity, "Snapshot saved", Toast.LENGTH_LONG).show()
                Unit
            }
            16 -> {
                (payload as ic.f_2).d(rb.e_2.f, null, null)
                Unit
            }
            17 -> {
                (payload as f1.m_2).b()
                Unit
            }
            18 -> lb.q_2.v2(payload as Array<Any?>)
            20 -> {
                val serializer = payload as ad.c_2
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with no type
                // parameters, then wraps it in bd.b_2 together with serializer.a.
                val descriptor = h6.a_2.g(
                    "kotlinx.serialization.Polymorphic",
                    bd.c_2.a,
                    emptyArray<bd.f_2>(),
                    h1.t0_2(serializer, 22),
                )
                bd.b_2(descriptor, serializer.a)
            }
            22 -> collectEntries()
            21 -> (payload as bd.g_2).let { d -> z1.y0_2.e0(d, d.i) }
            // Kind 19 returns the payload unchanged. Any kind not listed, as well as 22, goes to
            // collectEntries.
            19 -> payload
            else -> collectEntries()
        }

    /**
     * Kind 22 reads certificates from the payload; every other kind that reaches here scans the
     * class loader's roots. The !! on e throws if it is null, and every element must be an
     * X509Certificate.
     */
    fun collectEntries(): List<*> {
        return if (kind == 22) {
            ((payload as jd.k_2).e!!.a() as Iterable<*>).map { it as X509Certificate }
        } else {
            val scanner = payload as ud.e_2
            val loader = scanner.b
            val fileSystem = scanner.c

            // Class directories on the class path
            val dirEntries = Collections.list(loader.getResources("")).mapNotNull { url ->
                if (url.protocol != "file") {
                    null
                } else {
                    // Only URLs with the file protocol count as class directories; other protocols
                    // are dropped by mapNotNull.
                    Pair(fileSystem, m0.a1_2.F(File(url.toURI())))
                }
            }

            // Jars on the class path, found through their manifests
            val jarMapped = Collections.list(loader.getResources("META-INF/MANIFEST.MF")).mapNotNull { url ->
                val urlString = url.toString()
                // Manifest URLs inside jars look like jar:file:...!/META-INF/MANIFEST.MF. Anything
                // else is skipped, as is a URL whose "!" position comes back as -1.
                if (!urlString.startsWith("jar:file:", false)) return@mapNotNull null
                val separator = qc.i_2.y3(urlString, "!", 6)
                if (separator == -1) return@mapNotNull null
                // substring(4, separator) removes the leading "jar:" and everything from "!" on,
                // leaving the file URI of the jar itself.
                val jarPath = m0.a1_2.F(File(URI.create(urlString.substring(4, separator))))
                val entryFilter = k4.i0_2.H
                val zipFileSystem = fileSystem.j(jarPath).use { fileHandle ->
                    // Scan backwards for the end of central directory record
                    var eocdOffset = fileHandle.d() - 22
                    if (eocdOffset < 0L) throw IOException("not a zip: size=${fileHandle.d()}")
                    // The record's comment length is a 16-bit field, so the signature must lie
                    // within 65536 bytes of the last candidate offset; the search stops there or
                    // at offset 0.
                    val stopOffset = Math.max(eocdOffset - 65536L, 0L)
                    lateinit var record: ud.c_2
                    var commentLength = 0
                    // Candidates are tried one byte at a time from the end backwards, so the
                    // record with the highest offset wins. Each probe opens its own source and
                    // closes it in finally.
                    while (true) {
                        val eocdSource = z1.y0_2.w(fileHandle.e(eocdOffset))
                        try {
                            if (eocdSource.w() == 101010256) {
                                // Each 16-bit field is masked with 0xffff, so values above 32767
                                // read as positive.
                                val diskNumber = eocdSource.d().toInt() and 0xffff
                                val diskWithCentralDir = eocdSource.d().toInt() and 0xffff
                                val entryCount = (eocdSource.d().toInt() and 0xffff).toLong()
                                val totalEntryCount = (eocdSource.d().toInt() and 0xffff).toLong()
                                // Multi-disk archives are rejected: both disk numbers must be 0
                                // and the on-disk entry count must equal the total.
                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                // The four skipped bytes are the central directory size, which is
                                // not needed because entries are counted instead.
                                eocdSource.j(4L)
                                val centralDirectoryOffset = eocdSource.w().toLong() and 0xffffffffL
                                commentLength = eocdSource.d().toInt() and 0xffff
                                record = ud.c_2(entryCount, centralDirectoryOffset, commentLength)
                                eocdSource.e(commentLength.toLong())
                                break
                            }
                        } finally {
                            eocdSource.close()
                        }
                        eocdOffset -= 1L
                        // Every offset from the end down to stopOffset has been tried without a
                        // match, so the file is rejected as not a zip.
                        if (eocdOffset < stopOffset) {
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }

                    // Zip64 end of central directory locator, if present
                    val locatorOffset = eocdOffset - 20
                    // A Zip64 locator, when present, sits exactly 20 bytes before the end record.
                    // Its values replace the 16- and 32-bit entry count and directory offset,
                    // while the comment length from the end record is kept.
                    if (locatorOffset > 0L) {
                        z1.y0_2.w(fileHandle.e(locatorOffset)).use { locator ->
                            if (locator.w() == 117853008) {
                                val diskWithZip64Record = locator.w()
                                val zip64RecordOffset = locator.G()
                                // The locator's last field is the total number of disks, which
                                // must be 1 for a single-file archive.
                                if (locator.w() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                z1.y0_2.w(fileHandle.e(zip64RecordOffset)).use { zip64Source ->
                                    val signature = zip64Source.w()
                                    // The locator's offset must point at a Zip64 end record; any
                                    // other signature throws, with both values formatted by
                                    // z1.y0_2.X.
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + z1.y0_2.X(101075792) +
                                                    " but was " + z1.y0_2.X(signature),
                                        )
                                    }
                                    // The 12 skipped bytes are the record size and the two version
                                    // fields. The later 8-byte skip passes the directory size.
                                    zip64Source.j(12L)
                                    val diskNumber = zip64Source.w()
                                    val diskWithCentralDir = zip64Source.w()
                                    val entryCount = zip64Source.G()
                                    if (entryCount != zip64Source.G() || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    zip64Source.j(8L)
                                    val centralDirectoryOffset = zip64Source.G()
                                    record = ud.c_2(entryCount, centralDirectoryOffset, commentLength)
                                }
                            }
                        }
                    }

                    val centralDirectoryOffset = record.b
                    val entries = ArrayList<ud.f_2>()
                    z1.y0_2.w(fileHandle.e(centralDirectoryOffset)).use { directorySource ->
                        val entryCount = record.a
                        var index = 0L
                        while (index < entryCount) {
                            val entry = z1.y0_2.s0(directorySource)
                            // Each entry's local header must start before the central directory;
                            // an entry pointing at or past it throws and aborts the whole jar.
                            if (entry.g >= centralDirectoryOffset) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            // Only entries accepted by k4.i0_2.H are kept, but every entry is
                            // still read so the source stays aligned on the next record.
                            if (entryFilter.invoke(entry) as Boolean) {
                                entries.add(entry)
                            }
                            index += 1L
                        }
                    }
                    // The file handle is closed by use once the filtered entries are wrapped with
                    // the jar path and fileSystem.
                    td.k0(jarPath, fileSystem, z1.y0_2.x(entries))
                }
                // Each jar becomes a pair of its zip view and the fixed root ud.e_2.e. An I/O
                // failure in any jar propagates out of collectEntries.
                Pair(zipFileSystem, ud.e_2.e)
            }

            // Both lists of pairs are passed to xb.p_2.t4, whose result is returned as the class
            // path roots.
            xb.p_2.t4(jarMapped, dirEntries)
        }
    }
}
