package startup;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * Sets up the libraries the main process needs before any page opens: the router, and Fresco (for
 * every SimpleDraweeView) in its Java-only mode, as its native libraries can't be had.
 */
public class AppInitializer {

    public AppInitializer(int ignored) {
    }

    public void init(Context context) {
        ARouter.init((Application) context.getApplicationContext());
        Fresco.initialize(context, ImagePipelineConfig.newBuilder(context)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true)
                .build(), null, false);
    }
}
