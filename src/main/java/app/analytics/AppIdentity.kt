/*
 * Represents an app identity as an optional token plus an application id, compared and hashed by
 * both values. Java serialization writes a nested proxy instead of the object, and reading that
 * proxy rebuilds an AppIdentity through the constructor.
 */
package app.analytics

import ti.e0_2
import java.io.ObjectStreamException
import java.io.Serializable

class AppIdentity : Serializable {
  private val token: String?
  private val applicationId: String

  constructor(token: String?, applicationId: String) {
    // An empty token is stored as null
    this.token = if (e0_2.z(token)) null else token
    this.applicationId = applicationId
  }

  override fun equals(other: Any?): Boolean {
    if (other !is AppIdentity) {
      return false
    }
    return other.token == this.token && other.applicationId == this.applicationId
  }

  override fun hashCode(): Int {
    // A null token hashes as 0, so the result is then just the applicationId hash.
    return (token?.hashCode() ?: 0) xor applicationId.hashCode()
  }

  // Serialized through a separate proxy form
  @Throws(ObjectStreamException::class)
  private fun writeReplace(): Any {
    return SerializedForm(this.token, this.applicationId)
  }

  private class SerializedForm
  internal constructor(private val token: String?, private val applicationId: String) :
    Serializable {

    companion object {
      private const val serialVersionUID = -2488473066578201069L
    }

    @Throws(ObjectStreamException::class)
    private fun readResolve(): Any {
      // Going through the constructor reapplies its token handling to deserialized data.
      return AppIdentity(token, applicationId)
    }
  }

  companion object {
    private const val serialVersionUID = 1L
  }
}
