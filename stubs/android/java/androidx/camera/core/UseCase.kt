// Stand-in for CameraX (androidx.camera:camera-core), which the registry does not serve. A camera is a device, so
// this is a plain stand-in with only what the app's scanner calls: the use cases it binds (Preview, ImageAnalysis)
// share this base type.
package androidx.camera.core

abstract class UseCase internal constructor()
