/*
 * Glide's generated entry point for the app's module: it builds one ActionGlideModule and forwards
 * options, component registration and the manifest-parsing switch to it.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.action.consumerapp.core.utils.ActionGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's @GlideModule: Glide looks this class up
 * by name and hands its options to ActionGlideModule.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    /**
     * A single instance, created in the constructor and used for every call below.
     */
    private final ActionGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new ActionGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Whether Glide also reads modules from the manifest is left to ActionGlideModule.
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set keeps every module, so none is excluded from registration.
        return Collections.emptySet();
    }
}
