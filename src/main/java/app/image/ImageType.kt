/*
 * Re-exports image.ImageType in this package; both names denote one type.
 */
package app.image

typealias ImageType = image.ImageType
