/*
 * Receives Lottie composition load failures and passes each throwable to the shared AppLogger
 * instance to be logged as an error.
 */
package app.shoppinglist3;

import logging.AppLogger;

import com.airbnb.lottie.LottieListener;

public final class CompositionErrorLogger implements LottieListener<Throwable> {
    @Override
    public final void onResult(Throwable throwable) {
        Throwable error = (Throwable) throwable;
        AppLogger.instance.logError(error);
    }
}
