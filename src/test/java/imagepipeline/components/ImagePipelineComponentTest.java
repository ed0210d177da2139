/*
 * Covers the three ways ImagePipelineComponent is built. The no-argument form stores each listener
 * with its executor in a Set held in a slot, the ExecutorService/Context/oy form fills its slots
 * with the given parts, and the config form builds pipeline parts when first requested. The
 * pipeline is shared through the static imagePipeline field, so a later component returns the
 * earlier one's until that field is reset to null.
 */
package imagepipeline.components;

import static org.junit.Assert.*;

import android.content.Context;
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.google.android.gms.internal.ads.*;
import decoders.DecoderBundle;
import experiments.PrimaryAnimatedDecoder;
import flags.PlatformFlags;
import java.util.Set;
import java.util.concurrent.*;
import kotlin.Lazy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import platform.PlatformDecoderImpl;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelineComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ImagePipelineComponent component(boolean useResourceDecoder) {
        // Executors come from the common ForkJoinPool; the flag goes into Experiments and decides
        // whether the decoder bundle gets a resource decoder.
        return new ImagePipelineComponent(new ImagePipelineConfig(context, new ExecutorSupplier(ForkJoinPool.commonPool()), new memory.PoolFactory(), new DiskCachesStore(), new ImagePipelineConfig.Experiments(useResourceDecoder)));
    }

    @Test
    public void noArgumentComponentKeepsEachListenerWithItsExecutor() {
        ImagePipelineComponent component = new ImagePipelineComponent();
        Executor executor = Runnable::run;
        Gk listener = new Gk() { };
        component.addGkListener(listener, executor);
        component.addDiskCacheListener(new diskcache.DiskCacheListener() { }, executor);
        component.addQlListener(new Ql() { }, executor);
        component.addLlListener(new ll() { }, executor);
        // Each slot holds a Set whose first element carries the executor given to the add call;
        // the Gk listener lands in diskCacheSupplier, whatever the slot names suggest.
        for (Object slot : new Object[] {component.diskCacheSupplier, component.pooledByteBufferSupplier, component.executor, component.config}) {
            assertSame(executor, ((Nl) ((Set<?>) slot).iterator().next()).executor);
        }
        assertSame(listener, ((Nl) ((Set<?>) component.diskCacheSupplier).iterator().next()).listener);
    }

    @Test
    public void adComponentWiresItsSlotsFromTheGivenParts() {
        ExecutorService service = ForkJoinPool.commonPool();
        oy adConfig = new oy();
        ImagePipelineComponent component = new ImagePipelineComponent(service, context, adConfig);
        // The component is its own producer context factory; config, executor and bitmapFactory
        // wrap the context, service and adConfig, and the decoder slots reach back to config and
        // bitmapFactory.
        assertSame(component, component.producerContextFactory);
        assertSame(context, ((mN) component.config).instance);
        assertSame(service, ((mN) component.executor).instance);
        assertSame(adConfig, ((mN) component.bitmapFactory).instance);
        assertSame(component.config, ((Go) ((kN) component.platformDecoder).delegate).a);
        gk decoders = (gk) ((kN) component.decoderFactory).delegate;
        assertSame(component.bitmapFactory, decoders.g);
    }

    @Test
    public void imageComponentBuildsEachPartOnceAndSharesThePipeline() {
        ImagePipelineComponent first = component(true);
        // Constructing the config component leaves the lazily created platform flags enabled.
        assertTrue(((PlatformFlags) ((Lazy<?>) PlatformFlags.lazyInstance).getValue()).enabled);
        ImagePipeline pipeline = first.getImagePipeline();
        assertSame(first.getBitmapMemoryCache(), pipeline.bitmapMemoryCache);
        assertSame(first.getEncodedMemoryCache(), pipeline.encodedMemoryCache);
        assertSame(first.getCountingMemoryCache(), first.getBitmapMemoryCache().cache);
        assertEquals(1, ((PlatformDecoderImpl) first.getPlatformDecoder()).version);
        // The platform decoder is built once, at version 1, and the same instance returns on every
        // call.
        assertSame(first.getPlatformDecoder(), first.getPlatformDecoder());
        AnimatedFactoryV2Impl factory = first.getAnimatedFactory();
        assertSame(first.getBitmapPoolDecoderFactory(), factory.decoderFactory);
        DecoderBundle bundle = (DecoderBundle) first.diskCacheSupplier;
        assertNotNull(bundle.resourceDecoder);
        assertSame(factory, ((PrimaryAnimatedDecoder) bundle.primaryDecoder).factory);
        ImagePipelineComponent second = component(false);
        // The second component, built with false, still returns the first's pipeline and animated
        // factory.
        assertSame(pipeline, second.getImagePipeline());
        assertSame(factory, second.getAnimatedFactory());
        ImagePipelineComponent.imagePipeline = null;
        // With the static cleared this call rebuilds the pipeline from the second config, whose
        // bundle then lacks a resource decoder.
        second.getImagePipeline();
        assertNull(((DecoderBundle) second.diskCacheSupplier).resourceDecoder);
        // Listener registration throws ClassCastException here, since the slots now hold pipeline
        // parts such as the DecoderBundle instead of listener sets.
        assertThrows(ClassCastException.class, () -> second.addLlListener(new ll() { }, Runnable::run));
    }
}
