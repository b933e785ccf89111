package app.shoppinglist3;

import logging.AppLogger;

import ve.LottieListener;

public final class CompositionErrorLogger implements LottieListener {
    @Override
    public final void onResult(Object throwable) {
        Throwable error = (Throwable) throwable;
        // Every composition load failure goes to the app logger; nothing else happens.
        AppLogger.instance.logError(error);
    }
}
