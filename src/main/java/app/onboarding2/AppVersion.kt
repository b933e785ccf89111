/*
 * Parses a dotted version string into integer major, minor and patch parts, and orders versions by
 * those parts in turn. Parsing happens once, in init. A version that fails to parse stays invalid
 * with every part at -1; it can still be printed, but comparing it throws.
 */
package app.onboarding2

/**
 * Represents an app version in the form {major}.{minor}.{patch}, for example 1.2.3
 */
class AppVersion(val versionName: String) : Comparable<AppVersion> {

    var major = -1
        private set
    var minor = -1
        private set
    var patch = -1
        private set
    var isValid = false
        private set

    /**
     * Two parts give patch 0, so "1.2" reads as 1.2.0. One part, four parts or any non-number
     * leave the version invalid.
     */
    init {
        val parts = versionName.split(".")
        if (parts.size == 2 || parts.size == 3) {
            try {
                major = parts[0].toInt()
                minor = parts[1].toInt()
                patch = if (parts.lastIndex >= 2) parts[2].toInt() else 0
                isValid = true
            } catch (ex: NumberFormatException) {
                major = -1
                minor = -1
                patch = -1
                isValid = false
            }
        }
    }

    /**
     * Returns the first non-zero part difference, so 1.10.0 against 1.9.5 gives 10 - 9 = 1,
     * meaning greater.
     */
    override fun compareTo(other: AppVersion): Int {
        check(this.isValid) { "Comparing an invalid app version ($versionName)" }
        check(other.isValid) { "Comparing with an invalid app version (${other.versionName})" }
        val compMajorVersion = this.major - other.major
        if (compMajorVersion != 0) {
            return compMajorVersion
        }

        val compMinorVersions = this.minor - other.minor
        if (compMinorVersions != 0) {
            return compMinorVersions
        }

        return this.patch - other.patch
    }

    /**
     * Compares parsed parts, so "1.2" equals "1.2.0".
     */
    override fun equals(other: Any?): Boolean {
        return if (other is AppVersion) {
            this.major == other.major && this.minor == other.minor && this.patch == other.patch
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return versionName.hashCode()
    }

    override fun toString() = if (this.isValid)
        "$major.$minor.$patch" else
        "$versionName (not valid)"

}
