/*
 * Both aliases name image.ImageType, so each can be used in place of it.
 */
package app.images

typealias ImageType = image.ImageType
typealias ImageTransformation = image.ImageType
