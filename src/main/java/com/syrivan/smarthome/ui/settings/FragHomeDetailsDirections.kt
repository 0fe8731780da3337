/*
 * Builds the navigation requests for three actions that leave the home-details screen. Each
 * request pairs a fixed action id with a Bundle of its arguments. Callers reach them only through
 * the companion factory functions, because every request class is private. The navigation
 * component then reads actionId and arguments. Because arguments is a getter, a new Bundle is
 * built on every read.
 */
package com.syrivan.smarthome.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.syrivan.smarthome.R
import java.io.Serializable

/**
 * The private constructor means no instances are ever created, so the class serves only as a
 * holder for the companion factories.
 */
class FragHomeDetailsDirections private constructor() {
  /**
   * Being a data class, two requests with the same ids compare equal.
   */
  private data class ActionFragHomeDetailsToFragDevices(
    val locationId: Long,
    val roomId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragHomeDetails_to_fragDevices

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads, or it gets default
        // values.
        result.putLong("locationId", this.locationId)
        result.putLong("roomId", this.roomId)
        return result
      }
  }

  private data class ActionFragHomeDetailsToFragAddRoom(
    val locationId: Long,
    val roomId: Long,
    val roomName: String?,
    val roomType: Int,
    val editRoomType: EditRoomType
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragHomeDetails_to_fragAddRoom

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("locationId", this.locationId)
        result.putLong("roomId", this.roomId)
        // A null roomName is stored as a null entry under the key rather than being left out.
        result.putString("roomName", this.roomName)
        result.putInt("roomType", this.roomType)
        // This check runs on each read of arguments, and Parcelable wins if the type implements
        // both. An enum type takes the Serializable branch, since java.lang.Enum implements
        // Serializable.
        if (Parcelable::class.java.isAssignableFrom(EditRoomType::class.java)) {
          result.putParcelable("editRoomType", this.editRoomType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EditRoomType::class.java)) {
          result.putSerializable("editRoomType", this.editRoomType as Serializable)
        } else {
          // This throws only when arguments is read, not when the request is built by the factory.
          throw UnsupportedOperationException(EditRoomType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionFragHomeDetailsToFragAddContact(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val contactId: String?,
    val mode: EmergencyContactMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragHomeDetails_to_fragAddContact

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("firstName", this.firstName)
        result.putString("lastName", this.lastName)
        result.putString("email", this.email)
        result.putString("contactId", this.contactId)
        // The mode is stored under the key "mode", not under its type name.
        if (Parcelable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
          result.putParcelable("mode", this.mode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EmergencyContactMode::class.java)) {
          result.putSerializable("mode", this.mode as Serializable)
        } else {
          throw UnsupportedOperationException(EmergencyContactMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This is the only way callers get this request, and it is returned typed as NavDirections.
     */
    fun actionFragHomeDetailsToFragDevices(locationId: Long, roomId: Long): NavDirections =
        ActionFragHomeDetailsToFragDevices(locationId, roomId)

    fun actionFragHomeDetailsToFragAddRoom(
      locationId: Long,
      roomId: Long,
      roomName: String?,
      roomType: Int,
      editRoomType: EditRoomType
    ): NavDirections = ActionFragHomeDetailsToFragAddRoom(locationId, roomId, roomName, roomType,
        editRoomType)

    fun actionFragHomeDetailsToFragAddContact(
      firstName: String?,
      lastName: String?,
      email: String?,
      contactId: String?,
      mode: EmergencyContactMode
    ): NavDirections = ActionFragHomeDetailsToFragAddContact(firstName, lastName, email, contactId,
        mode)
  }
}
