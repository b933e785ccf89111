/*
 * Exposes image.ImageType in the imageloading package under the same name.
 */
package imageloading

typealias ImageType = image.ImageType
