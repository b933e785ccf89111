/*
 * Runs one of nine deferred actions, chosen by the type code given at construction, against the
 * target object, which each branch casts to the class it expects. A code paired with the wrong
 * target fails with a ClassCastException when run, not when built. The largest branch fetches a
 * font through the emoji loader, builds a Typeface and a memory-mapped buffer from it, and hands
 * either the result or the error to the callback read under the loader's lock.
 */
package app.dispatch;

import android.content.Context;
import android.graphics.Typeface;

import androidx.camera.core.impl.DeferrableSurface;

import app.support.OpenStateRegistry;

import com.action.consumerapp.feature.entry.register.RegisterWithEmailFragment;
import com.action.consumerapp.feature.start.featureintroduction.FeatureIntroductionProductScannerDialogFragment;

import compat.AvailabilityCompat;
import compat.CameraManagerWrapper;
import fonts.FontEntry;
import jobs.PendingJob;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import session.SessionManager;
import stub.RemovedListTask;
import tracing.TraceSection;
import typefaces.TypefaceFactory;
import typefaces.TypefaceUtil;
import app.theme.Dimensions;

import java.nio.MappedByteBuffer;
import java.util.Collections;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 7 have their own cases and every other value, negative
     * ones included, falls to the default.
     */
    public final int type;
    public final Object target;

    public CallbackRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                DeferrableSurface surface = (DeferrableSurface) target;
                ProcessingCaptureSession.heldSurfaces.remove(surface);
                return;
            case 1:
                AvailabilityCompat.onAccessPrioritiesChanged(((CameraManagerWrapper.AvailabilityCallbackWrapper) target).wrappedCallback);
                return;
            case 2:
                ProductSearchViewModel.OpenListener openListener = (ProductSearchViewModel.OpenListener) (OpenStateRegistry.OpenAvailableListener) target;
                // The camera is opened only while the outer view model's state field equals 2; in
                // any other state this branch does nothing.
                if (openListener.this$0.state == 2) {
                    openListener.this$0.openCamera(false);
                }
                return;
            case 3: {
                androidx.emoji2.text.l_2.b_2 loader = (androidx.emoji2.text.l_2.b_2) target;
                // The callback is checked under the same lock used when results are delivered, and
                // the branch returns early when none is set, so no font is fetched without a
                // receiver.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontEntry font = loader.d();
                    int i = font.resultCode;
                    if (i == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any result code other than 0 becomes an exception that the outer catch sends
                    // to the callback's error path; code 1, for example, yields "fetchFonts result
                    // is not OK. (1)".
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    androidx.emoji2.text.n_2 metadataRepo;
                    try {
                        int level = TraceSection.level;
                        // Each begin is matched by one end on every path: on success the inner
                        // section ends at its own end call and the outer one after the try, and on
                        // an exception each catch ends its section before rethrowing.
                        TraceSection.Impl.begin("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.l_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        FontEntry[] fonts = {font};
                        Typeface typeface = TypefaceFactory.impl.create(context, fonts, 0);
                        MappedByteBuffer buffer = TypefaceUtil.mapFile(loader.a, font.uri);
                        // Both the typeface and the mapped file are required; either being null is
                        // reported like a failed fetch.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            TraceSection.Impl.begin("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer));
                        } catch (Throwable ex) {
                            int innerLevel = TraceSection.level;
                            TraceSection.Impl.end();
                            throw ex;
                        }
                        TraceSection.Impl.end();
                    } catch (Throwable ex) {
                        int outerLevel = TraceSection.level;
                        TraceSection.Impl.end();
                        throw ex;
                    }
                    TraceSection.Impl.end();
                    // The callback is read again under the lock rather than reused from the first
                    // check; if it is null here the finished metadata is dropped.
                    synchronized (loader.d) {
                        androidx.emoji2.text.f.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(metadataRepo);
                        }
                    }
                    // loader.b() runs on both the success and the failure path, after the callback
                    // has been told.
                    loader.b();
                } catch (Throwable error) {
                    synchronized (loader.d) {
                        androidx.emoji2.text.f.h_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(error);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 4:
                RemovedListTask removedTask = (RemovedListTask) target;
                Collections.emptyList();
                throw null;
            case 5:
                RegisterWithEmailFragment registerFragment = (RegisterWithEmailFragment) target;
                KProperty<Object>[] properties = RegisterWithEmailFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // Scrolls the form down by 80 converted to pixels by Dimensions.toPx, keeping the
                // horizontal position unchanged.
                registerFragment.getBinding4().scrollView.scrollBy(0, Dimensions.toPx(80));
                return;
            case 6:
                androidx.fragment.app.n_2 dialogFragment = (FeatureIntroductionProductScannerDialogFragment) target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.c0(true, false);
                return;
            case 7:
                PendingJob.execute((PendingJob) target);
                return;
            default:
                // Every type code outside 0 to 7 ends here, so the target must be a
                // SessionManager, which is switched to inactive.
                SessionManager manager = (SessionManager) target;
                Object lock = SessionManager.LOCK;
                manager.setActive(false);
                return;
        }
    }
}
