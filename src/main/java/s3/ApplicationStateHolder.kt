package s3

import android.app.Application

/** Holds the application, as app.di.ApplicationFactory builds it from a Koin scope. */
class ApplicationStateHolder(val application: Application)
