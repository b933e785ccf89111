/*
 * Two names for one profile type, so values pass between them with no conversion.
 */
package app.profile

/** The profile as edit profile shows it, under the names its view model and views use. */
typealias ProfileModel = ProfileUiModel

typealias LightUserProfile = ProfileUiModel
