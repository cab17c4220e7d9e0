package `in`.lanrorix.app.ui.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/** Longest side, in pixels, of a compressed image. */
private const val MAX_SIDE = 1280

/** JPEG quality of a compressed image. */
private const val JPEG_QUALITY = 80

/**
 * Decodes the image at [uri] (through the content resolver; if that can't be read, the file at
 * [path]), scales it down so that its longest side is at most 1280 px and writes it as a JPEG of
 * quality 80. With [shouldOverride] the result replaces the file at [path] and [path] is returned;
 * otherwise it goes to a new file in the cache directory, whose absolute path is returned.
 * Runs on Dispatchers.IO; throws IOException when the image can't be decoded or written.
 */
suspend fun Context.compressImageFile(path: String, shouldOverride: Boolean = true, uri: Uri): String =
    withContext(Dispatchers.IO) {
        val context = this@compressImageFile

        // First pass reads only the size, from the uri if it can be read, else from the path.
        var bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        openImage(context, uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        // A zero size means the uri gave nothing readable, so the path is tried instead with fresh
        // options, to avoid mixing results.
        val fromUri = bounds.outWidth > 0 && bounds.outHeight > 0
        if (!fromUri) {
            bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, bounds)
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Cannot read the image $uri")
        }

        // A power-of-two sample size that still leaves at least MAX_SIDE on the longest side.
        var sample = 1
        // Example: 5000 px gives sample 2, because 5000/4 = 1250 is under 1280; that decodes to
        // 2500 px and the exact scale below finishes.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        // The second decode uses the same source as the first, falling back to the path if the uri
        // fails to reopen.
        val decoded: Bitmap = (if (fromUri) openImage(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } else null)
            ?: BitmapFactory.decodeFile(path, options)
            ?: throw IOException("Cannot decode the image $uri")

        // Exact scale-down of what the sampling left above MAX_SIDE.
        val longest = maxOf(decoded.width, decoded.height)
        val bitmap = if (longest > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longest
            val scaled = Bitmap.createScaledBitmap(
                decoded,
                maxOf(1, Math.round(decoded.width * scale)),
                maxOf(1, Math.round(decoded.height * scale)),
                true
            )
            // createScaledBitmap may return the same bitmap; recycling it then would destroy the
            // result.
            if (scaled !== decoded) decoded.recycle()
            scaled
        } else decoded

        val target = if (shouldOverride) File(path)
        else File(context.cacheDir, "compressed_" + System.currentTimeMillis() + ".jpg")
        try {
            FileOutputStream(target).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw IOException("Cannot write the image to $target")
                }
            }
        } finally {
            // Recycled whether or not the write succeeds; only the file outlives this call.
            bitmap.recycle()
        }
        if (shouldOverride) path else target.absolutePath
    }

/** The image stream behind [uri], or null when the content resolver can't open it. */
private fun openImage(context: Context, uri: Uri): InputStream? =
    try {
        context.contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        // Any failure, a missing permission included, returns null so the caller falls back to the
        // path.
        null
    }
