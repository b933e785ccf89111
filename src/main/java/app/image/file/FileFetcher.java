/*
 * Implements v_2 for the single File given at construction: get() returns that same object, and
 * c() does nothing.
 */
package app.image.file;

import app.clock.f;

import ih.v_2;

import java.io.File;

/**
 * Holds a File and returns it as is.
 */
public final class FileFetcher implements v_2 {

    public final Object file;

    public FileFetcher(File file) {
        f.s(file);
        this.file = file;
    }

    @Override
    public final void c() {
        // no op
    }

    @Override
    public final Class<File> d() {
        // Gives the stored object's runtime class, which is File or a subclass of it.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int a() {
        return 1;
    }
}
