/*
 * Builds the ExoPlayer factories a player needs: a renderers factory, and a media source factory
 * that reads over OkHttp through a 256 MiB disk cache and fetches DRM licenses over Cronet when
 * available. Building the media source factory or calling cacheDataSource also stores a writable
 * cache factory in dataSourceFactory. preload writes through that stored factory, so it does
 * nothing until one of those calls has run. A later call replaces the stored factory.
 */
package com.yixia.module.video.core.media

import android.content.Context
import android.net.Uri

import com.ixrorel.basic.http.internal.RequestHeaderBuilder

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.ext.cronet.CronetDataSource
import com.google.android.exoplayer2.ext.cronet.CronetUtil
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File
import java.util.concurrent.Executors
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor

import com.google.android.exoplayer2.database.ExoDatabaseProvider

import okhttp3.OkHttpClient

import org.chromium.net.CronetEngine

class PlayerWrapper {
    /**
     * Writable cache factory used only by preload; it stays null until
     * buildReadOnlyCacheDataSource or cacheDataSource assigns it.
     */
    private var dataSourceFactory: CacheDataSource.Factory? = null

    /**
     * With FLAG_IGNORE_CACHE_ON_ERROR, data comes from upstream after a failed cache read instead
     * of failing playback.
     */
    private fun buildReadOnlyCacheDataSource(
        context: Context,
        upstreamFactory: DataSource.Factory,
        cache: Cache
    ): DataSource.Factory {
        // no cache write sink: the cache is only read here
        val cacheFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // Unlike cacheFactory, this one keeps the default write sink, so data preload fetches
        // through it lands in the cache.
        dataSourceFactory = CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        // DefaultDataSource sends http(s) URIs to the read-only cache factory and handles local
        // schemes such as file, asset and content itself.
        return DefaultDataSource.Factory(context, cacheFactory)
    }

    private fun getCache(context: Context): Cache {
        val cacheDirectory = File(getCacheDirectory(context), "videos")
        // The evictor drops the least recently used content once the cache passes 268435456 bytes
        // (256 MiB).
        return SimpleCache(
            cacheDirectory,
            LeastRecentlyUsedCacheEvictor(268435456L),
            StandaloneDatabaseProvider(context)
        )
    }

    private fun getCacheDirectory(context: Context): File {
        // externalCacheDir is null when external storage is unavailable, so the app-private
        // filesDir is the fallback.
        var cacheDirectory = context.externalCacheDir
        if (cacheDirectory == null) {
            cacheDirectory = context.filesDir
        }
        return cacheDirectory
    }

    private fun getDataSourceFactory(context: Context): DataSource.Factory {
        // A 10 MiB (1024 * 1024 * 10) OkHttp response cache in context.cacheDir, separate from the
        // video cache.
        val okHttpClient = OkHttpClient.Builder()
            .cache(okhttp3.Cache(context.cacheDir, 1024 * 1024 * 10L))
            .build()
        val upstreamFactory = OkHttpDataSource.Factory(okHttpClient)
            .setUserAgent(RequestHeaderBuilder.userAgent())
        return buildReadOnlyCacheDataSource(context, upstreamFactory, getCache(context))
    }

    private fun getHttpDataSourceFactory(context: Context): DataSource.Factory? {
        // Returns null when CronetUtil.buildCronetEngine yields no engine. DRM requests then use
        // the provider's default HTTP source.
        val cronetEngine: CronetEngine = CronetUtil.buildCronetEngine(context, null, false) ?: return null
        // Each call creates a new single-thread executor for Cronet's callbacks.
        return CronetDataSource.Factory(cronetEngine, Executors.newSingleThreadExecutor())
    }


    internal fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        // True tries extension decoders before the built-in ones (PREFER); false still allows
        // extensions but ranks the built-in ones first (ON).
        val extensionRendererMode: @DefaultRenderersFactory.ExtensionRendererMode Int =
            if (preferExtensionRenderer) DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER else DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        return DefaultRenderersFactory(context.applicationContext).setExtensionRendererMode(
            extensionRendererMode
        )
    }

    /**
     * Builds a writable cache factory like the one getDataSourceFactory wraps, but with
     * ExoDatabaseProvider and a 1024000-byte OkHttp cache, and keeps it for preload.
     */
    internal fun cacheDataSource(context: Context): DataSource.Factory {
        val cacheDirectory = File(getCacheDirectory(context), "videos")
        val leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(268435456L)
        val cache = SimpleCache(
            cacheDirectory,
            leastRecentlyUsedCacheEvictor,
            ExoDatabaseProvider(
                context
            )
        )
        val okHttpClient = OkHttpClient.Builder()
            .cache(okhttp3.Cache(context.cacheDir, 1024 * 1000L))
            .build()
        val upstreamFactory = OkHttpDataSource.Factory(okHttpClient).setUserAgent(RequestHeaderBuilder.userAgent())
        val cacheFactory = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory)
        dataSourceFactory = cacheFactory
        return cacheFactory
    }

    /**
     * Media data goes through the cached OkHttp path, and DRM license requests go through Cronet
     * or the provider default.
     */
    internal fun createMediaSourceFactory(context: Context): MediaSource.Factory {
        val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        drmSessionManagerProvider.setDrmHttpDataSourceFactory(getHttpDataSourceFactory(context))
        return DefaultMediaSourceFactory(
            context
        ).setDataSourceFactory(getDataSourceFactory(context))
            .setDrmSessionManagerProvider(drmSessionManagerProvider)
    }

    /**
     * Caches the first size bytes of uri so that later playback can read them from disk.
     */
    fun preload(uri: Uri?, size: Long) {
        if (uri == null) {
            return
        }
        val factory = dataSourceFactory ?: return
        // For example, size 512000 requests only bytes 0 through 511999, so at most that much is
        // written to the cache.
        val spec = DataSpec.Builder()
            .setUri(uri)
            .setLength(size)
            .build()
        // cache() downloads synchronously on the calling thread and returns once the range is
        // stored.
        val cacheWriter = CacheWriter(factory.createDataSource(), spec, null, null)
        try {
            cacheWriter.cache()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
