/*
 * Exposes image.ImageType in the je package under the same name.
 */
package je

typealias ImageType = image.ImageType
