/*
 * Passes resources through unchanged: the shared IDENTITY instance returns whatever resource it is
 * given, and its digest method writes no bytes into the MessageDigest.
 */
package app.imaging;

import com.bumptech.glide.d_2;

import gh.k_2;

import ih.v_2;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements k_2<T> {
    public static final IdentityTransformation IDENTITY;

    static {
        IdentityTransformation<Object> identityTransformation = new IdentityTransformation<>();
        IDENTITY = identityTransformation;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
    }

    // Hands the resource back unchanged
    @Override
    public final v_2 b(d_2 context, v_2 resource, int i, int i2) {
        return resource;
    }
}
