package app.image.file;

import gh.g_2;
import gh.i_2;

import ih.v_2;

import java.io.File;
import java.io.IOException;

/**
 * Accepts any File source and hands it back unchanged, wrapped in a {@link FileFetcher}.
 */
public final class FileModelLoader implements i_2 {

    @Override
    public final boolean b(Object model, g_2 options) throws IOException {
        // Every model is accepted; a model that is not a File fails in a() with
        // ClassCastException.
        return true;
    }

    @Override
    public final v_2 a(
            Object model,
            int width,
            int height,
            g_2 options
    ) throws IOException {
        return new FileFetcher((File) model);
    }
}
